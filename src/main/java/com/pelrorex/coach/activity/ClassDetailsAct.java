/*
 * Shows the details of one class. startActivity passes the class id and name, and initData
 * requests the details by id. On success showData fills the text rows, a progress bar of used
 * against total counts, and a five-column grid of the class's students; a failure only shows the
 * server message. The two management rows open other screens, and the student one receives the
 * same id and name.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ClassStudentAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ClassDetailInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级详情
 */
public class ClassDetailsAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_class_title)
    TextView tvClassTitle;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_classroom)
    TextView tvClassroom;
    @BindView(R.id.tv_class_hour)
    TextView tvClassHour;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_lined_up)
    TextView tvLinedUp;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_already_on)
    TextView tvAlreadyOn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_student_num)
    TextView tvStudentNum;

    @Override
    protected int bindLayout() {
        return R.layout.act_class_details;
    }

    @Override
    protected void onNetReload(View v) {
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        // The action bar may be absent, so the guard avoids calling it on null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The title is shown in the custom TextView because the action bar's own title is turned
        // off just above.
        tvTitle.setText("班级详情");
    }

    /**
     * The extra keys must match those read in initView. The name travels with the intent because
     * showData takes the heading from it, not from the response.
     */
    public static void startActivity(Context context, String classId, String className) {
        Intent intent = new Intent(context, ClassDetailsAct.class);
        intent.putExtra("intent_id", classId);
        intent.putExtra("intent_data", className);
        context.startActivity(intent);
    }

    private String id, className;
    private ClassDetailInfo classDetailInfo;
    private ClassStudentAdapter mAdapter;
    private List<ClassDetailInfo.ClassStudentVoBean> classStudentList = new ArrayList<>();

    @Override
    protected void initView() {
        // id is the only value sent to the server; className is used for display and passed on to
        // the student list.
        id = getIntent().getStringExtra("intent_id");
        className = getIntent().getStringExtra("intent_data");
    }

    @Override
    protected void initData() {
        getClassDetail();
    }

    private void getClassDetail() {
        HttpManager.getInstance().getClassDetail(id,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassResponse>() {
                    @Override
                    public void onResponse(boolean success, String message, HttpResponse.getClassResponse response) {
                        if (success) {
                            classDetailInfo = response.data;
                            // The field is replaced by the server's list, and a new adapter is
                            // built around it on each successful load.
                            classStudentList = classDetailInfo.getClassStudentVo();
                            showData();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    private void showData() {
        // Except for the title, each row joins a fixed label with a response value. The classroom
        // row shows only its label.
        tvClassTitle.setText(className);
        tvCoachName.setText("教练：" + classDetailInfo.getClassLeaderName());
        tvCourseTitle.setText("课程：" + classDetailInfo.getCourseSubjectName());
        tvClassroom.setText("教室：");
        tvClassHour.setText("班级课时：" + classDetailInfo.getClassHour());
        tvRemarks.setText("备注：" + classDetailInfo.getClassRemark());
        // Both counts arrive as strings and are converted for the bar. Example: a total of "20"
        // and a used count of "5" show a bar at 5 of 20, with the texts 5 and 20 below.
        progressBar.setMax(StringUtils.toInt(classDetailInfo.getTotalNum()));
        progressBar.setProgress(StringUtils.toInt(classDetailInfo.getUsedNum()));
        tvAlreadyOn.setText("" + classDetailInfo.getUsedNum());
        tvLinedUp.setText("" + classDetailInfo.getTotalNum());
        tvTime.setText(classDetailInfo.getClassBeginTime());
        mAdapter = new ClassStudentAdapter(classStudentList);
        // Students are laid out five per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
    }

    @OnClick({R.id.layout_lesson_management, R.id.layout_student_management})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_lesson_management:
                LessonManagementAct.startActivity(mContext);
                break;
            case R.id.layout_student_management:
                // Passes on the same id and name, so the student list screen refers to this class.
                ClassStudentListAct.startActivity(mContext, id, className);
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // Light status-bar mode is switched on through the base class, and the bar is colored
        // white with no translucent overlay.
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }
}
