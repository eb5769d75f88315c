/*
 * Shows one student's homework submission to a coach and lets the coach grade it. The submission
 * id comes in the launching Intent, and getStudentWork fetches the details. initWork fills the
 * header and hour counts, then shows either a read-only view of an existing review or an editable
 * form. Tags picked in PopupChooseComment come back as a ChooseReviewEvent, which refills the tag
 * list and prepares the entry text and total score. tv_sure later submits these with the typed
 * comment. A successful submit and every pull-to-refresh reload the details.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.FlowLayoutCommentShowAdapter;
import com.pelrorex.coach.adapter.JobEntryAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.JobDetailInfo;
import com.pelrorex.coach.bean.LabelInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.ChooseReviewEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupChooseComment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobDetailAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_cover)
    CircleImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_total_hours_num)
    TextView tvTotalHoursNum;
    @BindView(R.id.tv_class_hours)
    TextView tvClassHours;
    @BindView(R.id.tv_consume_class_hours_num)
    TextView tvConsumeClassHoursNum;
    @BindView(R.id.tv_consume_class_hours)
    TextView tvConsumeClassHours;
    @BindView(R.id.tv_remaining_class_hours_num)
    TextView tvRemainingClassHoursNum;
    @BindView(R.id.tv_remaining_class_hours)
    TextView tvRemainingClassHours;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.et_job_info)
    EditText etJobInfo;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.tv_work_experiences)
    TextView tvWorkExperiences;
    @BindView(R.id.recyclerview_comment)
    RecyclerView recyclerviewComment;
    @BindView(R.id.recyclerview_entry)
    RecyclerView recyclerviewEntry;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    @BindView(R.id.layout_work_experiences)
    RelativeLayout layoutWorkExperiences;


    /**
     * Submission id read from the "intent_id" extra; every request on this screen is keyed by it.
     */
    private String studentWorkId;

    /**
     * Latest details from the server. It is null until the first successful load, and
     * onViewClicked checks this before opening the video.
     */
    private JobDetailInfo jobDetailInfo;

    private UserInfo.LoginResultVoBean loginResultVoBean;

    private FlowLayoutCommentShowAdapter mCommentAdapter;

    private JobEntryAdapter mJobEntryAdapter;

    /**
     * Backing list for mCommentAdapter; chooseReviewEvent replaces its contents and then notifies
     * that adapter.
     */
    private List<LabelInfo> labelList = new ArrayList<>();

    /**
     * Backing list for mJobEntryAdapter, holding the comma-separated pieces of a stored review's
     * entry text.
     */
    private List<String> stringList = new ArrayList<>();

    private PopupChooseComment popupChooseComment;

    /**
     * Built by chooseReviewEvent. It stays null if no tags were ever chosen, and homeworkReview
     * sends it as it is.
     */
    private String evaluationEntry;

    private String coachEvaluate;

    /**
     * Sum of the chosen tags' scores. It is 0 until a ChooseReviewEvent arrives and is sent to the
     * server as its decimal string.
     */
    private int workGrade;

    /**
     * Character cap for the comment box, used both for the counter label and for trimming overlong
     * input.
     */
    private int wordLimitNum = 100;

    private String venueName;

    @Override
    protected void initToolBar() {
        // When an action bar exists, shows the up arrow and hides the bar's own title, because
        // tvTitle carries the title.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("作业详情");
    }

    /**
     * Launch helper; the extra key must match the one initView reads back.
     */
    public static void startActivity(Context context, String studentWorkId) {
        Intent intent = new Intent(context, JobDetailAct.class);
        intent.putExtra("intent_id", studentWorkId);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        // Enabled first in setup; chooseReviewEvent below is this screen's @Subscribe handler for
        // the tag popup's result.
        isUseEventBus(true);
        studentWorkId = getIntent().getStringExtra("intent_id");
        // Venue name is read once from the stored login record and is later put in front of the
        // work name in initWork.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueName = loginResultVoBean.getVenueName();
    }

    @Override
    protected void initData() {
        // Pull-to-refresh repeats the initial load, and the request's callback ends the refresh
        // animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getStudentWork();
            }
        });

        mCommentAdapter = new FlowLayoutCommentShowAdapter(labelList);

        // Tags flow left to right and wrap onto new rows, each row packed to the start.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexWrap(FlexWrap.WRAP); //是否换行
        manager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.FLEX_START);

        recyclerviewComment.setLayoutManager(manager);
        recyclerviewComment.setItemAnimator(new DefaultItemAnimator());
        recyclerviewComment.setAdapter(mCommentAdapter);

        mJobEntryAdapter = new JobEntryAdapter(stringList);

        // Same wrapping layout for the stored entry tags shown once a review exists.
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(mContext);
        manager2.setFlexWrap(FlexWrap.WRAP); //是否换行
        manager2.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        manager2.setJustifyContent(JustifyContent.FLEX_START);
        manager2.setAlignItems(AlignItems.FLEX_START);

        recyclerviewEntry.setLayoutManager(manager2);
        recyclerviewEntry.setItemAnimator(new DefaultItemAnimator());
        recyclerviewEntry.setAdapter(mJobEntryAdapter);

        // Keeps a live character counter and holds the comment to wordLimitNum characters.
        etJobInfo.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;
            private int enteredWords;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords holds the remaining room, so the label shows the current length: 37
                // characters leave 63, giving "37/100".
                enteredWords = wordLimitNum - s.length();
                tvWordCount.setText((wordLimitNum - enteredWords) + "/" + wordLimitNum);
                selectionStart = etJobInfo.getSelectionStart();
                selectionEnd = etJobInfo.getSelectionEnd();
                // Over the cap, the text from one before the selection start up to the selection
                // end is removed. The text is then set again and the caret is placed at the old
                // selection end.
                if (enterWords.length() > wordLimitNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etJobInfo.setText(s);
                    etJobInfo.setSelection(tempSelection);
                }
            }

        });


        // First load; later loads come from pull-to-refresh and from a successful review.
        getStudentWork();
    }

    private void getStudentWork() {
        HttpManager.getInstance().getStudentWork(studentWorkId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentWorkResponse>() {

            @Override
            public void onResponse(boolean success, String message, HttpResponse.getStudentWorkResponse response) {
                // Only a successful response replaces jobDetailInfo. On failure the last shown
                // details stay and the server message is shown as a toast.
                if (success) {
                    jobDetailInfo = response.data;
                    initWork();
                } else {
                    ToastUtils.show(message);
                }
                // Runs on both branches so the pull-to-refresh spinner always stops.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initWork() {
        // Empty names leave the text the view already had.
        if (!StringUtils.isEmpty(jobDetailInfo.getStudentName())) {
            tvName.setText(jobDetailInfo.getStudentName());
        }

        if (!StringUtils.isEmpty(jobDetailInfo.getBeginTeacherName())) {
            tvTeacherName.setText("上课老师：" + jobDetailInfo.getBeginTeacherName());
        }

        GlideUtil.loadImage(mContext, jobDetailInfo.getStudentHead(), ivCover);

        // Sex "1" gets the female icon and any other non-empty value gets the male icon. An empty
        // value leaves the name's icon unchanged.
        if (!jobDetailInfo.getStudentSex().equals("")) {
            if (jobDetailInfo.getStudentSex().equals("1")) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_female);
                tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_male);
                tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }

        // Hour counts are shown exactly as the server sends them.
        tvTotalHoursNum.setText(jobDetailInfo.getContractHour());
        tvConsumeClassHoursNum.setText(jobDetailInfo.getUsedHour());
        tvRemainingClassHoursNum.setText(jobDetailInfo.getSurplusHour());

        // The stored venue name comes first, for example "Venue：Work".
        tvClassName.setText(venueName+"："+jobDetailInfo.getWorkName());

        GlideUtil.loadRoundCircleImage(mContext, jobDetailInfo.getWorkSurfacePlot(), ivVideoCover, 10f);

        // isEvaluation "1" means a review exists: its text and entry tags are shown, and the
        // editor, submit button and tag picker are hidden. Any other value shows the editing form
        // instead.
        if (jobDetailInfo.getIsEvaluation().equals("1")) {
            tvWorkExperiences.setVisibility(View.VISIBLE);
            layoutWorkExperiences.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
            tvComments.setVisibility(View.GONE);
            recyclerviewComment.setVisibility(View.GONE);
            recyclerviewEntry.setVisibility(View.VISIBLE);

            tvWorkExperiences.setText(jobDetailInfo.getWorkExperiences());

            // Cleared first so a reload never duplicates tags. An entry such as "A+2,B-1" becomes
            // the two tags "A+2" and "B-1", the same form chooseReviewEvent builds.
            stringList.clear();
            if (!StringUtils.isEmpty(jobDetailInfo.getEvaluationEntry())) {
                stringList.addAll(Arrays.asList(jobDetailInfo.getEvaluationEntry().split(",")));
            }
            mJobEntryAdapter.notifyDataSetChanged();
        } else {
            tvWorkExperiences.setVisibility(View.GONE);
            layoutWorkExperiences.setVisibility(View.VISIBLE);
            tvSure.setVisibility(View.VISIBLE);
            tvComments.setVisibility(View.VISIBLE);
            recyclerviewComment.setVisibility(View.VISIBLE);
            recyclerviewEntry.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.act_job_detail;
    }

    @OnClick({R.id.tv_sure, R.id.tv_comments, R.id.layout_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The trimmed comment is stored here because homeworkReview reads it from the
                // field.
                coachEvaluate = etJobInfo.getText().toString().trim();
                homeworkReview();
                break;
            case R.id.tv_comments:
                // Created on the first tap and reused, so later taps reopen the same popup.
                if (popupChooseComment == null) {
                    popupChooseComment = new PopupChooseComment(mContext);
                }
                popupChooseComment.showPopupWindow();
                break;
            case R.id.layout_video:
                // Opens the player only after the details have loaded and only for work type "1",
                // passing the video URL and the cover image.
                if (jobDetailInfo != null && jobDetailInfo.getWorkType().equals("1")) {
                    PlayPickAct.startActivity(mContext, jobDetailInfo.getWorkVideoUrl(), jobDetailInfo.getWorkSurfacePlot());
                }
                break;
        }

    }

    private void homeworkReview() {
        // Submits the comment with the tags and score left by the last ChooseReviewEvent. With no
        // such event, the entry is null and the grade is "0".
        HttpManager.getInstance().homeworkReview(studentWorkId, coachEvaluate, evaluationEntry, workGrade + "", new HttpEngine.HttpResponseResultCallback<HttpResponse.homeworkReviewResponse>() {

            @Override
            public void onResponse(boolean success, String message, HttpResponse.homeworkReviewResponse response) {
                if (!success) {
                    ToastUtils.show(message);
                } else {
                    // A successful review reloads the details, so initWork redraws the screen from
                    // the server's current data.
                    getStudentWork();
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseReviewEvent(ChooseReviewEvent event) {
        // Each event carries the whole current selection, so the old list is discarded rather than
        // merged.
        labelList.clear();
        String strLabel = "";
        int totalScore = 0;

        SparseArray<LabelInfo> labelEventList = event.getLabelEventList();
        // Walks the sparse array by index and reads each entry through the key at that index.
        for (int i = 0; i < labelEventList.size(); i++) {
            labelList.add(labelEventList.get(labelEventList.keyAt(i)));
            // Every tag's score is added to the total whatever its status; the status only decides
            // the sign written into the entry text.
            totalScore += StringUtils.toInt(labelEventList.get(labelEventList.keyAt(i)).getCodeScore());
            // Example: tag A with status "0" and score 2, then tag B with another status and score
            // 1, give "A+2,B-1," before the trailing comma is removed, and a total of 3.
            if (labelEventList.get(labelEventList.keyAt(i)).getStatus().equals("0")) {
                strLabel += labelEventList.get(labelEventList.keyAt(i)).getCodeName() + "+" + labelEventList.get(labelEventList.keyAt(i)).getCodeScore() + ",";
            } else {
                strLabel += labelEventList.get(labelEventList.keyAt(i)).getCodeName() + "-" + labelEventList.get(labelEventList.keyAt(i)).getCodeScore() + ",";
            }

        }
        // Removes the trailing comma left by the loop; no tags give an empty entry.
        evaluationEntry = strLabel.isEmpty() ? "" : strLabel.substring(0, strLabel.length() - 1);

        // Kept for homeworkReview, which sends it together with evaluationEntry.
        workGrade=totalScore;

        // Redraws the tag chips from the refilled labelList.
        mCommentAdapter.notifyDataSetChanged();
    }
}
