/*
 * A help menu screen where each entry opens another activity. The contact entry first asks for the
 * CALL_PHONE permission through PermissionX. Only when that is granted does it open the dialer
 * with a fixed number. ButterKnife wires the clicks to onViewClicked, and there is no data to load
 * or reload.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;

import java.util.List;

/**
 * 服务与帮助
 */
public class ServiceAndHelpAct extends BaseActivity {
    private static final int REQUEST_CODE_HEAD = 291;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_contact_us)
    LinearLayout layoutContactUs;


    @Override
    protected int bindLayout() {
        return R.layout.act_service_and_help;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        tvTitle.setText("帮助与反馈");
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ServiceAndHelpAct.class);
        context.startActivity(intent);
    }

    /**
     * All five ids must also be wired in the binding class, or their clicks never reach this
     * method.
     */
    @OnClick({R.id.tv_help_manual, R.id.tv_new_guide, R.id.tv_video_explanation,
            R.id.tv_feedback, R.id.layout_contact_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //帮助手册
            case R.id.tv_help_manual:
                // CommonAct is opened with 4 for the help manual and 5 for the video explanation,
                // so one activity serves both.
                CommonAct.startActivity(mContext, 4);
                break;
            //新手指引
            case R.id.tv_new_guide:
                BeginnerGuideAct.startActivity(mContext);
                break;
            //视频讲解
            case R.id.tv_video_explanation:
                CommonAct.startActivity(mContext, 5);
                break;

            //意见反馈
            case R.id.tv_feedback:
                FeedbackAct.startActivity(mContext);
                break;
            //联系我们
            case R.id.layout_contact_us:
                // The cast picks the callback form that also receives beforeRequest. The reason
                // dialog, with confirm and cancel buttons, is shown whatever that flag's value.
                PermissionX.init(this).permissions("android.permission.CALL_PHONE").onExplainRequestReason((ExplainReasonCallbackWithBeforeParam) (ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用",
                        "确定", "取消"))
                        .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                            ToastUtils.show("您已拒绝权限，您需要去设置中手动开启电话权限");
                        })
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                callPhone("400000000");
                            } else {
                                ToastUtils.show("你已拒绝拨打电话的权限");
                            }
                        });
                break;
        }
    }

    /**
     * ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in; the user still has
     * to place the call.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    protected void onNetReload(View v) {

    }

}
