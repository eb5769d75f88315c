/*
 * Shows the logged-in user's name, phone and round head picture, and opens the
 * personal-information, campus-management, customer-service and settings screens from their click
 * targets. initView turns on the base class's event-bus use and reads the stored login record, and
 * initData fills the views from that record. When a SetHeadImageEvent arrives, the new head URL is
 * written into the same record, saved back under the LOGIN key and shown at once.
 */
package com.pelrorex.coach.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.coach.R;
import com.pelrorex.coach.activity.CampusManagementAct;
import com.pelrorex.coach.activity.CustomerAct;
import com.pelrorex.coach.activity.PersonalInformationAct;
import com.pelrorex.coach.activity.SettingAct;
import com.pelrorex.coach.base.BaseLazyFragment;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.SetHeadImageEvent;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.MkUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseLazyFragment {

    @BindView(R.id.img_mine_head)
    CircleImageView imgMineHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private UserInfo.LoginResultVoBean loginResultVoBean;


    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initView() {
        super.initView();
        isUseEventBus(true);
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);

    }

    @Override
    protected void initData() {
        super.initData();
        tvName.setText(loginResultVoBean.getUsername());
        tvPhone.setText(loginResultVoBean.getPhone());
        // Border width 10 and a white border colour. setHeadImageEvent repeats the same call, so
        // both loads look alike.
        GlideUtil.loadCircleWithBorderImage(mActivity,loginResultVoBean.getHeadPicture(),imgMineHead,10,ContextCompat.getColor(mActivity, R.color.white));

    }

    @Override
    protected int onCreateFragmentView() {
        return R.layout.frag_mine;
    }


    @OnClick(R.id.layout_personal)
    public void onTvPersonalClicked() {
        PersonalInformationAct.startActivity(mActivity);
    }

    @OnClick(R.id.tv_campus_manage)
    public void onTvMineManageClicked() {
        CampusManagementAct.startActivity(mActivity);
    }

    @OnClick(R.id.tv_mine_guide)
    public void onTvMineGuideClicked() {
    }

    @OnClick(R.id.tv_mine_feedback)
    public void onTvMineFeedbackClicked() {
    }

    @OnClick(R.id.tv_mine_online_service)
    public void onTvMineOnlineServiceClicked() {
        CustomerAct.startActivity(mActivity);
    }

    @OnClick(R.id.tv_mine_setting)
    public void onTvMineSettingClicked() {
        SettingAct.startActivity(mActivity);
    }

    /**
     * Runs on the main thread because it updates imgMineHead. The record is saved before the image
     * loads, so later decodes of LOGIN return the new URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setHeadImageEvent(SetHeadImageEvent event) {
        loginResultVoBean.setHeadPicture(event.getHeadUrl());
        MkUtils.encodeParcelable(MKParameter.LOGIN,loginResultVoBean);
        GlideUtil.loadCircleWithBorderImage(mActivity,event.getHeadUrl(),imgMineHead,10,ContextCompat.getColor(mActivity, R.color.white));

    }

}
