/*
 * Lets the user choose between a free meeting and a priced one, and edit the price. The starting
 * price comes in through the "price" intent extra written by start. A zero price opens in free
 * mode; any other value opens in paid mode with the price filled in. The two click handlers swap
 * which row is shown and which title is highlighted, both through switchPriceMode. Text changes
 * and toolbar menu clicks are handled by separate listener objects that get this activity.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;

public class SetConferencePriceActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.img_set_price)
    ImageView imgSetPrice;
    @Bind(R.id.img_set_free)
    ImageView imgSetFree;
    @Bind(R.id.tv_set_price_title)
    TextView tvSetPriceTitle;
    @Bind(R.id.tv_free_price_title)
    TextView tvFreePriceTitle;
    @Bind(R.id.edit_price_content)
    EditText editPriceContent;
    @Bind(R.id.tv_price_content)
    TextView tvPriceContent;
    @Bind(R.id.lv_set_price)
    LinearLayout lvSetPrice;

    /**
     * Holds the starting price read from the intent in onCreate; this class does not write it
     * anywhere else.
     */
    private float price;

    /**
     * The caller passes the current price, and onCreate reads it back under the same "price" key.
     */
    public static void start(Context context, float price) {
        Intent starter = new Intent(context, SetConferencePriceActivity.class);
        starter.putExtra("price", price);
        context.startActivity(starter);
    }

    /**
     * Attached to editPriceContent only at the end of onCreate, so the text set while choosing the
     * starting mode does not reach it.
     */
    TextWatcher priceWatcher = new PriceTextWatcher(this);

    private Toolbar.OnMenuItemClickListener menuClickListener = new PriceMenuClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_conference_price);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setOnMenuItemClickListener(menuClickListener);

        // If the extra is missing, the price defaults to 0, which opens the screen in free mode.
        price = getIntent().getFloatExtra("price", 0);

        // The float is compared exactly, so only a value of exactly 0 counts as free. For example,
        // 12.5 takes the paid branch and shows "12.50".
        if (price == 0) {
            clickSetFreePrice(null);
        } else {
            clickSetPrice(null);
            editPriceContent.setText(String.format("%.2f", price));
        }

        // The watcher is added after the initial setText calls, so only the user's own edits reach
        // it.
        editPriceContent.addTextChangedListener(priceWatcher);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Free mode shows tvPriceContent, hides the price input row and clears any typed price. The
     * view argument is not read, which is why onCreate can pass null.
     */
    public void clickSetFreePrice(View view) {
        tvPriceContent.setVisibility(View.VISIBLE);
        lvSetPrice.setVisibility(View.GONE);
        editPriceContent.setText("");
        switchPriceMode(View.VISIBLE, View.INVISIBLE, "#ff382d", "#999999");
    }

    /**
     * Paid mode hides tvPriceContent, shows the input row and keeps whatever text is already in
     * the field.
     */
    public void clickSetPrice(View view) {
        tvPriceContent.setVisibility(View.GONE);
        lvSetPrice.setVisibility(View.VISIBLE);
        editPriceContent.setFocusable(true);
        switchPriceMode(View.INVISIBLE, View.VISIBLE, "#999999", "#ff382d");
    }

    /**
     * The first two arguments are visibilities for the free and paid check images. The two colours
     * go to the matching titles, so the selected mode's title gets #ff382d and the other gets
     * #999999.
     */
    private void switchPriceMode(int setFreeMode, int setPriceMode, String setFreeColor, String setPriceColor) {
        imgSetPrice.setVisibility(setPriceMode);
        imgSetFree.setVisibility(setFreeMode);

        tvSetPriceTitle.setTextColor(Color.parseColor(setPriceColor));
        tvFreePriceTitle.setTextColor(Color.parseColor(setFreeColor));
    }
}
