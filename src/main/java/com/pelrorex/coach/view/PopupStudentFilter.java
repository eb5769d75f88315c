/*
 * Shows a student filter panel with a class picker and a course picker; confirming posts the
 * chosen class and course ids as a RefreshStudentListEvent and closes the panel. When the panel is
 * built it reads the saved login record for the venue, staff id and role, and then starts requests
 * that fill the choice lists. Each picker opens a PopupUniversalChoose over the current list. The
 * selection comes back through a callback that sorts by request type: 2 for class, 3 for course.
 * Index 0 of each list is always an "all" entry with an empty id, so index 0 and an empty id both
 * mean "no filter".
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.ClassListInfo;
import com.pelrorex.coach.bean.CourseSubjectListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshStudentListEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 学员筛选框
 */
public class PopupStudentFilter extends BasePopupWindow {
    private PopupUniversalChoose leftChoose;
    private PopupUniversalChoose courseChoose;

    private Context mContext;
    private TextView tvChooseLeft;
    private TextView tvChooseRight;
    private TextView tvClassName;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvReset;
    private TextView tvSure;
    /**
     * Index into chooseClassList or chooseCourseList, handed to the chooser so it opens on the
     * current selection; 0 is the "all" entry.
     */
    private int leftPosition = 0;//左侧选择的班级位置
    private int rightPosition = 0;//右侧选择的课程位置

    private UserInfo.LoginResultVoBean loginResultVoBean;
    private String venueId;//场馆id
    /**
     * classId and courseId are null until a pick or a reset sets them, and confirm posts them as
     * they stand.
     */
    private String classId;//班级id
    private String teacherId;//员工id
    private String roleType;//角色类别
    private String courseId;//课程id

    private List<ChooseInfo> chooseClassList = new ArrayList<>();//选择班级列表
    private List<ChooseInfo> chooseCourseList = new ArrayList<>();//选择课程列表
    private List<ClassListInfo> classListInfoList = new ArrayList<>();//班级列表
    private List<CourseSubjectListInfo> courseListInfoList = new ArrayList<>();//科目列表


    public PopupStudentFilter(Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.popup_student_filter);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        // The login record must already be saved, since the venue id, staff id and role below come
        // from it.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        teacherId = loginResultVoBean.getId();
        roleType = loginResultVoBean.getRoleType();

        tvChooseLeft = findViewById(R.id.tv_choose_left);
        tvChooseRight = findViewById(R.id.tv_choose_right);
        tvClassName = findViewById(R.id.tv_class_name);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_sure);

        tvChooseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser is built fresh on each tap from whatever the list holds at that
                // moment, so a tap made before the network reply arrives shows a list that is
                // still empty.
                leftChoose = new PopupUniversalChoose(mContext, chooseClassList, 2, leftPosition);
                leftChoose.setMaxHeight(1000);
                leftChoose.showPopupWindow(tvLeft);
            }
        });
        tvChooseRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 is the code the callback below uses to route this chooser's result to the
                // course fields.
                courseChoose = new PopupUniversalChoose(mContext, chooseCourseList, 3, rightPosition);
                courseChoose.setMaxHeight(1000);
                courseChoose.showPopupWindow(tvRight);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置
                leftPosition = 0;
                rightPosition = 0;
                classId = "";
                courseId = "";
                tvChooseLeft.setText("全部");
                tvChooseRight.setText("全部");
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确认
                EventBus.getDefault().post(new RefreshStudentListEvent(classId, courseId));
                dismiss();
            }
        });

        //班级筛选、课程筛选回调
        PopupUniversalChoose.universalChooseListener(new PopupUniversalChoose.ChooseListener() {
            // Receives the chosen index, id and display text. Request type 2 updates the class
            // fields, 3 updates the course fields, and any other code is ignored.
            @Override
            public void dispatch(int requesttype, int position, String id, String item) {
                switch (requesttype) {
                    case 2:
                        //班级
                        classId = id;
                        leftPosition = position;
                        tvChooseLeft.setText(item);
                        break;
                    case 3:
                        //课程
                        courseId = id;
                        rightPosition = position;
                        tvChooseRight.setText(item);
                        break;
                }
            }
        });
        // Only role "1" sees the class picker and has its class list fetched. For any other role
        // the class is shown as fixed text from the login record, and classId stays whatever the
        // fields hold.
        if (roleType.equals("1")) {
            tvClassName.setVisibility(View.GONE);
            tvChooseLeft.setVisibility(View.VISIBLE);
            getClassList();
        } else {
            tvClassName.setVisibility(View.VISIBLE);
            tvClassName.setText(loginResultVoBean.getClassName());
            tvChooseLeft.setVisibility(View.GONE);
        }
        // Courses are fetched for every role, with empty strings passed for the two other filters.
        getCourseSubjectListList();
    }

    /**
     * 获取班级列表
     */
    private void getClassList() {
        HttpManager.getInstance().getClassList(venueId, teacherId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassListResponse>() {
            @Override
            public void onResponse(boolean success, String message, HttpResponse.getClassListResponse response) {
                if (success) {
                    //班级
                    classListInfoList = response.data;
                    // Clearing and then adding the "all" entry first keeps the list from growing
                    // across reloads and keeps index 0 meaning "all".
                    chooseClassList.clear();
                    chooseClassList.add(new ChooseInfo("", "全部"));
                    for (ClassListInfo listInfo : classListInfoList) {
                        ChooseInfo chooseInfo = new ChooseInfo(listInfo.getClassId(), listInfo.getClassName());
                        chooseClassList.add(chooseInfo);
                    }
                } else {
                    // On failure the server message is shown as a toast and the list keeps its
                    // earlier contents.
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * 获取科目列表
     */
    private void getCourseSubjectListList() {
        HttpManager.getInstance().getCourseSubjectListList(venueId, "", "", new HttpEngine.HttpResponseResultCallback<HttpResponse.getCourseSubjectListResponse>() {
            @Override
            public void onResponse(boolean success, String message, HttpResponse.getCourseSubjectListResponse response) {
                if (success) {
                    //课程
                    courseListInfoList = response.data;
                    // Built the same way as the class list: "all" at index 0, then one entry per
                    // subject with its id and subject name.
                    chooseCourseList.clear();
                    ChooseInfo info1 = new ChooseInfo("", "全部");
                    chooseCourseList.add(info1);
                    for (CourseSubjectListInfo listInfo : courseListInfoList) {
                        ChooseInfo chooseInfo = new ChooseInfo(listInfo.getId(), listInfo.getSubjectName());
                        chooseCourseList.add(chooseInfo);
                    }
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The panel slides in from the top and leaves the same way, even though its gravity is set
        // to the bottom.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
    }
}
