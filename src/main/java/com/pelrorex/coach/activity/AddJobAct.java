/*
 * Lets a coach build a new job template from a title, a body of at most 200 characters, a cover
 * image and either up to nine pictures or one video, then uploads the media and saves the record.
 * A business id is requested once in initData and passed to every upload and to saveWork, so those
 * calls rely on that response having arrived. Picks come back from Matisse through
 * onActivityResult and fill mImageList and mUploadList, or videoUrl plus a first-frame JPEG at
 * imgUrlAddress. isImage, set by the last media button tapped, chooses the submit path. Submitting
 * chains callbacks (the picture list upload, or the frame upload followed by the video upload) and
 * only their success reaches saveWork, which closes the screen.
 */
package com.pelrorex.coach.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.JobImageOrVideoAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ImageInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.SDCardConstants;
import com.pelrorex.coach.util.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddJobAct extends BaseActivity {

    /**
     * Request codes handed to Matisse.forResult and matched in onActivityResult; they must stay
     * distinct so each kind of pick reaches its own case.
     */
    private static final int REQUEST_CODE_IMG = 291;
    private static final int REQUEST_CODE_THUMBNAIL = 273;
    private static final int REQUEST_CODE_VIDEO = 274;

    public static final String KEY_PARAM_VIDEO = "video_url";
    public static final String KEY_PARAM_THUMBNAIL = "thumbnail";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_job_info)
    EditText etJobInfo;
    @BindView(R.id.et_job_title)
    EditText etJobTitle;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.layout_course_title)
    LinearLayout layoutCourseTitle;

    /**
     * The adapter renders mImageList, so any change to that list needs a notify call to show up in
     * the grid.
     */
    private JobImageOrVideoAdapter mAdapter;
    /**
     * mUploadList is what uploadImgList sends and mImageList is what the grid shows. They are
     * filled, cleared and trimmed by index together, so they must keep the same order and length.
     */
    private List<String> mUploadList = new ArrayList<>();
    private List<String> mImageList = new ArrayList<>();
    private List<String> mVideoList = new ArrayList<>();
    /**
     * Holds the local path after a cover is picked, replaced by the download URL returned from the
     * cover upload (in the video flow, from the video frame's upload). saveWork sends whatever
     * value it holds at that moment.
     */
    private String templateSurfacePlot;     // 封面地址
    private String workName;  //作业名称
    private String workInfo;   //作业内容
    private String videoThumbnail = "";
    /**
     * Local path of the picked video; empty means none, which the submit check rejects in video
     * mode.
     */
    private String videoUrl = "";
    /**
     * Stays null until getBusinessId gets a successful response; uploads and saveWork read it at
     * the moment they run.
     */
    private String businessId;//业务id
    /**
     * Set on submit (image mode puts "2" here and blanks the video name, video mode the reverse
     * with "3") and forwarded as is by saveWork.
     */
    private String businessTypeImgName;// 业务图片名称
    private String businessTypeVideoName;
    /**
     * Passed unchanged to each upload call.
     */
    private String dbType = "1";
    private String imageType = "1";
    /**
     * Fixed once per screen in initView, so a second video pick overwrites the same frame file.
     */
    private String imgUrlAddress;
    /**
     * False until the picture button is tapped; the video button sets it back to false, so submit
     * follows whichever of the two was tapped last.
     */
    private boolean isImage = false;
    private String venueId;


    /**
     * Upper bound for the body text, enforced by the watcher in initData and shown in the counter.
     */
    private int wordLimitNum = 200;


    /**
     * Convenience launcher that passes no extras.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,AddJobAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("新增模板");
    }

    @Override
    protected void initView() {
        // Read through MkUtils under MKParameter.VENUE_ID and sent only with saveWork.
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        // App directory plus the current time in milliseconds, so each opening of the screen
        // writes its own frame file.
        imgUrlAddress = SDCardConstants.getDir(this) + File.separator + System.currentTimeMillis() + "thumbnail.jpg";
    }

    @Override
    protected void initData() {


        // Keeps the counter in step with the body and trims input that would pass wordLimitNum.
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
                // Keeps the full new text for the length check in afterTextChanged.
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {

                // enteredWords is the remaining room, so the limit minus it is the current length:
                // 150 characters give 50 left and the label reads 150/200.
                enteredWords = wordLimitNum - s.length();
                tvWordCount.setText((wordLimitNum - enteredWords) + "/" + wordLimitNum);

                // Cursor positions are read before editing so the character just before the cursor
                // can be removed.
                selectionStart = etJobInfo.getSelectionStart();
                selectionEnd = etJobInfo.getSelectionEnd();
                // 超出字数限制时删除最后输入的字符
                if (enterWords.length() > wordLimitNum) {
                    // Removes from one before the cursor to the selection end, which is the last
                    // typed character when nothing is selected. With 201 characters and the cursor
                    // at the end, index 200 goes. The watcher runs again for the shortened text,
                    // finds it within the limit and does nothing more.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etJobInfo.setText(s);
                    etJobInfo.setSelection(tempSelection);

                }
            }
        });

        mAdapter = new JobImageOrVideoAdapter(mImageList);
        // Five pictures per row, scrolling vertically.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        // Registers the delete icon so taps on it reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The same index leaves both lists so they stay aligned; the full refresh
                        // then redraws the grid.
                        mImageList.remove(position);
                        mUploadList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });

        // Runs in the background while the user fills the form; its result lands in businessId.
        getBusinessId();
    }

    @OnClick({R.id.tv_sure, R.id.layout_video, R.id.layout_cover, R.id.iv_image, R.id.iv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:

                // Title is trimmed first, so whitespace alone counts as empty and stops submission
                // with a toast.
                workName = etJobTitle.getText().toString().trim();
                if (StringUtils.isEmpty(workName)) {
                    ToastUtils.show("请输入作业名称！");
                    break;
                }
                workInfo = etJobInfo.getText().toString().trim();
                if (StringUtils.isEmpty(workInfo)) {
                    ToastUtils.show("请输入作业内容！");
                    return;
                }
                // Picture mode needs at least one pending file; video mode needs a picked video
                // path. The type names are set just before the upload that later leads to
                // saveWork.
                if (isImage) {
                    if (mUploadList.size() > 0) {
                        this.businessTypeImgName = "2";
                        this.businessTypeVideoName = "";
                        uploadImgList();
                    } else {
                        ToastUtils.show("请选择图片或者视频！");
                    }
                } else {
                    if (StringUtils.isEmpty(videoUrl)) {
                        ToastUtils.show("请选择图片或者视频！");
                        return;
                    }
                    this.businessTypeImgName = "";
                    this.businessTypeVideoName = "3";
                    // The cover uploads first and its success starts the video upload, so saveWork,
                    // run on the video upload's success, sends the cover's address.
                    uploadVideoCover(new File(imgUrlAddress));
                }
                break;
            case R.id.layout_video:
                // Hands the video path and the frame file path to PlayPickAct.
                PlayPickAct.startActivity(mContext, videoUrl, imgUrlAddress);
                break;
            case R.id.layout_cover:
                // Cover pick: asks for storage and camera access, then opens Matisse for one image
                // with camera capture through the app's FileProvider authority, answered under
                // REQUEST_CODE_THUMBNAIL.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                // Shows a reason dialog for the denied permissions before or after
                                // the system prompt.
                                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                // When the user has blocked the prompt, only a toast points them
                                // to system settings; no settings screen is opened here.
                                ToastUtils.show("您已拒绝权限，您需要去设置中手动开启相机或存储权限");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    Matisse.from(AddJobAct.this).choose(MimeType.ofImage()).countable(true).maxSelectable(1)
                                            .capture(true).showSingleMediaType(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_CODE_THUMBNAIL);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");

                                }
                            }
                        });

                break;
            case R.id.iv_image:
                // isImage is set before the limit check, so tapping here switches submit to
                // picture mode even when nine pending pictures block a new pick.
                isImage = true;
                if (mUploadList.size() >= 9) {
                    ToastUtils.show("最多选择九张图片！");
                    break;
                }
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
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
                                    // Allows only the remaining room, read when permission is
                                    // granted: with 4 pending pictures up to 5 more can be picked,
                                    // so the total stays at most nine.
                                    Matisse.from(AddJobAct.this).choose(MimeType.ofImage()).countable(true).maxSelectable(9 - mUploadList.size())
                                            .capture(true).showSingleMediaType(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_CODE_IMG);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");

                                }
                            }
                        });

                break;
            case R.id.iv_video:
                // The switch to video mode happens before the permission result, so a refusal
                // still leaves submit in video mode.
                isImage = false;
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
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
                                    // No capture(true) here, so the picker offers only stored
                                    // videos; a single one can be chosen.
                                    Matisse.from(AddJobAct.this).choose(MimeType.ofVideo()).countable(true).maxSelectable(1)
                                            .showSingleMediaType(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_CODE_VIDEO);

                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");

                                }
                            }
                        });

                break;
            default:
                break;
        }
    }

    /**
     * 获取业务id
     */
    private void getBusinessId() {
        HttpManager.getInstance().getBusinessId(new HttpEngine.HttpResponseResultCallback<HttpResponse.getBusinessIdResponse>() {
            @Override
            public void onResponse(boolean success, String errorMsg, HttpResponse.getBusinessIdResponse response) {
                if (success) {
                    // Only a success fills businessId; a failure shows the server message and
                    // leaves the field null.
                    AddJobAct.this.businessId = response.data;
                } else {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_IMG:
                    // New pictures are appended after earlier ones, which is why the picker limit
                    // subtracts the pending count; the grid replaces the video panel while
                    // videoUrl is left as it was.
                    recyclerview.setVisibility(View.VISIBLE);
                    layoutVideo.setVisibility(View.GONE);
                    List<String> images = Matisse.obtainPathResult(data);
                    if (images != null && images.size() > 0) {
                        mImageList.addAll(images);
                        mUploadList.addAll(images);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_CODE_VIDEO:
                    List<String> videos = Matisse.obtainPathResult(data);
                    if (videos != null && videos.size() > 0) {
                        // A video replaces pending pictures: the grid is hidden and both lists are
                        // cleared. The first frame is written to imgUrlAddress for later upload as
                        // the cover; if no frame can be read, no file is written.
                        recyclerview.setVisibility(View.GONE);
                        layoutVideo.setVisibility(View.VISIBLE);
                        videoUrl = videos.get(0);
                        Bitmap bitmap = getLocalVideoBitmap(videoUrl);
                        if (bitmap != null) {
                            saveBitmap(bitmap, imgUrlAddress);
                        }

                        mUploadList.clear();
                        mImageList.clear();
                    }
                    break;
                case REQUEST_CODE_THUMBNAIL:
                    List<String> listFile = Matisse.obtainPathResult(data);
                    if (listFile != null && listFile.size() > 0) {
                        // The cover is uploaded right away, not on submit. Its local path is
                        // replaced by the uploaded address once the upload succeeds.
                        templateSurfacePlot = listFile.get(0);
                        // Shows the local image at once, before its upload finishes.
                        GlideUtil.loadImage(mContext, listFile.get(0), ivCover);
                        //文件上传
                        uploadThumbnail(new File(templateSurfacePlot));
                    }
                    break;
            }
        }

    }

    /**
     * 照片上传
     */
    private void uploadThumbnail(File file) {
        // Nothing in this method blocks a second submit while this upload is still running, so
        // saveWork may send the local path.
        String customGUIDList = "";
        // An empty GUID list is sent. On success the uploaded cover's address replaces the local
        // path, so saveWork sends the server's address.
        HttpManager.getInstance().uploadImage(file, businessId, customGUIDList, dbType, imageType, file.getName(), new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
            @Override
            public void onResponse(boolean success, String errorMsg, HttpResponse.uploadImgResponse response) {
                if (!success) {
                    ToastUtils.show(errorMsg);
                } else {
                    templateSurfacePlot = response.data.getDownloadUrl();
                }
            }
        });
    }

    /**
     * 视频封面，文件上传
     */
    private void uploadVideoCover(File file) {
        // Passes the fixed "3" where uploadThumbnail passes its empty GUID list, plus the frame
        // file's own name.
        HttpManager.getInstance().uploadImage(file, businessId, "3", dbType, imageType, file.getName(), new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
            @Override
            public void onResponse(boolean success, String errorMsg, HttpResponse.uploadImgResponse response) {
                if (success) {
                    ImageInfo data = response.data;
                    // A success shows the uploaded frame as the cover and starts the video upload;
                    // a failure ends the chain with a toast, so saveWork does not run.
                    templateSurfacePlot = data.getDownloadUrl();
                    GlideUtil.loadImage(mContext, templateSurfacePlot, ivVideoCover);
                    uploadVideo(new File(videoUrl));
                } else {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }

    /**
     * 视频，文件上传
     */
    private void uploadVideo(File file) {

        // Only the success flag is used; saveWork takes no value from this response.
        HttpManager.getInstance().uploadVideo(file, "2", dbType, businessId, file.getName(), new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadVideoResponse>() {
            @Override
            public void onResponse(boolean success, String errorMsg, HttpResponse.uploadVideoResponse response) {
                if (success) {
                    saveWork();
                } else {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }


    /**
     * 图片列表，文件上传
     */
    private void uploadImgList() {
        // Sends all pending paths in one request with an empty final argument; success goes
        // straight to saveWork, with templateSurfacePlot holding the picked cover's address, or
        // null if no cover was chosen.
        HttpManager.getInstance().uploadImgList(mUploadList, businessId, "1", dbType, imageType, "", new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgListResponse>() {
            @Override
            public void onResponse(boolean success, String errorMsg, HttpResponse.uploadImgListResponse response) {
                if (success) {
                    saveWork();
                } else {
                    ToastUtils.show(errorMsg);
                }
            }
        });

    }


    /**
     * 保存作业
     */
    private void saveWork() {
        // Sends venue, business id, cover address, the type names set on submit and the trimmed
        // title and body. A failure keeps the screen open, and submitting again reruns the uploads
        // from the start.
        HttpManager.getInstance().saveWork(venueId, businessId, templateSurfacePlot, businessTypeImgName, businessTypeVideoName, workName, workInfo, new HttpEngine.HttpResponseResultCallback<HttpResponse.saveWorkResponse>() {
            @Override
            public void onResponse(boolean success, String errorMsg, HttpResponse.saveWorkResponse response) {
                if (success) {
                    ToastUtils.show("添加成功！");
                    finish();
                } else {
                    ToastUtils.show(errorMsg);
                }
            }
        });

    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        // Clears the chosen video and hides its panel; the frame file stays on disk and isImage is
        // unchanged, so a video-mode submit then asks for media again.
        videoThumbnail = "";
        videoUrl = "";
        layoutVideo.setVisibility(View.GONE);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_new_job;
    }

    @Override
    protected void onNetReload(View inflate) {

    }

    /**
     * 获取本地视频第一帧
     */
    private Bitmap getLocalVideoBitmap(String url) {
        // Stays null if the path is rejected as a data source, so the caller skips saving a frame.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(url);
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // Released in finally so the native retriever is freed on both success and failure.
            // Since API 29 release() declares IOException.
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG to picPath and shows the frame in ivVideoCover with rounded
     * corners. It loads imgUrlAddress, which equals picPath for the one caller here. Does nothing
     * unless external storage is mounted. After a write or an IOException the bitmap is recycled,
     * so callers must not reuse it.
     */
    public void saveBitmap(Bitmap bitmap, String picPath) {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        try {
            File file = new File(picPath);
            // A new file needs its parent directory; an existing one is deleted first so the
            // stream starts empty.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            } else {
                file.delete();
            }
            FileOutputStream outStream = new FileOutputStream(file);
            // Quality 100 keeps the frame at the best JPEG quality for the cover upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            // The file is fully written and closed before Glide reads it.
            GlideUtil.loadRoundCircleImage(mContext, imgUrlAddress, ivVideoCover, 10.0F);
        } catch (IOException e) {
            bitmap.recycle();
            return;
        }
        bitmap.recycle();

    }
}
