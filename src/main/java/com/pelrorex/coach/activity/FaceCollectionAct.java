/*
 * Lets a user view and replace a student's face photo. The intent supplies the student's id and
 * name and any current photo, which initData shows with a collected or not-collected status. A tap
 * on tv_collect asks for storage and camera permissions, then opens the Matisse picker for one
 * image or a new capture. onActivityResult previews the chosen file and starts a two-step chain,
 * uploadImage then addFaceEntity; only when both succeed is the new url and file id posted as
 * GetFaceUrlEvent and the screen closed. A failure in either step shows the server message and
 * leaves the screen open.
 */
package com.pelrorex.coach.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ImageInfo;
import com.pelrorex.coach.event.GetFaceUrlEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * 人脸采集: shows the student's current face photo and records a new one. The picked photo is
 * uploaded, registered as the student's face entity, and handed back to the student form through
 * GetFaceUrlEvent.
 */
public class FaceCollectionAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Set from the intent in initView; studentId and studentName are also sent to addFaceEntity.
     */
    private String studentId;
    private String studentName;
    /**
     * Current photo url and file id; both are replaced only after addFaceEntity succeeds.
     */
    private String faceUrl;
    private String faceUrlFileId;
    /**
     * Fixed values sent with every upload in uploadFace.
     */
    private String dbType = "1";
    private String imageType = "1";
    /**
     * Ties onActivityResult to the picker launch in onViewClicked.
     */
    private static final int REQUEST_CODE_FACE = 0x113;

    /**
     * faceUrl and faceUrlFileId may be empty for a student who has no photo yet; initData tests
     * faceUrl to pick the status.
     */
    public static void startActivity(Context context, String studentId, String studentName, String faceUrl, String faceUrlFileId) {
        Intent intent = new Intent(context, FaceCollectionAct.class);
        intent.putExtra("intent_id", studentId);
        intent.putExtra("intent_name", studentName);
        intent.putExtra("intent_face_url", faceUrl);
        intent.putExtra("intent_face_file_id", faceUrlFileId);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_face_collection;
    }

    /**
     * Nothing is loaded from the network when the screen opens, so a reload has nothing to retry.
     */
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
        tvTitle.setText("人脸采集");
    }

    @Override
    protected void initView() {
        studentId = getIntent().getStringExtra("intent_id");
        studentName = getIntent().getStringExtra("intent_name");
        faceUrl = getIntent().getStringExtra("intent_face_url");
        faceUrlFileId = getIntent().getStringExtra("intent_face_file_id");
    }

    @Override
    protected void initData() {
        tvName.setText(studentName);
        // With no url, nothing is loaded into ivFace and only the status text changes.
        if (StringUtils.isEmpty(faceUrl)) {
            tvStatus.setText("未采集");
        } else {
            tvStatus.setText("已采集");
            GlideUtil.loadImage(mContext, faceUrl, ivFace);
        }
    }

    @OnClick(R.id.tv_collect)
    public void onViewClicked() {
        // The picker opens only when all three permissions are granted; any denial ends in a
        // toast.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope explainScope,
                                                @NonNull List<String> deniedList,
                                                boolean beforeRequest) {
                        // Shows the library's reason dialog for the denied permissions, letting
                        // the user confirm and be asked again, or cancel.
                        explainScope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定",
                                "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope forwardScope,
                                                    @NonNull List<String> deniedList) {
                        // Permanently denied permissions only produce this toast; no settings
                        // dialog is shown.
                        ToastUtils.show("您已拒绝权限，您需要去设置中手动开启相机或存储权限");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList,
                                         @NonNull List<String> deniedList) {
                        if (allGranted) {
                            // One image, either picked or taken with the camera; a captured photo
                            // is stored through the FileProvider whose authority is the package
                            // name plus the suffix below.
                            Matisse.from(FaceCollectionAct.this)
                                    .choose(MimeType.ofImage())
                                    .countable(true)
                                    .maxSelectable(1)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, getApplicationContext()
                                            .getPackageName() + ".android7.fileprovider"))
                                    .forResult(REQUEST_CODE_FACE);
                        } else {
                            ToastUtils.show("你已拒绝相应的权限，无法采集人脸");
                        }
                    }
                });
    }

    /**
     * 上传人脸照片
     */
    private void uploadFace(File file) {
        // The two empty strings and the file name go with the fixed dbType and imageType; on
        // success the returned ImageInfo feeds the second step.
        HttpManager.getInstance().uploadImage(file, "", "", dbType, imageType, file.getName(),
                new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.uploadImgResponse response) {
                        if (isSuccess) {
                            ImageInfo data = response.data;
                            addFaceEntity(data);
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * 添加人脸实体: the student id is the entity and the student name its label. Only when the
     * face is registered is it handed back to the form.
     */
    private void addFaceEntity(ImageInfo imageInfo) {
        // Both the image url and the download url from the upload are sent; the ImageInfo held by
        // this callback also supplies the values stored on success.
        HttpManager.getInstance().addFaceEntity(studentId, imageInfo.getImageUrl(), imageInfo.getDownloadUrl(), studentName,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.addFaceEntityResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.addFaceEntityResponse response) {
                        if (isSuccess) {
                            // The fields are updated before the event is built from them, so the
                            // form and this screen hold the same url and file id.
                            faceUrl = imageInfo.getImageUrl();
                            faceUrlFileId = imageInfo.getFileId();
                            ToastUtils.show("人脸采集成功");
                            EventBus.getDefault().post(new GetFaceUrlEvent(faceUrl, faceUrlFileId));
                            // Closing here ends the flow; the result reaches the form only through
                            // the event, not through setResult.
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
        // A cancelled picker and any other request code are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FACE) {
            List<String> pathList = Matisse.obtainPathResult(intent);
            // Only the first path is used, since maxSelectable(1) allows one image at most.
            if (pathList != null && pathList.size() > 0) {
                String imgPath = pathList.get(0);
                // The new photo is shown at once; it is kept only once the upload and
                // registration succeed.
                GlideUtil.loadImage(mContext, imgPath, ivFace);
                uploadFace(new File(imgPath));
            }
        }
    }
}
