/*
 * Lets a coach write an after-class review for one student and attach either up to nine images or
 * a single video. Course and student data arrive as intent extras, and label choices arrive
 * through ChooseReviewEvent, which fills evaluationEntry and bonusPoints. On submit, the chosen
 * media is uploaded under the businessId fetched in initData. Only a successful image-list or
 * video upload calls addReviewAfterClass, which posts RefreshClassStudentEvent and finishes the
 * screen. The isImage flag, the paired image lists, and videoUrl with imgUrlAddress hold the media
 * state that these steps share, and submitting relies on getBusinessId having already answered.
 */
package com.pelrorex.coach.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.AddReviewAdapter;
import com.pelrorex.coach.adapter.FlowLayoutCommentShowAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ClockInInfo;
import com.pelrorex.coach.bean.LabelInfo;
import com.pelrorex.coach.event.ChooseReviewEvent;
import com.pelrorex.coach.event.RefreshClassStudentEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.SDCardConstants;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupChooseComment;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddClassReviewAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    @BindView(R.id.rating_bar)
    ScaleRatingBar rbRating;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_scope)
    TextView tvTimeScope;
    @BindView(R.id.tv_classroom)
    TextView tvClassroom;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.recyclerview_comment)
    RecyclerView recyclerviewComment;
    @BindView(R.id.et_review)
    EditText etReview;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.recyclerview_img)
    RecyclerView recyclerviewImg;

    /**
     * Taken from the intent_data extra, which initStudentInfo reads with no null check, so the
     * extra must be present.
     */
    private ClockInInfo.ClassCourseInfoBean classCourseInfo;
    /**
     * Replaced on submit by the float rating plus an empty string, so a full rating of 5 is sent
     * as "5.0" and a rating of 4.5 as "4.5".
     */
    private String starLevel = "5";
    /**
     * This list is shared with mCommentAdapter, and chooseReviewEvent refills it in place so the
     * adapter sees the new labels.
     */
    private List<LabelInfo> labelList = new ArrayList<>();
    private FlowLayoutCommentShowAdapter mCommentAdapter;
    private PopupChooseComment popupChooseComment;
    /**
     * This list and mImageList receive the same paths in the same order, and a delete removes the
     * same index from both, so the two stay aligned. The nine-image cap is counted on this list.
     */
    private List<String> mUploadList = new ArrayList<>();
    private List<String> mImageList = new ArrayList<>();
    /**
     * Request codes that tell the image picker's results apart from the video picker's in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_IMG = 0x123;
    private static final int REQUEST_CODE_VIDEO = 0x112;
    private int starsImgHeight;
    /**
     * Set when images are picked and cleared when a video is picked. It alone decides which media
     * tv_sure uploads.
     */
    private boolean isImage = false;
    private String dbType = "1";
    private String imageType = "1";
    /**
     * Filled in asynchronously by getBusinessId and passed to every upload and to the review
     * request.
     */
    private String businessId;
    /**
     * Comes from the intent_id extra and is passed unchanged to addReviewAfterClass.
     */
    private String checkIds;
    private String videoThumbnail = "";
    private String videoUrl = "";
    /**
     * Built once in initView and reused for the whole screen. saveBitmap writes the video frame
     * here, PlayPickAct receives the path, and uploadVideoCover sends this file.
     */
    private String imgUrlAddress;
    private String studentName;
    private AddReviewAdapter mAdapter;
    /**
     * Comma-joined label ids. chooseReviewEvent leaves a trailing comma on it, and submit removes
     * that comma.
     */
    private String evaluationEntry;
    /**
     * Sum of the chosen labels' scores, sent to the server as a string.
     */
    private int bonusPoints;
    private String reviewContent;


    @Override
    protected int bindLayout() {
        return R.layout.act_add_class_review;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * The three extra keys must match the ones initView reads.
     */
    public static void startActivity(Context context, String checkIds, String studentName, ClockInInfo.ClassCourseInfoBean classCourseInfo) {
        Intent intent = new Intent(context, AddClassReviewAct.class);
        intent.putExtra("intent_data", classCourseInfo);
        intent.putExtra("intent_id", checkIds);
        intent.putExtra("intent_name", studentName);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Turns on the base class's event bus handling, which chooseReviewEvent needs in order to
        // receive label choices.
        isUseEventBus(true);
        classCourseInfo = getIntent().getParcelableExtra("intent_data");
        checkIds = getIntent().getStringExtra("intent_id");
        studentName = getIntent().getStringExtra("intent_name");
        // The millisecond prefix gives each screen instance its own thumbnail file name inside the
        // app's storage directory.
        imgUrlAddress = SDCardConstants.getDir(mContext) + File.separator + System.currentTimeMillis() + "thumbnail.jpg";

    }

    @Override
    protected void initData() {
        // Fills the header first, then sets up both lists, and only then starts the businessId
        // request, which completes later.
        initStudentInfo();
        mCommentAdapter = new FlowLayoutCommentShowAdapter(labelList);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        // Wrapping rows with start alignment lets the label chips flow left to right and move to a
        // new line when a row is full.
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);//主轴对齐方式
        manager.setAlignItems(AlignItems.FLEX_START);//副轴对齐方式
        recyclerviewComment.setLayoutManager(manager);
        recyclerviewComment.setItemAnimator(new DefaultItemAnimator());
        recyclerviewComment.setAdapter(mCommentAdapter);

        mAdapter = new AddReviewAdapter(mImageList);
        // Five columns, so nine images take two rows of five and four.
        recyclerviewImg.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        recyclerviewImg.setItemAnimator(new DefaultItemAnimator());
        recyclerviewImg.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.iv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removing the same position from both lists keeps display and upload in step
                // before the grid is redrawn.
                if (view.getId() == R.id.iv_delete){
                    mImageList.remove(position);
                    mUploadList.remove(position);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        getBusinessId();
    }

    private void initStudentInfo() {
        // An empty value leaves that view's text as set in the layout. The class name is the
        // exception: it always gets its prefix, with or without a name after it.
        if (!StringUtils.isEmpty(classCourseInfo.getArrangeCourseName())) {
            tvCourseName.setText(classCourseInfo.getArrangeCourseName());
        }
        if (!StringUtils.isEmpty(classCourseInfo.getClassName())) {
            tvClassName.setText("班级：" + classCourseInfo.getClassName());
        }else {
            tvClassName.setText("班级：");
        }
        if (!StringUtils.isEmpty(classCourseInfo.getClassBeginTime())) {
            tvTime.setText(classCourseInfo.getClassBeginTime());
        }
        if (!StringUtils.isEmpty(classCourseInfo.getSchoolTime())) {
            tvTimeScope.setText(classCourseInfo.getSchoolTime());
        }
        if (!StringUtils.isEmpty(classCourseInfo.getClassroomName())) {
            tvClassroom.setText(classCourseInfo.getClassroomName());
        }
        if (!StringUtils.isEmpty(studentName)) {
            tvStudentName.setText("致" + studentName+"同学");
        }

    }

    @Override
    protected void onNetReload(View v) {

    }

    @OnClick({R.id.tv_comments, R.id.tv_sure, R.id.layout_video, R.id.iv_video,R.id.iv_image, R.id.iv_delete, R.id.tv_right})
    public void onViewClicked(View view) {
        // A single handler for all clickable views, selected by view id.
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clears only the video fields. isImage stays false, so a later submit asks again
                // for media.
                videoUrl = "";
                videoThumbnail = "";
                layoutVideo.setVisibility(View.GONE);
                break;
            case R.id.layout_video:
                PlayPickAct.startActivity(mContext,videoUrl,imgUrlAddress);
                break;
            case R.id.iv_image:
                // Counts the images already chosen, so with 3 picked the picker allows 9 − 3 = 6
                // more.
                if (mUploadList.size() >= 9) {
                    ToastUtils.show("最多选择九张图片！");
                    return;
                }
                // Storage and camera permissions are requested on each tap, and the picker opens
                // only when all three are granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope
                                        .showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                ToastUtils.show("您已拒绝权限，您需要去设置中手动开启相机或存储权限");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    // Capture is on, so the picker can take a photo. The file
                                    // provider authority built from the package name must match
                                    // one declared in the manifest.
                                    Matisse.from(AddClassReviewAct.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(9 - mUploadList.size())
                                            .capture(true)
                                            .showSingleMediaType(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_CODE_IMG);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");
                                }
                            }
                        });
                break;
            case R.id.iv_video:
                // Same permission flow as the image branch, but it opens a picker limited to one
                // video without camera capture.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope
                                        .showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                ToastUtils.show("您已拒绝权限，您需要去设置中手动开启相机或存储权限");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    Matisse.from(AddClassReviewAct.this)
                                            .choose(MimeType.ofVideo())
                                            .countable(true)
                                            .maxSelectable(1)
                                            .showSingleMediaType(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_CODE_VIDEO);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");
                                }
                            }
                        });
                break;
            case R.id.tv_comments:
                // Created on first use and then reused for later taps.
                if (popupChooseComment == null){
                    popupChooseComment = new PopupChooseComment(mContext);
                }
                popupChooseComment.showPopupWindow();
                break;
            case R.id.tv_right:
                CourseReviewRecordAct.startActivity(mContext);
                break;
            case R.id.tv_sure:
                // The rating, content and label string are read at submit time, so edits made
                // after the picks still count.
                starLevel = rbRating.getRating() + "";
                reviewContent = etReview.getText().toString().trim();
                if (StringUtils.isEmpty(reviewContent)){
                    ToastUtils.show("请输入评价内容！");
                    return;
                }
                // strip the trailing separator only once, even if submit is pressed again
                if (!StringUtils.isEmpty(evaluationEntry) && evaluationEntry.endsWith(",")) {
                    // For example, "3,7," becomes "3,7", and a second press finds no trailing
                    // comma to strip.
                    evaluationEntry = evaluationEntry.substring(0, evaluationEntry.length() - 1);
                }
                // The media type is chosen only by isImage. Image mode needs at least one path,
                // and video mode needs videoUrl.
                if (isImage){
                    if (mUploadList.size() > 0) {
                        showLoadingDialog();
                        uploadImgList();
                    }else {
                        ToastUtils.show("请选择图片或者视频！");
                    }
                }else {
                    if (StringUtils.isEmpty(videoUrl)){
                        ToastUtils.show("请选择图片或者视频！");
                        return;
                    }
                    showLoadingDialog();
                    // Both uploads start together, but only the video callback goes on to the
                    // review. A failed cover upload only shows a toast.
                    uploadVideo(new File(videoUrl));
                    // Sends the thumbnail that saveBitmap wrote. If no frame could be taken,
                    // nothing was written to this path.
                    uploadVideoCover(new File(imgUrlAddress));
                }
                break;
        }
    }


    private void getBusinessId() {
        // Runs once from initData, and a failure only shows the server message with no retry.
        HttpManager.getInstance().getBusinessId(new HttpEngine.HttpResponseResultCallback<HttpResponse.getBusinessIdResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getBusinessIdResponse data) {
                if (success) {
                    businessId = data.data;
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void uploadVideoCover(File file) {
        // The cover result does not affect the review flow; only a failure is reported.
        HttpManager.getInstance().uploadImage(file, businessId, "16", dbType, imageType, file.getName(), new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.uploadImgResponse data) {
                if (!success) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void uploadVideo(File file) {
        // On success this continues to addReviewAfterClass, and on failure it closes the loading
        // dialog that submit opened.
        HttpManager.getInstance().uploadVideo(file, "15", dbType, businessId, file.getName(), new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadVideoResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.uploadVideoResponse data) {
                if (success) {
                    addReviewAfterClass();
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void uploadImgList() {
        // Sends the whole list in one request. Its success triggers the review, and its failure
        // closes the dialog.
        HttpManager.getInstance().uploadImgList(mUploadList, businessId, "14", dbType, imageType, "",
                new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgListResponse>() {
                    @Override
                    public void onResponse(boolean success, String msg, HttpResponse.uploadImgListResponse data) {
                        if (success) {
                            addReviewAfterClass();
                        } else {
                            dismissLoadingDialog();
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK, such as a cancelled picker, change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_VIDEO:
                    List<String> videoList = Matisse.obtainPathResult(data);
                    // Switches to video mode: the image grid is hidden, the thumbnail is extracted
                    // and shown, and any images already picked are discarded.
                    if (videoList != null && videoList.size() > 0) {
                        recyclerviewImg.setVisibility(View.GONE);
                        layoutVideo.setVisibility(View.VISIBLE);
                        videoUrl = videoList.get(0);
                        isImage = false;
                        saveBitmap(getLocalVideoBitmap(videoUrl), imgUrlAddress);
                        mUploadList.clear();
                        mImageList.clear();
                    }
                    break;
                case REQUEST_CODE_IMG:
                    // Switches to image mode even when the returned list is empty. New paths are
                    // added after the ones already chosen. videoUrl is not cleared, but isImage
                    // now sends images.
                    recyclerviewImg.setVisibility(View.VISIBLE);
                    layoutVideo.setVisibility(View.GONE);
                    isImage = true;
                    List<String> msgImg = Matisse.obtainPathResult(data);
                    if (msgImg != null && msgImg.size() > 0) {
                        mImageList.addAll(msgImg);
                        mUploadList.addAll(msgImg);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    private void addReviewAfterClass() {
        // bonusPoints and starLevel go as strings. evaluationEntry may be null if no labels were
        // ever chosen.
        HttpManager.getInstance().addReviewAfterClass(businessId, bonusPoints + "", checkIds, evaluationEntry,reviewContent,starLevel,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.addReviewAfterClassResponse>() {
                    @Override
                    public void onResponse(boolean success, String msg, HttpResponse.addReviewAfterClassResponse data) {
                        if (success) {
                            ToastUtils.show("课评成功");
                            dismissLoadingDialog();
                            // Tells listening screens to reload their student list before this one
                            // closes.
                            EventBus.getDefault().post(new RefreshClassStudentEvent());
                            finish();
                        } else {
                            dismissLoadingDialog();
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * 获取指定视频的第一帧图片
     **/
    private Bitmap getLocalVideoBitmap(String videoPath) {
        // An IllegalArgumentException from the retriever yields null, and any other throwable is
        // rethrown unchanged through sneakyThrow. The retriever is released in every case.
        try {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {

                retriever.setDataSource(videoPath);
                bitmap = retriever.getFrameAtTime();


            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                retriever.release();
            }
            return bitmap;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void saveBitmap(Bitmap bitmap, String bitName) {
        // A null bitmap, from a failed frame grab, means no file is written and no cover is shown.
        if (bitmap == null) {
            return;
        }
        // The thumbnail is written only when external storage is mounted, and otherwise it is
        // skipped without a message.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File file = new File(bitName);
                // A new path gets its parent directories created, and an existing file is deleted
                // so the stream writes a fresh image.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                } else {
                    file.delete();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting, so the frame is kept with the least
                // loss.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // Loads the cover from the saved file path rather than from the bitmap, which is
                // why recycling the bitmap afterwards is allowed.
                GlideUtil.loadRoundCircleImage(mContext, imgUrlAddress, ivVideoCover, 10.0f);
            } catch (IOException e) {
                // The bitmap is recycled on the failure path as well, since it is not used again.
                bitmap.recycle();
                return;
            }
            bitmap.recycle();
        }
    }

    /**
     * 选择评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseReviewEvent(ChooseReviewEvent chooseReviewEvent) {
        // Each event replaces the whole selection. For example, labels 3 and 7 with scores "2" and
        // "1" give evaluationEntry "3,7," and bonusPoints 3.
        labelList.clear();
        int bonusNum = 0;
        SparseArray<LabelInfo> sa = chooseReviewEvent.getLabelEventList();
        String evaluationText = "";
        // A SparseArray is walked by index, which follows ascending key order, so the ids are
        // joined in key order.
        for (int i = 0; i < sa.size(); i++) {
            labelList.add(sa.get(sa.keyAt(i)));
            bonusNum = bonusNum + StringUtils.toInt(sa.get(sa.keyAt(i)).getCodeScore());
            evaluationText = evaluationText + sa.get(sa.keyAt(i)).getCodeId() + ",";
        }
        evaluationEntry = evaluationText;
        bonusPoints = bonusNum;
        mCommentAdapter.notifyDataSetChanged();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is.
        // Declaring a RuntimeException return lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
