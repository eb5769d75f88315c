/*
 * Shows the customer service phone number and opens the dialer with it. initData and a network
 * reload both request the configuration entry for the fixed business code. A successful reply that
 * carries data stores the value in servicePhone and writes it into the label. The call button
 * reads servicePhone, so until such a reply arrives it only shows a toast.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ConfigInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

/**
 * 在线客服: shows the service phone held in the parameter configuration and dials it.
 */
public class CustomerAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Business code of the parameter whose value is the customer service phone.
     */
    private static final String CUSTOMER_SERVICE_CODE = "CUSTOMER_SERVICE_PHONE";
    /**
     * Stays null until a successful reply with data arrives; the click handler checks it before
     * dialing.
     */
    private String servicePhone;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CustomerAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_customer;
    }

    @Override
    protected void onNetReload(View v) {
        getConfigByBusinessCode();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("在线客服");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getConfigByBusinessCode();
    }

    /**
     * 获取客服电话
     */
    private void getConfigByBusinessCode() {
        HttpManager.getInstance().getConfigByBusinessCode(CUSTOMER_SERVICE_CODE, new HttpEngine.HttpResponseResultCallback<HttpResponse.getConfigByBusinessCodeResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getConfigByBusinessCodeResponse response) {
                if (isSuccess) {
                    ConfigInfo configInfo = response.data;
                    // A successful reply without data leaves both the label and servicePhone
                    // unchanged.
                    if (configInfo != null) {
                        servicePhone = configInfo.getParameterVal();
                        tvPhone.setText("客服电话：" + servicePhone);
                    }
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * 拨打客服电话: ACTION_DIAL fills in the number and the user presses call.
     */
    @OnClick(R.id.tv_call)
    public void onViewClicked() {
        // This check runs before the tel: URI is built, so the dialer is not opened while no
        // number is known.
        if (StringUtils.isEmpty(servicePhone)) {
            ToastUtils.show("暂无客服电话！");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL needs no CALL_PHONE permission, because the dialer only fills in the number.
        intent.setData(Uri.parse("tel:" + servicePhone));
        startActivity(intent);
    }
}
