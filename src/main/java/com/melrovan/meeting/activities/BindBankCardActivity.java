/*
 * Collects a bank card binding and returns it to the calling screen as a BankCardObj result:
 * holder name, card number, bank, card type and reserved phone number. A caller opens this screen
 * with start for a result and may pass an existing card, whose values prefill the form. Bank and
 * card type come from a picker and are kept in bankName and bankTypeName. A verification code can
 * be requested for the phone, with a 60-second countdown on its button. clickOK validates the
 * input and asks for confirmation, then submitBindCard sets RESULT_OK and finishes.
 */
package com.melrovan.meeting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.timeface.common.utils.PhoneNumberValidator;

import com.melrovan.meeting.R;
import com.melrovan.meeting.activities.base.BaseAppCompatActivity;
import com.melrovan.meeting.api.models.base.BaseResponse;
import com.melrovan.meeting.api.models.objs.BankCardObj;
import com.melrovan.meeting.constants.MeetingConstants;
import com.melrovan.meeting.dialogs.TFDialog;
import com.melrovan.meeting.utils.BankCardValidator;
import com.melrovan.meeting.utils.ColumnIndexUtil;
import com.melrovan.meeting.utils.schedulers.SchedulerTransformers;
import com.melrovan.meeting.views.EditTextWithDel;
import com.melrovan.meeting.views.pickerview.CityPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 绑定银行卡
 */

public class BindBankCardActivity extends BaseAppCompatActivity {

