/*
 * Shows a fixed confirmation that a withdrawal request was submitted, and closes when the done
 * button is pressed. It makes no request, so its network reload hook does nothing.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;

/**
 * 申请成功: shown after a withdrawal request has been submitted.
 */
public class SuccessfulApplicationAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SuccessfulApplicationAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_successful_application;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("提现申请");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The status text is fixed; the intent carries no data for this screen.
        tvStatus.setText("提现申请已提交，请等待审核");
    }

    @OnClick(R.id.tv_done)
    public void onViewClicked() {
        // Finishing returns to whichever screen started this one.
        finish();
    }
}
