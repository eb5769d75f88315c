/*
 * Shows the logged-in coach's profile, saves the personal signature and changes the avatar.
 * initView reads the stored login for the coach id. initData shows the login's avatar, name and
 * phone, then getCoachInfo fetches the coach record. When that record arrives, initCoachInfo
 * overwrites the name and phone and fills in the other fields. Saving the signature uses the
 * record's userId, so it is refused until the record has loaded. An avatar change goes through
 * four steps: permissions, then the Matisse picker, then onActivityResult, then uploadHeadImage.
 * After that, modifyPicture updates the view and posts SetHeadImageEvent.
 */
package com.pelrorex.coach.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.pelrorex.coach.bean.TeacherInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.SetHeadImageEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * 个人信息: the coach's own details, avatar change and personal signature.
 */
public class PersonalInformationAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_work_experience)
    TextView tvWorkExperience;
    @BindView(R.id.et_signature)
    EditText etSignature;

    /**
     * Decoded once in initView; it supplies coachId and the first values shown before the coach
     * record arrives.
     */
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private String coachId;
    /**
     * Null until getCoachInfo succeeds with data; the save button checks it because
     * updateCoachInfo reads its userId.
     */
    private TeacherInfo teacherInfo;
    /**
     * Passed to uploadImage as its type arguments, as FeedbackAct does.
     */
    private String dbType = "1";
    private String imageType = "1";
    /**
     * Passed to Matisse's forResult and matched in onActivityResult, so results from other
     * requests are ignored.
     */
    private static final int REQUEST_CODE_HEAD = 0x112;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PersonalInformationAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_personal_information;
    }

    @Override
    protected void onNetReload(View v) {
        // Only refetches the coach record; the fields already filled from the login stay as they
        // are.
        getCoachInfo();
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("个人信息");
    }

    @Override
    protected void initView() {
        // Must run before initData, since coachId is used by getCoachInfo and modifyPicture.
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        coachId = loginResultVoBean.getId();
    }

    @Override
    protected void initData() {
        // The stored login already holds the avatar; the coach record fills in the rest.
        GlideUtil.loadImage(mContext, loginResultVoBean.getHeadPicture(), ivHead);
        // These login values are only a first fill; initCoachInfo replaces them when the record
        // has a non-empty name or phone.
        tvName.setText("姓名：" + loginResultVoBean.getUsername());
        tvPhone.setText("手机号：" + loginResultVoBean.getPhone());
        getCoachInfo();
    }

    /**
     * 获取教练信息
     */
    private void getCoachInfo() {
        // A successful response with null data changes nothing and shows no message; a failed one
        // only shows the server message as a toast.
        HttpManager.getInstance().getCoachInfo(coachId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getCoachInfoResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getCoachInfoResponse response) {
                if (isSuccess) {
                    teacherInfo = response.data;
                    if (teacherInfo != null) {
                        initCoachInfo();
                    }
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    private void initCoachInfo() {
        // A blank name or phone in the record leaves the value taken from the login in place.
        if (!StringUtils.isEmpty(teacherInfo.getCoachName())) {
            tvName.setText("姓名：" + teacherInfo.getCoachName());
        }
        if (!StringUtils.isEmpty(teacherInfo.getCoachPhone())) {
            tvPhone.setText("手机号：" + teacherInfo.getCoachPhone());
        }
        // 0 = 男, 1 = 女, as on the student form.
        if ("0".equals(teacherInfo.getCoachSex())) {
            // Any other sex value leaves the label untouched.
            tvSex.setText("性别：男");
        } else if ("1".equals(teacherInfo.getCoachSex())) {
            tvSex.setText("性别：女");
        }
        // valueOf turns a null into an empty string, so the label shows nothing after it instead
        // of the text null.
        tvNationality.setText("国籍：" + valueOf(teacherInfo.getNationality()));
        tvMajor.setText("专业：" + valueOf(teacherInfo.getMajor()));
        tvWorkExperience.setText("工作经历：" + valueOf(teacherInfo.getWorkExperience()));
        etSignature.setText(teacherInfo.getRemark());
    }

    /**
     * A missing value shows as nothing after its label.
     */
    private String valueOf(String value) {
        return value == null ? "" : value;
    }

    @OnClick({R.id.layout_head, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_head:
                // Asks for storage and camera access. The explain callback shows a reason dialog
                // before or after a denial. The forward-to-settings callback only shows a toast
                // and does not open settings. The picker opens only when all three permissions are
                // granted.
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
                                    // Lets the user pick one image or take a photo. Photos are
                                    // shared through a FileProvider whose authority is the package
                                    // name plus .android7.fileprovider, so the app's declared
                                    // provider must use that authority.
                                    Matisse.from(PersonalInformationAct.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(1)
                                            .capture(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext()
                                                    .getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_CODE_HEAD);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法更换头像");
                                }
                            }
                        });
                break;
            case R.id.tv_save:
                // Stops here because updateCoachInfo needs teacherInfo's userId, which exists only
                // after the record has loaded.
                if (teacherInfo == null) {
                    ToastUtils.show("未获取到教练信息！");
                    return;
                }
                // The text is trimmed, and an emptied field is sent as an empty signature; no
                // other check is made.
                updateCoachInfo(etSignature.getText().toString().trim());
                break;
        }
    }

    /**
     * 更新个人签名
     */
    private void updateCoachInfo(String remark) {
        // Keyed by the record's userId, not coachId. The result only shows a toast, and the edited
        // text stays in the field either way.
        HttpManager.getInstance().updateCoachInfo(teacherInfo.getUserId(), remark, new HttpEngine.HttpResponseResultCallback<HttpResponse.updateCoachInfoResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.updateCoachInfoResponse response) {
                if (isSuccess) {
                    ToastUtils.show("保存成功！");
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Uploads the picked picture; its URL then becomes the avatar through modifyPicture.
     */
    private void uploadHeadImage(File file) {
        // Sends the file under its own name. The avatar changes only after this upload and the
        // modifyPicture call that follows both succeed; a failure at either step only shows a
        // toast.
        HttpManager.getInstance().uploadImage(file, "", "", dbType, imageType, file.getName(),
                new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.uploadImgResponse response) {
                        if (isSuccess) {
                            modifyPicture(response.data.getImageUrl());
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * 修改头像. On success the new avatar is shown here and posted so that the 我的 tab and the
     * stored login follow.
     */
    private void modifyPicture(String headUrl) {
        // Sends coachId with the uploaded URL.
        HttpManager.getInstance().modifyPicture("", coachId, headUrl, new HttpEngine.HttpResponseResultCallback<HttpResponse.modifyPictureResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.modifyPictureResponse response) {
                if (isSuccess) {
                    // The new picture is loaded from headUrl only after the server confirms the
                    // change.
                    GlideUtil.loadImage(mContext, headUrl, ivHead);
                    EventBus.getDefault().post(new SetHeadImageEvent(headUrl));
                    ToastUtils.show("头像修改成功！");
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker, or a result for another request, leaves the avatar unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_HEAD) {
            List<String> pathList = Matisse.obtainPathResult(intent);
            // Only the first path is used, which matches the single-item limit set on the picker.
            if (pathList != null && pathList.size() > 0) {
                uploadHeadImage(new File(pathList.get(0)));
            }
        }
    }
}
