/*
 * Edits a meeting summary of at most maxLength characters and returns it to the caller through
 * setResult. The starting text comes in the "content" extra, and the save menu item sends it back
 * under "summary". A text watcher and a layout listener are both added in setupInput. The length
 * label is hidden or shown by updateTextLengthVisibility, based on how much of the window the
 * content layout leaves uncovered.
 */
package com.melrovan.meeting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;

public class SummaryEditActivity extends BaseAppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edit_input_text)
    EditText etInputText;
    @Bind(R.id.tv_text_length)
    TextView tvTextLength;
    @Bind(R.id.ll_content)
    LinearLayout llContent;

    String summary;

    /**
     * The limit for both the input filter and the initial label text.
     */
    private final int maxLength = 120;

    /**
     * Started for a result, so context must be an Activity; the cast fails with any other Context.
     */
    public static void start(Context context, int requestCode, String summary) {
        Intent starter = new Intent(context, SummaryEditActivity.class);
        starter.putExtra("content", summary);
        ((Activity) context).startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_create);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        summary = getIntent().getStringExtra("content");

        // The label starts at the full limit, and the summary text is set before setupInput adds
        // the watcher.
        tvTextLength.setText(String.valueOf(maxLength));
        etInputText.setText(summary);

        setupInput();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_summary_create, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Save returns the current text with RESULT_OK and finishes the activity. Other items go
        // only to the superclass.
        if (id == R.id.menu_summary_save) {
            Intent data = new Intent();
            data.putExtra("summary", etInputText.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupInput() {
        // LengthFilter blocks input beyond 120 characters.
        etInputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etInputText.addTextChangedListener(new SummaryTextWatcher(this));
        llContent.getViewTreeObserver().addOnGlobalLayoutListener(SummaryLayoutListener.create(this));
    }

    /**
     * Subtracts the content height from the root view height. If the gap is over 300 px the label
     * shows, otherwise it hides: root 1920 and content 1000 gives 920, so it shows, while content
     * 1800 gives 120, so it hides. The null check covers calls after the views are unbound.
     */
    final void updateTextLengthVisibility() {
        int height = llContent.getRootView().getHeight() - llContent.getHeight();
        if (tvTextLength != null) {
            if (height > 300) {
                tvTextLength.setVisibility(View.VISIBLE);
            } else {
                tvTextLength.setVisibility(View.GONE);
            }
        }
    }
}