    /**
     * Intent extra key for the card passed in by start; onCreate reads it back.
     */
    private static final String BANK_CARD_OBJ = "bankCardObj";
    /**
     * Result extra key under which submitBindCard returns the new card; it is public because the
     * caller reads the result under it.
     */
    public static final String BANK_CARD_INFO = "bank_card_info";
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_card_user)
    EditTextWithDel etCardUser;
    @Bind(R.id.et_bank_card_no)
    EditTextWithDel etBankCardNo;
    @Bind(R.id.btn_refresh_token)
    TextView tvBankInfo;
    @Bind(R.id.et_phone_number)
    EditTextWithDel etPhoneNumber;
    @Bind(R.id.et_verification_code)
    EditTextWithDel etVerificationCode;
    @Bind(R.id.register_get_verification_code)
    TextView registerGetVerificationCode;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.btn_ok)
    Button btnOk;
    /**
     * Card passed in by the caller, or null when none was given; it is only used to prefill the
     * form.
     */
    private BankCardObj bankCardObj = null;

    /**
     * Selected bank name; while it is empty or null, clickOK stops at the bank prompt.
     */
    private String bankName;
    /**
     * Holds the displayed card type text from cardTypes, not the numeric type; getBankType
     * converts it back when submitting.
     */
    private String bankTypeName;

    /**
     * context must be an Activity, since the cast below fails otherwise; the result comes back
     * with requestCode under the BANK_CARD_INFO extra.
     */
    public static void start(Context context, int requestCode, BankCardObj bankCardObj) {
        Intent intent = new Intent(context, BindBankCardActivity.class);
        intent.putExtra(BANK_CARD_OBJ, bankCardObj);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Picker for bank and card type, created in onCreate and filled anew on each clickSelectBank.
     */
    private CityPickerView pickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card);
        // Bound fields are null until this call, so the toolbar and views are only used after it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pickerView = new CityPickerView<>(this);
        // The service string is parsed as HTML, so its markup shows as styled text.
        tvService.setText(Html.fromHtml(getString(R.string.service)));

        bankCardObj = getIntent().getParcelableExtra(BANK_CARD_OBJ);

        // With a card passed in, the form starts from its values instead of being empty.
        if (bankCardObj != null) {
            etCardUser.setText(bankCardObj.getCardUserName());
            etBankCardNo.setText(bankCardObj.getCardNO());
            etPhoneNumber.setText(bankCardObj.getPhoneNO());
            bankName = bankCardObj.getBankName();
            // The stored bank type is one more than its index in cardTypes, the reverse of
            // getBankType: type 1 shows cardTypes[0], type 2 shows cardTypes[1].
            bankTypeName = "" + (bankCardObj.getBankType() - 1);
            tvBankInfo.setText(bankName + " " + MeetingConstants.cardTypes[Integer.valueOf(bankTypeName)]);
            // After this line, bankTypeName holds the card type text, the same form onBankSelected
            // stores.
            bankTypeName = MeetingConstants.cardTypes[Integer.valueOf(bankTypeName)];
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void clickAgreement(View view) {
        WebViewActivity.start(this, "http://agreement.example/numberMeet/service.html", getString(R.string.user_agreement));
    }


    /**
     * Seconds left on the code button; tickCountdown counts it down and sets it back to 60 after
     * it reaches zero.
     */
    int countdown = 60;

    /**
     * An empty or invalid phone number shows a dialog and sends nothing. Otherwise the button is
     * disabled for the countdown so it cannot be pressed again, and the code request goes out.
     */
    public void clickGetVerificationCode(View view) {
        String phone = etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phone) || !PhoneNumberValidator.isValid(phone)) {
            TFDialog tfDialog = TFDialog.create();
            tfDialog.setTitle(getString(R.string.app_name));
            tfDialog.setMessage(getString(R.string.phone_error));
            tfDialog.setPositiveButton(getString(R.string.ok), v -> dismissDialog(tfDialog, v));
            tfDialog.show(getSupportFragmentManager(), "");
            return;
        }
        registerGetVerificationCode.setEnabled(false);
        registerGetVerificationCode.setText(countdown + "s");
        // Ticks once a second; the extra tick resets the button after the countdown
        addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
                .take(countdown + 1)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(this::tickCountdown));

        // The request runs alongside the countdown; a failed request does not stop or shorten it.
        requestVerificationCode(phone);

    }

    /**
     * The view argument is not read; it only matches the click listener's shape.
     */
    static void dismissDialog(TFDialog tfDialog, View view) {
        tfDialog.dismiss();
    }

    /**
     * The tick value is ignored; the state lives in countdown. Starting from 60, ticks 1 to 60
     * show 59s down to 0s. Tick 61 takes the else branch, which restores the label, re-enables the
     * button and resets countdown to 60 for the next request.
     */
    void tickCountdown(Long in) {
        if (countdown > 0) {
            countdown--;
            registerGetVerificationCode.setText(countdown + "s");
        } else {
            countdown = 60;
            registerGetVerificationCode.setText(R.string.get_verification_code);
            registerGetVerificationCode.setEnabled(true);
        }
    }

    /**
     * Asks the API to send a code to phone, with 0 as the second argument. An unsuccessful
     * response and a thrown error both end in the same toast.
     */
    private void requestVerificationCode(String phone) {
        addSubscription(apiService
                .getVerificationCode(phone, 0)
                .compose(SchedulerTransformers.getIoTransformer())
                .subscribe(response -> {
                            checkSuccess(response);
                            if (!response.success()) {
                                showCodeError(null);
                            }
                        },
                        this::showCodeError));
    }

    static void checkSuccess(BaseResponse baseResponse) {
        if (baseResponse.success()) {

        }
    }

    /**
     * The throwable is null when this is called for an unsuccessful response; it is never read.
     */
    void showCodeError(Throwable e) {
        Toast.makeText(this, "获取验证码失败", Toast.LENGTH_SHORT).show();
    }


    /**
     * Hides the soft keyboard before showing the picker. The lists are rebuilt from
     * MeetingConstants on every call, and the second level holds a single list of all card types.
     * The selection listener closes over these same lists, so the indexes it receives map back
     * into them.
     */
    public void clickSelectBank(View view) {
        ColumnIndexUtil.hideSoftInput(this);
        ArrayList<String> mBankNames = new ArrayList<>();
        for (String bank : Arrays.asList(MeetingConstants.bankNames)) {
            mBankNames.add(bank);
        }
        ArrayList<String> mCardTypes = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        for (String cardType : Arrays.asList(MeetingConstants.cardTypes)) {
            mCardTypes.add(cardType);
        }
        options2Items.add(mCardTypes);

        pickerView.setData(mBankNames, options2Items, false);
        pickerView.setCyclic(false, false, false);
        // Each opening starts at the first bank and first card type, not at the previous choice.
        pickerView.setSelectedOptions(0, 0, 0);
        pickerView.setOnOptionsSelectListener((bankIndex, cardTypeIndex, option3Index) ->
                onBankSelected(mBankNames, mCardTypes, bankIndex, cardTypeIndex, option3Index));
        pickerView.show();
    }

    /**
     * The third index is not used. The two names are stored, and the label shows them separated by
     * a space.
     */
    final void onBankSelected(ArrayList<String> mBankNames, ArrayList<String> mCardTypes, int bankIndex, int cardTypeIndex, int option3Index) {
        bankName = mBankNames.get(bankIndex);
        bankTypeName = mCardTypes.get(cardTypeIndex);
        tvBankInfo.setText(bankName + " " + bankTypeName);
    }

    /**
     * Maps card type text to its stored number: cardTypes[0] gives 1, cardTypes[1] gives 2, and
     * any other text gives 0. cardTypeName must not be null, since equals is called on it; clickOK
     * ensures it is non-empty before submitBindCard runs.
     */
    public int getBankType(String cardTypeName) {
        if (cardTypeName.equals(MeetingConstants.cardTypes[0])) {
            return 1;
        } else if (cardTypeName.equals(MeetingConstants.cardTypes[1])) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns, so only
     * one message appears at a time. Only when every check passes does the confirmation dialog
     * appear. Its positive button submits and its negative button dismisses.
     */
    public void clickOK(View view) {
        String cardName = etCardUser.getText().toString();
        String bankCardNo = etBankCardNo.getText().toString();
        String phone = etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(cardName)) {
            Toast.makeText(this, "请输入银行持卡人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bankCardNo)) {
            Toast.makeText(this, "请输入银行卡卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        // BankCardValidator only runs once the number is known to be non-empty.
        if (!BankCardValidator.isValid(bankCardNo)) {
            Toast.makeText(this, "请输入正确的银行卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            Toast.makeText(this, "请选择银行", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bankTypeName)) {
            Toast.makeText(this, "请选择银行卡类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入银行预留手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PhoneNumberValidator.isValid(phone)) {
            Toast.makeText(this, "请输入正确的银行预留手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The agreement box must be checked; clickAgreement opens the agreement text.
        if (!checkbox.isChecked()) {
            Toast.makeText(this, "请阅读并同意用户协议", Toast.LENGTH_SHORT).show();
            return;
        }

        TFDialog twoBtnConfirmDialog = TFDialog.create();
        twoBtnConfirmDialog.setTitle("提示");
        twoBtnConfirmDialog.setMessage("为了您的账户安全，银行卡绑定后不能修改，如需修改，请联系客服.");
        twoBtnConfirmDialog.setPositiveButton("确定", v -> submitBindCard(cardName, bankCardNo, phone, v));
        twoBtnConfirmDialog.setNegativeButton("取消", v -> dismissDialogOnClick(twoBtnConfirmDialog, v));
        twoBtnConfirmDialog.show(getSupportFragmentManager(), "");


    }

    /**
     * The local bankCardObj is a new object built from the form and the picker selection, not the
     * field passed in. getBankType turns the card type text into its number. The activity then
     * returns the object with RESULT_OK and finishes; the view argument is not read.
     */
    final void submitBindCard(String cardName, String bankCardNo, String phone, View view) {

        BankCardObj bankCardObj = new BankCardObj(cardName, bankCardNo, bankName, getBankType(bankTypeName), phone);
        Intent intent = new Intent();
        intent.putExtra(BANK_CARD_INFO, bankCardObj);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only dismisses the dialog; the form stays open for changes.
     */
    static void dismissDialogOnClick(TFDialog twoBtnConfirmDialog, View view) {
        twoBtnConfirmDialog.dismiss();
    }
}
