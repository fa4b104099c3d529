/*
 * onCreate fetches the user's level once from apiService.getUserLevel, composed with
 * getIoTransformer, and registers the request with addSubscription. AchievementLevelAction and
 * AchievementErrorAction hand the outcome to showLevel or showError. showLevel fills the header
 * views, then builds a fixed list of level rows. The adapter gets that list along with the current
 * level, built in the same text form.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.adapters.AchievementLevelAdapter;
import com.melrovan.meeting.api.models.UserLevelResponse;
import com.melrovan.meeting.api.models.objs.AchievementItem;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's level: its icon, title and growth value, the row of levels with the reached ones marked,
 * and the way to the growth value's details.
 */
public class AchievementActivity extends BaseAppCompatActivity {
    /**
     * The levels that UserLevelResponse.getUserLevelIcon tells apart.
     */
    private static final int LEVEL_COUNT = 6;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_level_icon)
    ImageView ivLevelIcon;
    @Bind(R.id.tv_achievement_level)
    TextView tvLevel;
    @Bind(R.id.tv_growth_value)
    TextView tvGrowthValue;
    @Bind(R.id.rv_levels)
    RecyclerView rvLevels;
    @Bind(R.id.tv_grow_info)
    TextView tvGrowInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AchievementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Horizontal, so the six levels read as a single row.
        rvLevels.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        addSubscription(apiService.getUserLevel()
                .compose(SchedulerTransformers.<UserLevelResponse>getIoTransformer())
                .subscribe(AchievementLevelAction.create(this), AchievementErrorAction.create(this)));
    }

    void showLevel(UserLevelResponse response) {
        // When the server marks the reply as failed, its info message is shown and every view
        // stays unfilled.
        if (!response.success()) {
            Toast.makeText(this, response.info, Toast.LENGTH_SHORT).show();
            return;
        }
        // If growLv is empty, setLevel is never called, and current keeps whatever level
        // AchievementItem starts with.
        AchievementItem current = new AchievementItem();
        if (!TextUtils.isEmpty(response.getGrowLv())) {
            // For example, growLv "3" gives "Lv.3", the same form as the row labels built below.
            current.setLevel("Lv." + response.getGrowLv());
        }
        ivLevelIcon.setImageResource(response.getUserLevelIcon());
        // Level and title joined by one space, e.g. "Lv.3" followed by the title.
        tvLevel.setText(current.getLevel() + " " + response.getTitle());
        tvGrowthValue.setText(getString(R.string.achievement_growth, response.getGrowTotal(), response.getGrowNext()));
        tvGrowInfo.setText(response.getGrowInfo());
        List<AchievementItem> levels = new ArrayList<>();
        // Labels run from Lv.1 to Lv.6; the row count stays fixed whatever growLv says.
        for (int i = 1; i <= LEVEL_COUNT; i++) {
            AchievementItem level = new AchievementItem();
            level.setLevel("Lv." + i);
            levels.add(level);
        }
        rvLevels.setAdapter(new AchievementLevelAdapter(this, levels, current));
    }

    /**
     * Errors from the request itself go to ErrorHandler; a reply marked unsuccessful is handled in
     * showLevel instead.
     */
    void showError(Throwable throwable) {
        ErrorHandler.handle(this, throwable);
    }

    /**
     * Public with a single View parameter, the signature an XML onClick attribute needs; this
     * class sets no click listener itself.
     */
    public void clickGrowthDetail(View view) {
        AchievementDetailActivity.start(this);
    }
}
