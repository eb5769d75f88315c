/*
 * A bottom popup where the coach types a new score for one student work item and submits it.
 * Building the popup lays out the input, sets up keyboard handling and shows it immediately.
 * Confirming checks that the score is present and within 1 to 10, then sends the update. On
 * success it dismisses and posts a RefreshListEvent so subscribers can reload their lists.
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
import com.pelrorex.coach.event.RefreshListEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PopupUpdateWorkGrade extends BasePopupWindow {
    private Context mContext;

    /**
     * These public settings are read only inside initView, which runs in the constructor, so
     * changing them afterwards does not affect this popup.
     */
    public int keyboardFlag = 655360;
    public boolean adjust = true;
    public boolean autoOpen = true;
    public int keyboardGravity = Gravity.BOTTOM;
    //输入的内容
    private EditText etGrade;
    //确定按钮
    private TextView tvUpdate;

    //修改分数
    private String workGrade;
    /**
     * Work id from the constructor, sent with every update request.
     */
    private String studentWorkId;

    //构造方法
    public PopupUpdateWorkGrade(Context context,String student_work_id) {
        super(context);
        mContext=context;
        studentWorkId=student_work_id;
        setContentView(R.layout.popup_update_work_grade);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        etGrade = findViewById(R.id.et_grade);
        tvUpdate = findViewById(R.id.tv_update);
        // Anchors keyboard adaptation to the tv_evaluation view, opens the keyboard on etGrade and
        // calls showPopupWindow, so callers get a visible popup without showing it themselves.
        setKeyboardAdaptive(adjust).setAutoShowKeyboard(etGrade, autoOpen).setKeyboardGravity(keyboardGravity).setKeyboardAdaptionMode(R.id.tv_evaluation, keyboardFlag).showPopupWindow();
        //点击确定后校验并提交分数
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed input: an empty value shows a toast, and a value below 1 or above 10
                // shows another. For example "0" or "11" is rejected, while "7" is sent on.
                workGrade=etGrade.getText().toString().trim();
                if(StringUtils.isEmpty(workGrade)){
                    ToastUtils.show("请输入需要修改分数！");
                }else if(StringUtils.toInt(workGrade)<1||StringUtils.toInt(workGrade)>10){
                    ToastUtils.show("修改分数因在（1-10）之间");
                }else {

                    updateStudentWorkGrade(studentWorkId,workGrade);
                }
            }
        });
    }



    /**
     * 修改作业评分
     *
     * @param student_work_id 学生作业任务ID
     * @param grade 作业分数
     */
    private void updateStudentWorkGrade(String student_work_id,String grade){
        // The score travels to the server as the trimmed string, not as the parsed number.
        HttpManager.getInstance().updateStudentWorkGrade(student_work_id, grade, new HttpEngine.HttpResponseResultCallback<HttpResponse.updateStudentWorkGradeResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.updateStudentWorkGradeResponse response) {
                if(success){
                    ToastUtils.show("修改成功！");
                    dismiss();
                    // Posted after dismiss, so listening screens refresh once the score has
                    // changed.
                    EventBus.getDefault().post(new RefreshListEvent());
                }else {
                    // On failure the popup stays open and shows the message from the callback.
                    ToastUtils.show(msg);
                }
            }
        });
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom and slides back out downward on dismiss.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }
}
