/*
 * Bottom-anchored popup offering three actions for one venue: toggle its enabled state, open the
 * edit screen, or cancel. The constructor stores the current status and venue id, inflates the
 * layout and wires the buttons, so the popup is ready before it is shown. The toggle button flips
 * the shared status field first and then sends it to the server. The response callback either
 * dismisses the popup or flips the field back. Show and dismiss slide the popup in from and out to
 * the bottom edge.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.activity.AddCampusAct;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 功能描述：校区弹框
 */
public class PopupCampus extends BasePopupWindow {
    private Context mContext;
    private TextView tvOperateCampus;
    private TextView tvEditCampus;
    private TextView tvCancel;
    /**
     * Current venue state. 0 shows the enable action in blue and any other value shows the disable
     * action in red. It is flipped before each request and restored if the request fails.
     */
    private int status;
    private String venueId;

    public PopupCampus(Context context, int status,String venueId) {
        super(context);
        mContext = context;
        this.status = status;
        this.venueId = venueId;
        setContentView(R.layout.popup_campus);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        tvOperateCampus = findViewById(R.id.tv_operate_campus);
        tvEditCampus = findViewById(R.id.tv_edit_campus);
        tvCancel = findViewById(R.id.tv_cancel);
        // Label and colour are chosen once from the constructor value and are not refreshed after
        // a toggle, since a successful toggle dismisses the popup.
        if (status == 0) {
            tvOperateCampus.setText("启用校区");
            tvOperateCampus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_blue));
        } else {
            tvOperateCampus.setText("停用校区");
            tvOperateCampus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_red));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOperateCampus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle rule: 0 becomes 1 and any other value becomes 0, so a popup built with
                // status 1 sends "0".
                if (status == 0) {
                    status = 1;
                } else {
                    status = 0;
                }
                updateVenueStatus();
            }
        });
        tvEditCampus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the campus form with mode 2 and this venue id, then dismisses the popup
                // right after starting it.
                AddCampusAct.startActivity(mContext,2,venueId);
                dismiss();
            }
        });
    }
    private void updateVenueStatus() {
        // The status goes out as its decimal string, for example "1".
        HttpManager.getInstance().updateVenueStatus(venueId, status + "", new HttpEngine.HttpResponseResultCallback<HttpResponse.updateVenueStatusResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.updateVenueStatusResponse response) {
                if (success) {
                    ToastUtils.show("修改成功");
                    dismiss();
                } else {
                    // Put back the status shown before the click so a retry sends the same target.
                    status = status == 0 ? 1 : 0;
                    ToastUtils.show(msg);
                }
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
