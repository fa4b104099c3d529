/*
 * Account screen that loads the balance from the server and shows it with two decimals. The loaded
 * value is kept in a field, and the withdraw button checks it to choose between opening the
 * withdraw screen and showing a toast. A menu item opens the expense detail screen, and an
 * AccountChangedEvent starts the balance load again.
 */
package com.melrovan.meeting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.AccountMoneyResponse;
import com.melrovan.meeting.callbacks.EmptyListener;
import com.melrovan.meeting.events.AccountChangedEvent;
import com.melrovan.meeting.utils.error.ErrorHandler;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;

import org.greenrobot.eventbus.Subscribe;

public class MyAccountActivity extends BaseAppCompatActivity implements EmptyListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    /**
     * Stays 0 until a load succeeds, so withdraw is refused before the first reply or after a
     * failed one.
     */
    private float balance;//余额

    public static void start(Context context) {
        Intent starter = new Intent(context, MyAccountActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadBalance();//加载余额
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_account, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_my_account_expenses_detail) {
            MyAccountDetailActivity.start(this);
            // Returning true marks the item as handled, so the base class does not also process
            // it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 提现
     */
    public void clickWithdraw(View view) {
        // Only a strictly positive balance opens withdrawal; zero and negative values show the
        // toast.
        if (balance > 0) {
            MyAccountWithdrawActivity.start(this);
        }else {
            Toast.makeText(this, "余额为零", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 常见问题,跳到网站
     */
    public void clickHelp(View view) {
        // Opens a fixed help page in the in-app web view, with a title string.
        WebViewActivity.start(this, "http://docs.example/numberMeet/help.html", "常见问题");
    }

    /**
     * 加载余额
     */
    private void loadBalance(){
        //显示加载框
        showDefaultProgressDialog();

        // Shows a dialog that both handlers dismiss, so each reload, including one from an event,
        // shows the dialog again.
        this.addSubscription(this.apiService.getAccountMoney()
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(response -> handleBalanceResponse(response),
                        throwable -> handleBalanceError(throwable)));
    }

    //余额获取返回
    void handleBalanceResponse(AccountMoneyResponse response){
        dismissProgressDialog();
        // An unsuccessful reply leaves the previous balance and text unchanged and shows no
        // message.
        if (response.success()){
            balance = response.getBalance();
            // Formats with the default locale and two decimals, then adds the currency suffix; for
            // example, a balance of 12.5 shows as "12.50元".
            tvMoney.setText(String.format("%.2f元", balance));
        }
    }

    //余额获取失败
    void handleBalanceError(Throwable e){
        dismissProgressDialog();
        ErrorHandler.handle(this, e);
    }

    //收到事件后重新加载余额
    @Subscribe
    public void onEvent(AccountChangedEvent event) {
        // Reloads from the server rather than changing the balance locally, so the display follows
        // the server's value.
        loadBalance();
    }
}
