/*
 * Launch screen that fades its root layout in, then routes once the fade ends. If the stored
 * first-run flag is set, it opens the guide screen. Otherwise it opens the login screen when no
 * token is stored, or the main screen when one is, and then finishes. The routing runs in the
 * animation callback, so nothing moves on until the full two seconds have passed.
 */
package com.pelrorex.coach.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.MainAct;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;

public class SplashAct extends BaseActivity {
    @BindView(R.id.rl_splash)
    RelativeLayout rlSplash;
    /**
     * Starts true, but is overwritten with the stored value at the end of the animation before it
     * is read.
     */
    private boolean isFirst= true;

    @Override
    protected int bindLayout() {
        return R.layout.act_splash;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        startAnim();
    }

    private void startAnim() {
        // Fades from fully transparent to opaque over 2000 ms; fillAfter keeps the final opaque
        // state once the animation ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is read at the end of the fade, so the stored value at that moment
                // decides the route.
                isFirst = MkUtils.decodeBoolean(MKParameter.IS_FIRST);
                if (isFirst) {
                    GuideAct.startActivity(mContext);
                } else {
                    String token = MkUtils.decodeString(MKParameter.TOKEN);
                    // A null or empty stored token sends the user to log in; any non-empty token
                    // goes straight to the main screen.
                    if (TextUtils.isEmpty(token)) {
                        LoginAct.startActivity(mContext);
                    } else {
                        MainAct.startActivity(mContext);
                    }
                    // finish is reached only in this branch, so after the guide screen opens, the
                    // splash stays on the back stack.
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rlSplash.startAnimation(alphaAnimation);
    }

    private void judgeUser() {
        HttpManager.getInstance().judgeUser(new HttpEngine.HttpResponseResultCallback<HttpResponse.judgeUserResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.judgeUserResponse model) {
                if (isSuccess) {
                    finish();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }
}
