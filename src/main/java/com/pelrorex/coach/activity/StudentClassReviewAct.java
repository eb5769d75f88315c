/*
 * Shows one after-class review fetched by id. startActivity puts the id in the intent, initView
 * reads it back, and initData sends the request through HttpManager. On success the response data
 * is kept in classReviewInfo, and initReviewAfterClass fills the teacher header, the review
 * message and stars, an optional reply block, and either a video cover or a three-column image
 * grid. On failure only a toast is shown. Tapping a grid image opens PhotoViewAct with every image
 * URL, and tapping the video layout opens PlayPickAct with the first file.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ImageAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ClassReviewInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.StringUtils;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/*
 * 学生课评
 */
public class StudentClassReviewAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_teacher_head)
    CircleImageView ivTeacherHead;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_classroom)
    TextView tvClassroom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_scope)
    TextView tvTimeScope;
    @BindView(R.id.iv_student_head)
    CircleImageView ivStudentHead;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.rb_student)
    ScaleRatingBar rbStudent;
    @BindView(R.id.tv_student_message)
    TextView tvStudentMessage;
    @BindView(R.id.iv_teacher_head_small)
    CircleImageView ivTeacherHeadSmall;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.rb_teacher)
    ScaleRatingBar rbTeacher;
    @BindView(R.id.tv_teacher_message)
    TextView tvTeacherMessage;
    @BindView(R.id.layout_student)
    LinearLayout layoutStudent;
    @BindView(R.id.recyclerview_img)
    RecyclerView recyclerviewImg;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_play_video)
    ImageView ivPlayVideo;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    /**
     * Id of the review to load, taken from the "intent_id" extra; it is the only input the request
     * in getReviewAfterClass sends.
     */
    private String reviewAfterClassId;
    /**
     * Set only by a successful response, and read by both initReviewAfterClass and onViewClicked,
     * so it is null until the first success arrives.
     */
    private ClassReviewInfo classReviewInfo;
    private int starsImgHeight;
    /**
     * Grid adapter, rebuilt each time initReviewAfterClass takes the image branch.
     */
    private ImageAdapter mAdapter;

    /**
     * The id travels under the "intent_id" key, which initView reads back with the same key.
     */
    public static void startActivity(Context ctx, String id) {
        Intent intent = new Intent(ctx, StudentClassReviewAct.class);
        intent.putExtra("intent_id", id);
        ctx.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_student_class_review;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //设置返回键可用
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("学员课评");
    }

    @Override
    protected void initView() {
        // A missing extra gives null here, and that null is passed as is to getReviewAfterClass.
        reviewAfterClassId = getIntent().getStringExtra("intent_id");
    }

    @Override
    protected void initData() {
        getReviewAfterClass();
    }

    private void getReviewAfterClass() {
        HttpManager.getInstance().getReviewAfterClass(reviewAfterClassId,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.getReviewAfterClassResponse>() {
                    @Override
                    public void onResponse(boolean success, String message, HttpResponse.getReviewAfterClassResponse response) {
                        // Success drives the whole page from response.data; failure leaves every
                        // view as the layout set it and only shows the server message.
                        if (success) {
                            classReviewInfo = response.data;
                            initReviewAfterClass();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                }
        );
    }

    /**
     * Every read below goes through classReviewInfo, so this must run only after a successful
     * response has set it.
     */
    private void initReviewAfterClass() {
        GlideUtil.loadImage(mContext, classReviewInfo.getBeginTeacherHead(), ivTeacherHead);
        tvTeacherName.setText(classReviewInfo.getBeginTeacherName());
        tvCourseName.setText(classReviewInfo.getArrangeCourseName());
        tvClassName.setText("班级：" + classReviewInfo.getClassName());
        tvTime.setText(classReviewInfo.getCreateTime());
        tvTimeScope.setText(classReviewInfo.getClassTime());
        GlideUtil.loadImage(mContext, classReviewInfo.getStudentHead(), ivStudentHead);
        tvStudent.setText("致" + classReviewInfo.getBeginTeacherName() + "老师");
        // The star level arrives as a string and is parsed here; "4.5" sets 4.5 stars, while a
        // null or non-numeric value makes Float.parseFloat throw.
        rbStudent.setRating(Float.parseFloat(classReviewInfo.getStarLevel()));
        tvStudentMessage.setText(classReviewInfo.getReviewContent());
        // The reply block is shown only when the student has replied with text or a star level.
        if (!StringUtils.isEmpty(classReviewInfo.getStudentReplyContent())
                || !StringUtils.isEmpty(classReviewInfo.getStudentReplyStarLevel())) {
            layoutStudent.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, classReviewInfo.getBeginTeacherHead(), ivTeacherHeadSmall);
            tvTeacher.setText("致" + classReviewInfo.getStudentName() + "同学");
            // With reply text but no reply star level the rating falls back to 5; a reply level of
            // "3" shows 3 stars.
            if (!StringUtils.isEmpty(classReviewInfo.getStudentReplyStarLevel()))
                rbTeacher.setRating(Float.parseFloat(classReviewInfo.getStudentReplyStarLevel()));
            else
                rbTeacher.setRating(5);
            tvTeacherMessage.setText(classReviewInfo.getStudentReplyContent());
        } else {
            layoutStudent.setVisibility(View.GONE);
        }
        // Review type "1" shows the video layout and hides the grid, and any other value shows the
        // image grid; the type must be non-null, since equals is called on it.
        if (classReviewInfo.getReviewType().equals("1")) {
            layoutVideo.setVisibility(View.VISIBLE);
            recyclerviewImg.setVisibility(View.GONE);
            // The cover comes from getCoverURL, but it is loaded only when the file list has at
            // least one entry, the same check onViewClicked makes before playing.
            if (classReviewInfo.getFileList().size() > 0) {
                Glide.with(mContext).load(classReviewInfo.getCoverURL()).into(ivVideo);
            }
        } else {
            layoutVideo.setVisibility(View.GONE);
            recyclerviewImg.setVisibility(View.VISIBLE);
            mAdapter = new ImageAdapter(R.layout.item_img, classReviewInfo.getFileList());
            // Three columns, so seven images fill three rows, with one image in the last row.
            recyclerviewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
            DividerBuilder builder = new DividerBuilder(mContext);
            // A divider is added only when the list has none, so loading the review again does not
            // stack a second set of dividers.
            if (recyclerviewImg.getItemDecorationCount() == 0) {
                builder.color(Color.WHITE).size(5, 1).showSideDividers().build().addTo(recyclerviewImg);
            }
            recyclerviewImg.setItemAnimator(new DefaultItemAnimator());
            recyclerviewImg.setAdapter(mAdapter);
            // Collects every entry's file path in list order, so a tapped grid position maps to
            // the same index in this list.
            List<String> imgUrls = new ArrayList<>();
            for (int i = 0; i < classReviewInfo.getFileList().size(); i++) {
                imgUrls.add(classReviewInfo.getFileList().get(i).getFilePath());
            }
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(mContext, PhotoViewAct.class);
                    intent.putExtra("currentPosition", position);
                    // The viewer gets the tapped index and the full URL list as a JSON array
                    // string built with Gson.
                    intent.putExtra("imageList", new Gson().toJson(imgUrls));
                    mContext.startActivity(intent);
                }
            });
        }
    }


    /**
     * Called through the click binding on layout_video.
     */
    @OnClick(R.id.layout_video)
    public void onViewClicked() {
        // Only the first file is played, together with the review's cover URL.
        if (classReviewInfo.getFileList().size() > 0) {
            PlayPickAct.startActivity(mContext, classReviewInfo.getFileList().get(0).getFilePath(), classReviewInfo.getCoverURL());
        }
    }
}
