/*
 * Bottom popup for the after-class check-in. The user enters the class hours to deduct, and
 * confirming sends them with classCourseId to HttpManager.finishClass. Cancel only dismisses, and
 * an empty entry shows a toast and sends nothing.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.event.RefreshClassStudentEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 功能描述：课后打卡弹框
 * <p>
 * Asks how many class hours the lesson deducts and finishes the lesson with that number. The
 * caller shows it; on success it closes and posts RefreshClassStudentEvent.
 */
public class PopupAfterClassPunch extends BasePopupWindow {
    private Context mContext;
    private EditText etClassHours;
    private TextView tvCancel;
    private TextView tvSure;
    private String classCourseId;//上课班级课程安排id
    /**
     * Set from the input on each confirm tap and read by finishClass; it is sent as the trimmed
     * text, without parsing.
     */
    private String classAwayNumber;//扣除课时数

    public PopupAfterClassPunch(Context context, String classCourseId) {
        super(context);
        mContext = context;
        this.classCourseId = classCourseId;
        // The content view must be set before initView, which finds its children through
        // findViewById.
        setContentView(R.layout.popup_after_class_punch);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        etClassHours = findViewById(R.id.et_class_hours);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        // Moves the popup up when the soft keyboard opens so the input stays visible.
        setKeyboardAdaptive(true);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the text is trimmed first, an entry of only spaces counts as empty.
                classAwayNumber = etClassHours.getText().toString().trim();
                if (StringUtils.isEmpty(classAwayNumber)) {
                    ToastUtils.show("请输入扣除课时！");
                } else {
                    finishClass();
                }
            }
        });
    }

    /**
     * 完课
     */
    private void finishClass() {
        HttpManager.getInstance().finishClass(classAwayNumber, classCourseId, new HttpEngine.HttpResponseResultCallback<HttpResponse.finishClassResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.finishClassResponse response) {
                if (success) {
                    ToastUtils.show("打卡成功！");
                    // Clearing the input means a later show of this same instance starts empty.
                    etClassHours.setText("");
                    dismiss();
                    EventBus.getDefault().post(new RefreshClassStudentEvent());
                } else {
                    // On failure the popup stays open with the entered value so the user can
                    // confirm again; msg comes from the response callback.
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom, matching the bottom gravity set in the constructor;
        // onCreateDismissAnimation slides back out the same way.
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
