package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelrorex.coach.R;
import com.pelrorex.coach.activity.LoginAct;
import com.pelrorex.coach.base.ActivityCollector;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.util.MkUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 功能描述：退出登录弹框
 * <p>
 * Confirming clears the stored session, closes every open screen and opens the login screen.
 */
public class PopupLoginOut extends BasePopupWindow {
    private Context mContext;
    private TextView tvSure;
    private TextView tvCancel;

    public PopupLoginOut(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.popup_login_out);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        tvSure = findViewById(R.id.tv_sure);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The token, venue, role and login record go with the session. The guide has
                // already been seen, so that flag is written back.
                MkUtils.clearAll();
                MkUtils.encode(MKParameter.IS_FIRST, false);
                LoginAct.startActivity(mContext);
                ActivityCollector.finishAll();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }
}
