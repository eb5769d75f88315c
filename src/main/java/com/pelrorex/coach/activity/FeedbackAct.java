/*
 * Collects a feedback text, an optional single image and a contact phone number, then submits them
 * in one request. The image flow starts at the upload tile. A PermissionX request for storage and
 * camera access opens the Matisse picker, and onActivityResult hands the chosen file to
 * uploadThumbnail. That method stores the server's image URL in disposeFile and swaps the upload
 * tile for the cover preview; the delete icon reverses that swap and empties disposeFile. The
 * confirm button validates the text and the phone number, then calls addFeedback, which sends the
 * stored fields and closes the screen on success.
 */
package com.pelrorex.coach.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lihang.ShadowLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ImageInfo;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

/**
 * 用户反馈
 */

public class FeedbackAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_problems_and_needs)
    EditText etProblemsAndNeeds;
    @BindView(R.id.tv_editStatus)
    TextView tvEditStatus;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.layout_cover)
    FrameLayout layoutCover;
    @BindView(R.id.layout_upload_img)
    ShadowLayout layoutUploadImg;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Maximum number of characters the feedback box keeps; both the counter and the trimming in
     * the text watcher read it.
     */
    private int wordLimitNum = 100;
    private String feedbackContent;
    private String contactPhone;
    /**
     * dbType and imageType are sent as they are with every image upload; nothing on this screen
     * changes them.
     */
    private String dbType = "1";
    private String imageType = "1";
    /**
     * URL of the uploaded image sent with the feedback: null until an upload succeeds, the
     * server's URL after one, and an empty string after the user deletes the image.
     */
    private String disposeFile;
    /**
     * Request code for the Matisse picker; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int REQUEST_CODE_THUMBNAIL = 0x111;

    @Override
    protected int bindLayout() {
        return R.layout.act_feedback;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("问题反馈");
    }

    @Override
    protected void onNetReload(View v) {

    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackAct.class));
    }

    @Override
    protected void initView() {
        /**
         * 输入框，实时监听输入情况
         */
        etProblemsAndNeeds.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps a reference to the live text so afterTextChanged can check its length.
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords is the remaining room, so the limit minus it is simply the current
                // length: with 37 characters the counter reads "37/100".
                enteredWords = wordLimitNum - s.length();
                tvEditStatus.setText((wordLimitNum - enteredWords) + "/" + wordLimitNum);
                selectionStart = etProblemsAndNeeds.getSelectionStart();
                selectionEnd = etProblemsAndNeeds.getSelectionEnd();
                // Over the limit, the character just before the cursor is removed; with the cursor
                // after a 101st typed character, this deletes that character. setText then runs
                // this watcher again on the shortened text, which moves the counter from "101/100"
                // to "100/100". The cursor is then set to the end position recorded before the
                // deletion.
                if (enterWords.length() > wordLimitNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etProblemsAndNeeds.setText(s);
                    etProblemsAndNeeds.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.layout_upload_img, R.id.tv_sure, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_upload_img:
                // The picker opens only when all three permissions are granted. When some are
                // denied, a reason dialog is offered. When the request is forwarded to settings,
                // only a toast is shown and the settings screen is not opened.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope,
                                                        @NonNull List<String> deniedList,
                                                        boolean beforeRequest) {
                                explainScope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定",
                                        "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope forwardScope,
                                                            @NonNull List<String> deniedList) {
                                ToastUtils.show("您已拒绝权限，您需要去设置中手动开启相机或存储权限");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList,
                                                 @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    // Picks one image, with a camera entry; the capture authority
                                    // (the package name plus ".android7.fileprovider") has to
                                    // match a FileProvider declared for the app for camera photos
                                    // to be saved.
                                    Matisse.from(FeedbackAct.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            // 选择可选择的最大数
                                            .maxSelectable(1)
                                            //相机
                                            .capture(true)
                                            //适配android7.0
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext()
                                                    .getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_CODE_THUMBNAIL);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");
                                }
                            }
                        });
                break;
            case R.id.tv_sure:
                // Content is checked before the phone, so an empty text box is reported first even
                // when the phone is also invalid; both values are trimmed and kept in fields for
                // addFeedback.
                feedbackContent = etProblemsAndNeeds.getText().toString().trim();
                if (StringUtils.isEmpty(feedbackContent)) {
                    ToastUtils.show("请输入你的问题！");
                    return;
                }
                contactPhone = etPhone.getText().toString().trim();
                if (!StringUtils.isMobile(contactPhone)) {
                    ToastUtils.show("请填写正确的手机号！");
                    return;
                }
                addFeedback();
                break;
            case R.id.iv_delete:
                // Returns to the no-image state; the empty disposeFile means the next submission
                // sends an empty image URL unless another upload succeeds.
                layoutUploadImg.setVisibility(View.VISIBLE);
                layoutCover.setVisibility(View.GONE);
                disposeFile = "";
                break;
        }
    }

    /**
     * Uploads the chosen file under its own name. The UI switches to the cover preview only after
     * the server reports success, so a failed upload leaves the upload tile showing and
     * disposeFile unchanged.
     */
    private void uploadThumbnail(File file) {
        HttpManager.getInstance().uploadImage(file, "", "", dbType, imageType, file.getName(),
                new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.uploadImgResponse response) {
                        if (isSuccess) {
                            ImageInfo data = response.data;
                            disposeFile = data.getImageUrl();
                            GlideUtil.loadImage(mContext, disposeFile, ivCover);
                            layoutUploadImg.setVisibility(View.GONE);
                            layoutCover.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * Sends the phone, image URL and text gathered in onViewClicked; on failure the screen stays
     * open with the server's message shown, so the user can submit again.
     */
    private void addFeedback() {
        HttpManager.getInstance().addFeedback(contactPhone, disposeFile,
                feedbackContent, new HttpEngine.HttpResponseResultCallback<HttpResponse.addFeedbackResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.addFeedbackResponse response) {
                        if (isSuccess) {
                            ToastUtils.show("添加反馈成功！");
                            finish();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result of the picker request is handled; a cancelled picker or another
        // request code does nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_THUMBNAIL) {
            //图片路径
            List<String> pathList = Matisse.obtainPathResult(intent);
            if (pathList != null && pathList.size() > 0) {
                // maxSelectable(1) limits the picker to one image, so only the first path is used.
                String imgPath = pathList.get(0);
                File imgFile = new File(imgPath);
                uploadThumbnail(imgFile);
            }
        }
    }
}
