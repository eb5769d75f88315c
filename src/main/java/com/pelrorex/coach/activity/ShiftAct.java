/*
 * Class-transfer screen: the user fixes a student, a source class and a destination class, then
 * submits them as one change-shift request. intent_type selects the mode. In mode 1 all three
 * choices come from ChooseJumpAct pickers. In mode 2 (the default) the student and source class
 * are prefilled from the RecordsBean passed in, and only the destination is picked. Picker results
 * come back as ReturnJumpDataEvent over EventBus and update the ids and positions used at submit.
 * On success the screen closes and posts RefreshClassStudentEvent.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ClassStudentListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshClassStudentEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调班
 */
public class ShiftAct extends BaseActivity {

    /**
     * Bound by ShiftAct_ViewBinding, which assigns these package-visible fields directly.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.layout_student)
    ShadowLayout layoutStudent;
    @BindView(R.id.tv_call_out_the_class)
    TextView tvCallOutTheClass;
    @BindView(R.id.layout_call_out_the_class)
    LinearLayout layoutCallOutTheClass;
    @BindView(R.id.tv_classes_available)
    TextView tvClassesAvailable;
    @BindView(R.id.layout_classes_available)
    LinearLayout layoutClassesAvailable;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Login record read from local storage in initView; only its venue id is used, as the first
     * argument of the request.
     */
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private String venueId;
    /**
     * List positions of the current picks; each is sent back to its picker with the picker type
     * and is overwritten by the returned event.
     */
    private int studentPosition;
    /**
     * Set by the student picker: 1 lets the source-class picker open, and 0 shows a fixed label
     * and leaves no source class to submit.
     */
    private int isInClass;
    private int classInPosition;
    private int classOutPosition;
    private String studentId;
    /**
     * Id of the class the student leaves; from the RecordsBean in mode 2, or from picker 7 in mode
     * 1.
     */
    private String oldCassId;
    /**
     * Id of the destination class, set only by picker 8.
     */
    private String classId;
    /**
     * Screen mode from the intent: 1 picks everything, 2 starts from a passed record.
     */
    private int type;
    private ClassStudentListInfo.RecordsBean recordsBean;

    @Override
    protected int bindLayout() {
        return R.layout.act_shift;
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
        tvTitle.setText("调班");
    }

    @Override
    protected void initData() {
    }

    /**
     * Launcher without a record; only mode 1 can use it, because mode 2 reads fields from the
     * record in initView.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, ShiftAct.class);
        intent.putExtra("intent_type", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int type, ClassStudentListInfo.RecordsBean data) {
        Intent intent = new Intent(context, ShiftAct.class);
        intent.putExtra("intent_type", type);
        intent.putExtra("intent_data", data);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registers for EventBus here so the picker results handled in returnJumpDataEvent can
        // reach this screen.
        isUseEventBus(true);
        // A missing extra counts as mode 2, which also requires intent_data.
        type = getIntent().getIntExtra("intent_type", 2);
        recordsBean = getIntent().getParcelableExtra("intent_data");
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        // Mode 2 dereferences recordsBean at once, so launching with type 2 and no record throws a
        // NullPointerException here.
        if (type == 2) {
            studentId = recordsBean.getStudentId();
            oldCassId = recordsBean.getClassId();
            tvStudent.setText(recordsBean.getStudentName());
            tvCallOutTheClass.setText(recordsBean.getClassName());
            tvStudent.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
            tvCallOutTheClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
        venueId = loginResultVoBean.getVenueId();
    }

    @OnClick({R.id.layout_student, R.id.layout_call_out_the_class, R.id.layout_classes_available, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_student:
                // The student can be changed only in mode 1; in mode 2 the prefilled student stays
                // fixed and the tap does nothing.
                if (type == 1) {
                    ChooseJumpAct.startActivity(mContext, 5, studentPosition);
                }
                break;
            case R.id.layout_call_out_the_class:
                if (type == 1) {
                    // The source class depends on the student, so the picker is blocked until a
                    // student id exists.
                    if (StringUtils.isEmpty(studentId)) {
                        ToastUtils.show("请先选择学生！");
                        return;
                    }
                    // The picker opens only when the chosen student is in a class; studentId is
                    // passed along so the picker receives the current student.
                    if (isInClass == 1) {
                        ChooseJumpAct.startActivity(mContext, 7, classOutPosition, studentId);
                    }
                }
                break;
            case R.id.layout_classes_available:
                if (StringUtils.isEmpty(studentId)) {
                    ToastUtils.show("请先选择学生！");
                    return;
                }
                // The destination picker is open in both modes, but it too needs a student first.
                ChooseJumpAct.startActivity(mContext, 8, classInPosition);

                break;
            case R.id.tv_sure:
                // Checks run source then destination; for example, a mode 1 student with isInClass
                // 0 keeps oldCassId "" and is stopped at the first check.
                if (StringUtils.isEmpty(oldCassId)) {
                    ToastUtils.show("请先选择调出班级！");
                    return;
                }
                if (StringUtils.isEmpty(classId)) {
                    ToastUtils.show("请先选择可入班级！");
                    return;
                }
                changeShift();
                break;
        }
    }

    private void changeShift() {
        // Argument order is venue, student, new class, then old class; swapping classId and
        // oldCassId would move the student the other way.
        HttpManager.getInstance().changeShift(venueId, studentId, classId, oldCassId, new HttpEngine.HttpResponseResultCallback<HttpResponse.changeShiftResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.changeShiftResponse model) {
                if (isSuccess) {
                    ToastUtils.show("调班成功！");
                    // The screen closes first; the refresh event then tells other subscribers to
                    // reload their class and student data.
                    finish();
                    EventBus.getDefault().post(new RefreshClassStudentEvent());
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so the views below may be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {
        // Dispatches on picker type: 7 is the source class, 5 the student, 8 the destination; any
        // other type is ignored.
        if (event.getType() == 7) {
            classOutPosition = event.getPosition();
            oldCassId = event.getDefaultId();
            tvCallOutTheClass.setText(event.getDefaultTitle());
            tvCallOutTheClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        } else if (event.getType() == 5) {
            studentPosition = event.getPosition();
            studentId = event.getDefaultId();
            isInClass = event.getIsInClass();
            // A new student has no source class until one is picked for them.
            oldCassId = "";
            // A new student resets the source class to none and position 0, so a class picked for
            // the previous student cannot be submitted with this one.
            classOutPosition = 0;
            if (isInClass == 0) {
                tvCallOutTheClass.setText("该学生未分班");
                tvCallOutTheClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
            } else {
                // For a student already in a class, the label goes back to a prompt and keeps its
                // current color until picker 7 returns.
                tvCallOutTheClass.setText("请选择");
            }
            tvStudent.setText(event.getDefaultTitle());
            tvStudent.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        } else if (event.getType() == 8) {
            classInPosition = event.getPosition();
            classId = event.getDefaultId();
            tvClassesAvailable.setText(event.getDefaultTitle());
            tvClassesAvailable.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }

    }
}
