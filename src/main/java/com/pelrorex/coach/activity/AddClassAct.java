/*
 * Runs one screen for creating a class or editing an existing one; the mode is chosen by whether
 * the intent carries an "intent_id" extra. Teacher, assistant and course are picked in
 * ChooseJumpAct, and each choice comes back as a ReturnJumpDataEvent on EventBus whose type code
 * (1, 2 or 3) matches the one sent. The cover image goes from a permission request, to the Matisse
 * picker, to onActivityResult, and then to an upload whose result URL is stored for the submit. On
 * submit the form is validated and sent to addClass or updateClass. Both post a refresh event and
 * close the screen on success.
 */
package com.pelrorex.coach.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.EditClassDetailInf;
import com.pelrorex.coach.bean.ImageInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshClassListEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:创建/修改班级
 */
public class AddClassAct extends BaseActivity {

    @BindView (R.id.tv_title)
    TextView tvTitle;
    @BindView (R.id.toolbar)
    Toolbar  toolbar;
    @BindView (R.id.et_class_title)
    EditText etClassTitle;
    @BindView (R.id.tv_teaching_assistant)
    TextView tvTeachingAssistant;
    @BindView (R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView (R.id.iv_cover)
    ImageView ivCover;
    @BindView (R.id.tv_class_teacher)
    TextView tvClassTeacher;
    @BindView (R.id.et_principal_phone)
    EditText etPrincipalPhone;

    /**
     * These fields are the form state that the submit sends; the pickers, the loaded class detail
     * and the upload callback fill them in, while the submit handler reads the two text fields
     * itself.
     */
    private String className;
    private String venueId;
    private String classId;
    private EditClassDetailInf classDetailInfo;
    /**
     * The three positions stay -1 until a pick event arrives, and they are handed back to
     * ChooseJumpAct so it receives the earlier choice; loading a class for editing does not set
     * them.
     */
    private int coachPosition = -1;
    private int assistantPosition = -1;
    private int coursePosition = -1;
    private String classTeachingAssistant;
    private String classTeachingAssistantName;
    private String classCourseId;
    private String courseSubjectName;
    private String beginTeacherId;
    private String beginTeacherName;
    private String personChargePhone;
    private String classImage;
    // 图片上传所需参数
    private String dbType                 = "1";
    private String imageType              = "1";
    private static final int REQUEST_CODE_THUMBNAIL = 0x111;

    /**
     * 初始化标题栏
     */
    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * 是否注册事件分发
     */
    @Override
    protected void initView() {
        isUseEventBus(true);

        // classId comes from the intent extra written by the two-argument startActivity, and
        // initData depends on it being read here first.
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        classId = getIntent().getStringExtra("intent_id");
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {
        // A non-empty classId means edit mode, so the current values are fetched and fill the form
        // when the response arrives.
        if (!StringUtils.isEmpty(classId)) {
            // 编辑
            tvTitle.setText("编辑班级");
            getClassDetail();
        } else {
            // 新建
            tvTitle.setText("创建班级");
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_create_class;
    }

    @Override
    protected void onNetReload(View v) {
    }

    @OnClick ({R.id.layout_class_teacher, R.id.layout_teaching_assistant, R.id.layout_course, R.id.layout_cover, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Each branch is reached by a tap routed through the generated view binding, and view ids
        // are the only way to tell the taps apart.
        switch (view.getId()) {
            case R.id.layout_class_teacher:
                //班位老师
                ChooseJumpAct.startActivity(mContext, 1, coachPosition);
                break;
            case R.id.layout_teaching_assistant:  //助教老师
                ChooseJumpAct.startActivity(mContext, 2, assistantPosition);
                break;
            case R.id.layout_course:
                ChooseJumpAct.startActivity(mContext, 3, coursePosition);
                break;
            case R.id.layout_cover:
                // Storage and camera permissions are requested together, because the picker below
                // also allows taking a photo.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                ToastUtils.show("您已拒绝权限，您需要去设置中手动开启相机或存储权限");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // The picker only opens if every requested permission was granted;
                                // a partial grant shows the refusal toast instead.
                                if (allGranted) {
                                    // Single image, camera allowed. The capture authority is the
                                    // package name plus ".android7.fileprovider"; for a package
                                    // com.pelrorex.coach that is
                                    // "com.pelrorex.coach.android7.fileprovider", and it must match
                                    // a declared FileProvider.
                                    Matisse.from(AddClassAct.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(1)
                                            .capture(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_CODE_THUMBNAIL);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");
                                }
                            }
                        });
                break;
            case R.id.tv_sure:
                // The form is checked in this order: name, then teacher, then course. The first
                // empty one shows its toast and ends the handler, while assistant, phone and cover
                // are optional. For example, a name of only spaces trims to empty and stops at the
                // first check.
                className = etClassTitle.getText().toString().trim();
                personChargePhone = etPrincipalPhone.getText().toString().trim();
                if (StringUtils.isEmpty(className)) {
                    ToastUtils.show("请填写班级名称！");
                    return;
                }
                if (StringUtils.isEmpty(beginTeacherId)) {
                    ToastUtils.show("请选择带课老师！");
                    return;
                }
                if (StringUtils.isEmpty(classCourseId)) {
                    ToastUtils.show("请选择班级课程！");
                    return;
                }
                // The same classId test as in initData decides between the update call and the
                // create call.
                if (!StringUtils.isEmpty(classId)) {
                    // 编辑
                    updateClass();
                } else {
                    // 新增
                    addClass();
                }
                break;
        }
    }

    /**
     * 获取详情
     */
    private void getClassDetail() {
        // On failure only the server message is shown, and the form stays as the user left it.
        HttpManager.getInstance().getClass(classId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassDetailResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getClassDetailResponse baseResponse) {
                if (isSuccess) {
                    classDetailInfo = baseResponse.data;
                    initClass();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Each value is copied only when the detail holds a non-empty entry for it, so missing entries
     * keep their default text. Filled labels switch to the default_font_gray_333 color.
     */
    private void initClass() {
        if (!StringUtils.isEmpty(classDetailInfo.getClassImage())) {
            classImage = classDetailInfo.getClassImage();
            GlideUtil.loadImage(mContext, classImage, ivCover);
        }
        if (!StringUtils.isEmpty(classDetailInfo.getClassName())) {
            className = classDetailInfo.getClassName();
            etClassTitle.setText(className);
        }
        if (!StringUtils.isEmpty(classDetailInfo.getCourseSubjectName())) {
            courseSubjectName = classDetailInfo.getArrangeCourseName();
            classCourseId = classDetailInfo.getArrangeCourseId();
            tvCourseTitle.setText(courseSubjectName);
            tvCourseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
        if (!StringUtils.isEmpty(classDetailInfo.getBeginTeacherName())) {
            beginTeacherId = classDetailInfo.getBeginTeacherId();
            beginTeacherName = classDetailInfo.getBeginTeacherName();
            tvClassTeacher.setText(beginTeacherName);
            tvClassTeacher.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
        if (!StringUtils.isEmpty(classDetailInfo.getClassTeachingAssistantName())) {
            classTeachingAssistant = classDetailInfo.getClassTeachingAssistant();
            classTeachingAssistantName = classDetailInfo.getClassTeachingAssistantName();
            tvTeachingAssistant.setText(classTeachingAssistantName);
            tvTeachingAssistant.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
        if (!StringUtils.isEmpty(classDetailInfo.getPersonChargePhone())) {
            personChargePhone = classDetailInfo.getPersonChargePhone();
            etPrincipalPhone.setText(personChargePhone);
        }
    }

    /**
     * 创建班级
     */
    private void addClass() {
        // venueId was read from stored settings in initView. Optional fields that were never set
        // are sent as null.
        HttpManager.getInstance().addClass(venueId, classImage, beginTeacherId, classCourseId, className, classTeachingAssistant, personChargePhone,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.addClassResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.addClassResponse baseResponse) {
                        if (isSuccess) {
                            ToastUtils.show("添加成功");
                            // The refresh event with two empty strings is posted before finish so
                            // other screens listening for it can reload the class list.
                            EventBus.getDefault().post(new RefreshClassListEvent("", ""));
                            finish();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * 编辑班级
     */
    private void updateClass() {
        HttpManager.getInstance().updateClass(classId, className, classImage, classCourseId, courseSubjectName, beginTeacherId, beginTeacherName,
                classTeachingAssistant, classTeachingAssistantName, personChargePhone, new HttpEngine.HttpResponseResultCallback<HttpResponse.updateClassResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.updateClassResponse baseResponse) {
                        if (isSuccess) {
                            ToastUtils.show("修改成功");
                            EventBus.getDefault().post(new RefreshClassListEvent("", ""));
                            finish();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_THUMBNAIL) {
            // 获取返回的图片列表
            List<String> path = Matisse.obtainPathResult(data);
            // Only the first path is used, since the picker allows a single selection.
            if (path != null && path.size() > 0) {
                String filePath = path.get(0);
                // The local file is shown right away, before the upload finishes, so the preview
                // can show an image whose upload later fails.
                GlideUtil.loadImage(mContext, filePath, ivCover);
                File file = new File(filePath);
                uploadThumbnail(file);
            }
        }
    }

    private void uploadThumbnail(File file) {
        // The two empty strings and the two "1" values are passed unchanged from this activity's
        // fields and literals. The original file name is sent as well.
        HttpManager.getInstance().uploadImage(file, "", "", dbType, imageType, file.getName(),
                new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String message, HttpResponse.uploadImgResponse baseResponse) {
                        // classImage changes only when this callback succeeds. A submit made
                        // before then, or after a failed upload, sends the earlier value.
                        if (isSuccess) {
                            ImageInfo info = baseResponse.data;
                            classImage = info.getImageUrl();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    /**
     * 设置状态栏为亮色（白色）
     */
    @Override
    protected void setStatusBar() {
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    /**
     * Delivered on the main thread, so the handler can update views directly. Any type other than
     * 1, 2 or 3 is ignored.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {
        if (event.getType() == 1) {  //班位老师
            coachPosition = event.getPosition();
            // The picked id is what the submit checks and sends, and the title is shown in the
            // matching label.
            beginTeacherId = event.getDefaultId();
            beginTeacherName = event.getDefaultTitle();
            tvClassTeacher.setText(event.getDefaultTitle());
            tvClassTeacher.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        } else if (event.getType() == 2) {
            assistantPosition = event.getPosition();  //助教
            classTeachingAssistant = event.getDefaultId();
            classTeachingAssistantName = event.getDefaultTitle();
            tvTeachingAssistant.setText(event.getDefaultTitle());
            tvTeachingAssistant.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        } else if (event.getType() == 3) {
            coursePosition = event.getPosition();
            classCourseId = event.getDefaultId();
            courseSubjectName = event.getDefaultTitle();
            tvCourseTitle.setText(event.getDefaultTitle());
            tvCourseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
    }

    /**
     * 新建班级
     *
     * @param context
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AddClassAct.class);
        context.startActivity(intent);
    }

    /**
     * 编辑班级
     *
     * @param context
     */
    public static void startActivity(Context context, String classId) {
        Intent intent = new Intent(context, AddClassAct.class);
        intent.putExtra("intent_id", classId);
        context.startActivity(intent);
    }
}
