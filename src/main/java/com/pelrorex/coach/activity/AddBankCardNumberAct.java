/*
 * Collects a cardholder's name, ID number, card number and phone number, checks them in that
 * order, and sends them with HttpManager.addBaseBankcard. The four String fields carry the trimmed
 * inputs from onViewClicked to the request. On success a RefreshBankCardEvent is posted and the
 * screen closes. On failure the server's message is shown and the form stays open.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.event.RefreshBankCardEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡
 */
public class AddBankCardNumberAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_card_holder_name)
    EditText etCardHolderName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_bankcard_no)
    EditText etBankcardNo;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Each field is set just before its own check, so after a failed check the later fields still
     * hold their earlier values. addBaseBankcard is reached only when all four were just set.
     */
    private String cardHolderName;
    private String cardHolderIdCard;
    private String bankcardNo;
    private String mobile;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddBankCardNumberAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_add_bank_card_number;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {
        // The Toolbar becomes the action bar. Its built-in title is hidden because tvTitle carries
        // the text.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("添加银行卡");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Checks stop at the first missing value, so one toast appears per tap.
        cardHolderName = etCardHolderName.getText().toString().trim();
        // A value of only spaces trims to an empty string and is rejected like an empty one.
        if (StringUtils.isEmpty(cardHolderName)) {
            ToastUtils.show("请填写持卡人姓名！");
            return;
        }
        cardHolderIdCard = etIdCard.getText().toString().trim();
        if (StringUtils.isEmpty(cardHolderIdCard)) {
            ToastUtils.show("请填写持卡人身份证号！");
            return;
        }
        bankcardNo = etBankcardNo.getText().toString().trim();
        if (StringUtils.isEmpty(bankcardNo)) {
            ToastUtils.show("请填写银行卡号！");
            return;
        }
        mobile = etPhone.getText().toString().trim();
        // Unlike the first three inputs, the phone must pass StringUtils.isMobile rather than only
        // being non-empty.
        if (!StringUtils.isMobile(mobile)) {
            ToastUtils.show("请填写正确的手机号！");
            return;
        }
        addBaseBankcard();
    }

    /**
     * 添加银行卡. On success the card lists are told to reload and the screen closes.
     */
    private void addBaseBankcard() {
        HttpManager.getInstance().addBaseBankcard(cardHolderName, cardHolderIdCard, bankcardNo, mobile,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.addBaseBankcardResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.addBaseBankcardResponse response) {
                        // Only isSuccess decides the branch. On failure, message is shown as
                        // given, and response is never read.
                        if (isSuccess) {
                            ToastUtils.show("添加成功！");
                            EventBus.getDefault().post(new RefreshBankCardEvent());
                            // The form closes only on success. On failure the inputs stay, so the
                            // user can correct them and tap again.
                            finish();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }
}
