/*
 * Filter popup for a class list, offering a coach and a course choice that are sent out together
 * on confirm. On construction it reads the stored login for venue, own id and role. Role "1" gets
 * a coach picker filled from a coach fetch; any other role sees its own nickname and keeps its own
 * id as the coach filter. Both pickers open a shared choice popup whose static callback,
 * registered here, writes the chosen code, index and label back by type. Confirm posts the current
 * coach and course ids as an event and closes.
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
import com.pelrorex.coach.bean.CoachListInfo;
import com.pelrorex.coach.bean.CourseSubjectListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshClassListEvent;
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

public class PopupClassFilter extends BasePopupWindow {
    private Context mContext;

    private TextView tvChooseLeft, tvChooseRight;
    private TextView tvTeacher, tvLeft, tvRight;
    private TextView tvReset, tvSure;

    private UserInfo.LoginResultVoBean loginResultVoBean;

    /**
     * Recreated on every tap, so each opening shows the current list and highlighted index.
     */
    private PopupUniversalChoose leftChoose, courseChoose;

    /**
     * Indexes into the choice lists, where 0 is the leading "全部" entry; passed to each new chooser
     * so the previous pick stays selected.
     */
    private int leftPosition = 0, rightPosition = 0;

    /**
     * teacherId starts as the user's own id and courseId starts null; both are what confirm sends,
     * updated by the chooser callback and cleared by reset.
     */
    private String venueId, teacherId, roleType, courseId;

    /**
     * Each list is cleared and refilled by its fetch, with a "全部" entry carrying an empty code
     * first; until a fetch succeeds the chooser gets an empty list.
     */
    private List<ChooseInfo> chooseCoachList = new ArrayList<>();
    private List<ChooseInfo> chooseCourseList = new ArrayList<>();

    private List<CoachListInfo> coachListInfoList = new ArrayList<>();
    private List<CourseSubjectListInfo> courseListInfoList = new ArrayList<>();

    public PopupClassFilter(Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.popup_class_filter);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        teacherId = loginResultVoBean.getId();
        roleType = loginResultVoBean.getRoleType();
        tvChooseLeft = findViewById(R.id.tv_choose_left);
        tvChooseRight = findViewById(R.id.tv_choose_right);
        tvTeacher = findViewById(R.id.tv_teacher);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_sure);

        tvChooseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 tags this as the coach chooser, so the callback below routes its result
                // to the coach fields; the course chooser uses type 3.
                leftChoose = new PopupUniversalChoose(mContext, chooseCoachList, 2, leftPosition);
                leftChoose.setMaxHeight(1000);
                leftChoose.showPopupWindow(tvLeft);
            }
        });

        tvChooseRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseChoose = new PopupUniversalChoose(mContext, chooseCourseList, 3, rightPosition);
                courseChoose.setMaxHeight(1000);
                courseChoose.showPopupWindow(tvRight);
            }
        });

        // Sets both ids to empty strings, the same codes the "全部" entries carry, so confirm
        // afterwards sends what picking "全部" in both lists would.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftPosition = 0;
                rightPosition = 0;
                teacherId = "";
                courseId = "";
                tvChooseLeft.setText("全部");
                tvChooseRight.setText("全部");
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RefreshClassListEvent(teacherId, courseId));
                dismiss();
            }
        });

        // Static registration replaces whatever listener the choice popup held, so results go to
        // the most recently built filter; types other than 2 and 3 are ignored.
        PopupUniversalChoose.universalChooseListener(new PopupUniversalChoose.ChooseListener() {
            @Override
            public void dispatch(int type, int position, String code, String value) {
                switch (type) {
                    case 2:
                        teacherId = code;
                        leftPosition = position;
                        tvChooseLeft.setText(value);
                        break;
                    case 3:
                        courseId = code;
                        rightPosition = position;
                        tvChooseRight.setText(value);
                        break;
                }
            }
        });

        // roleType must be non-null here; only role "1" can pick a coach, and other roles keep
        // their own id until reset clears it.
        if (roleType.equals("1")) {
            tvChooseLeft.setVisibility(View.VISIBLE);
            tvTeacher.setVisibility(View.GONE);
            getCoachInfoList();
        } else {
            tvChooseLeft.setVisibility(View.GONE);
            tvTeacher.setText(loginResultVoBean.getNickname());
            tvTeacher.setVisibility(View.VISIBLE);
        }
        getCourseSubjectListList();
    }

    private void getCoachInfoList() {
        // Passes the current teacherId, which at this point is still the logged-in user's own id.
        HttpManager.getInstance().getCoachInfoList("", venueId, teacherId, "", "", new HttpEngine.HttpResponseResultCallback<HttpResponse.getCoachInfoListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMessage, HttpResponse.getCoachInfoListResponse response) {
                if (isSuccess) {
                    // A failed fetch leaves the choice list as it was and only shows the message.
                    coachListInfoList = response.data;
                    chooseCoachList.clear();
                    chooseCoachList.add(new ChooseInfo("", "全部"));
                    for (CoachListInfo coachListInfo : coachListInfoList) {
                        ChooseInfo chooseInfo = new ChooseInfo(coachListInfo.getCoachInfoId(), coachListInfo.getCoachName());
                        chooseCoachList.add(chooseInfo);
                    }
                } else {
                    ToastUtils.show(errorMessage);
                }
            }
        });
    }

    private void getCourseSubjectListList() {
        HttpManager.getInstance().getCourseSubjectListList(venueId, "", "", new HttpEngine.HttpResponseResultCallback<HttpResponse.getCourseSubjectListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMessage, HttpResponse.getCourseSubjectListResponse response) {
                if (isSuccess) {
                    courseListInfoList = response.data;
                    chooseCourseList.clear();
                    chooseCourseList.add(new ChooseInfo("", "全部"));
                    for (CourseSubjectListInfo courseSubjectListInfo : courseListInfoList) {
                        ChooseInfo chooseInfo = new ChooseInfo(courseSubjectListInfo.getId(), courseSubjectListInfo.getSubjectName());
                        chooseCourseList.add(chooseInfo);
                    }
                } else {
                    ToastUtils.show(errorMessage);
                }
            }
        });
    }

    /**
     * Slides in from the top edge and back out to it.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }
}
