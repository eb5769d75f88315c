/*
 * Shows the data report screen by placing a new ReportFragment into layout_report_content when
 * initData runs. The activity only sets up the toolbar and title and has no data of its own, so
 * initView and onNetReload do nothing.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.fragment.ReportFragment;

/**
 * 数据报表 (workbench AN-SHUJUBAOBIAO): hosts ReportFragment, whose tabs are the education,
 * trainee and finance reports.
 */
public class ReportAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReportAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_report;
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
        tvTitle.setText("数据报表");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // replace removes any fragment already in the container. commitAllowingStateLoss lets the
        // commit go through even after the activity's state has been saved, in which case the
        // transaction can be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_report_content, new ReportFragment())
                .commitAllowingStateLoss();
    }
}
