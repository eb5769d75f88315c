/*
 * Runs the screen for adding a new student or editing an existing one, depending on whether a
 * student id came in the launching intent. initView reads the venue id, the login data and the
 * optional id, and builds the birthday picker. initData fills the grade and relationship choice
 * lists, and in edit mode fetches the stored record and copies it into fields and views through
 * initStudent. Choices made in popups, in the class picker and in face collection come back as
 * EventBus events that update both the fields and their views. The cover image is uploaded as soon
 * as it is picked. Confirming validates the form, then sends either an add or an update request;
 * on success it posts a list-refresh event and closes.
 */
package com.pelrorex.coach.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lihang.ShadowLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.ClassListInfo;
import com.pelrorex.coach.bean.ImageInfo;
import com.pelrorex.coach.bean.StudentDetailInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.GetFaceUrlEvent;
import com.pelrorex.coach.event.RefreshStudentListEvent;
import com.pelrorex.coach.event.ReturnBottomChooseEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.util.TimeUtils;
import com.pelrorex.coach.view.PopupUniversalBottomChoose;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStudentAct extends BaseActivity {

    /**
     * Request code handed to Matisse.forResult and checked again in onActivityResult, so only the
     * cover picker's result triggers the preview and upload.
     */
    private static final int REQUEST_CODE_THUMBNAIL = 0x111;

    @BindView(R.id.toolbar)
    Toolbar toolbar;//导航栏
    @BindView(R.id.tv_title)
    TextView tvTitle;//导航栏标题
    @BindView(R.id.tv_sure)
    TextView tvSure;//确认
    @BindView(R.id.iv_cover)
    ImageView ivCover;//封面
    @BindView(R.id.et_student_name)
    EditText etStudentName;//姓名
    @BindView(R.id.tv_gender_male)
    TextView tvGenderMale;//男
    @BindView(R.id.tv_gender_female)
    TextView tvGenderFemale;//女
    @BindView(R.id.et_student_phone)
    EditText etStudentPhone;//电话号码
    @BindView(R.id.tv_choose_birthday)
    TextView tvChooseBirthday;//生日
    @BindView(R.id.et_nationality)
    TextView etNationality;//民族
    @BindView(R.id.tv_class)
    TextView tvClass;//所在班级
    @BindView(R.id.tv_public_grade)
    TextView tvPublicGrade;//公立年级
    @BindView(R.id.tv_facial_information)
    TextView tvFacialInformation;//人脸信息
    @BindView(R.id.tv_relation_one_name)
    TextView tvRelationOneName;//关系1
    @BindView(R.id.et_relation_one_phone_num)
    EditText etRelationOnePhoneNum;//联系方式1
    @BindView(R.id.layout_relation_one)
    LinearLayout layoutRelationOne;//联系方式item1
    @BindView(R.id.tv_add_contact_information)
    TextView tvAddContactInformation;//添加联系方式
    @BindView(R.id.et_referrer)
    EditText etReferrer;//推荐人
    @BindView(R.id.tv_relation_two_name)
    TextView tvRelationTwoName;//关系2
    @BindView(R.id.et_relation_two_phone_num)
    EditText etRelationTwoPhoneNum;//联系方式2
    @BindView(R.id.layout_relation_two)
    LinearLayout layoutRelationTwo;//联系方式item2
    @BindView(R.id.view_one)
    View viewOne;//分割1
    @BindView(R.id.view_two)
    View viewTwo;//分割2
    @BindView(R.id.layout_facial_information)
    ShadowLayout layoutFacialInformation;//人脸信息布局

    private String venueId;//场馆ID
    private String teacherID;//教练ID
    private String studentId;//学生ID
    /**
     * Sent to the server as an int. It starts at 0, so tapping the male option returns early until
     * female has been chosen; in edit mode initStudent overwrites it from the record.
     */
    private int studentSex=0;//性别(0=男,1=女)
    private String studentName;//姓名
    private String studentPhone;//电话号码
    private String studentBirthday;//生日
    private String nationality;//民族
    private String publicGrade;//公立年级
    private String urgentContactRelationship1;//紧急联系人关系1
    private String urgentContactPhone1;//紧急联系人电话号码1
    private String urgentContactRelationship2;//紧急联系人关系2
    private String urgentContactPhone2;//紧急联系人电话号码2
    private String referrer;//推荐人
    /**
     * Holds the image URL, set either by the upload callback in uploadThumbnail or from the loaded
     * record. The upload runs asynchronously, so a confirm made before the callback runs sends
     * whatever value the field held then, which is null for a new student.
     */
    private String studentHead;//学生头像
    /**
     * Set only through ReturnJumpDataEvent type 4; initStudent does not fill it from the loaded
     * record.
     */
    private String classId;//班级ID
    /**
     * Sent as an int, while the record reports it as the string "1" or another value; initStudent
     * and getFaceUrlEvent both keep this field and the status text in step.
     */
    private int isFace=0;//人脸信息：0否。1是
    private String faceUrl;//人脸链接
    private String faceUrlFileId;//人脸文件ID
    /**
     * These two values are passed unchanged as the type arguments of every uploadImage call made
     * by uploadThumbnail.
     */
    private String dbType = "1";
    private String imageType = "1";
    /**
     * initContact gives each entry its index as id, so "爸爸" is "0". Index 0 matches the default
     * relationship text that the delete handlers restore and the default contact positions of 0.
     */
    private String[] contact = {"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "其他"};
    /**
     * initGrade gives each entry a 1-based id, so "初一" at index 6 gets id "7". When a grade is
     * chosen, it is the entry's name, not its id, that is stored in publicGrade.
     */
    private String[] grade = {"一年级/幼儿园", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三", "高一", "高二", "高三"};
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private TimePickerDialog birthdayDialog;//出生日期弹窗
    private List<ChooseInfo> chooseClassList = new ArrayList<>();//选择班级list
    private List<ChooseInfo> chooseGradeList = new ArrayList<>();//选择年级list
    /**
     * Both relationship popups share this single list; only the type number passed to each popup
     * tells the two results apart.
     */
    private List<ChooseInfo> chooseContactList = new ArrayList<>();//选择关系list
    private List<ClassListInfo> classListInfoList = new ArrayList<ClassListInfo>();//班级list
    private PopupUniversalBottomChoose popupClassChoose;//班级选择
    private PopupUniversalBottomChoose popupGradeChoose;//年级选择
    private PopupUniversalBottomChoose popupContactChoose;//联系关系选择1
    private PopupUniversalBottomChoose popupContactTwoChoose;//联系关系选择2
    /**
     * 100 × 365 × 86,400 × 1,000 = 3,153,600,000,000 ms, which needs a long. The leading 100L
     * makes the whole product long from the first multiplication. Leap days are ignored, so the
     * window is slightly shorter than 100 calendar years.
     */
    private long years = 100L * 365 * 24 * 60 * 60 * 1000L;//100年的毫秒数
    /**
     * -1 means no grade is preselected when the grade popup first opens; the contact positions
     * start at 0 so that "爸爸" is preselected.
     */
    private int gradePosition = -1;//默认选择
    private int classPosition = -1;//默认选择
    private int contactOnePosition = 0;//默认选择
    private int contactTwoPosition = 0;//默认选择
    /**
     * Filled only in edit mode, by getStudentDetail, and read once by initStudent.
     */
    private StudentDetailInfo studentDetailInfo;//学生详情

    @Override
    protected int bindLayout() {
        return R.layout.act_add_student;
    }

    @Override
    protected void onNetReload(View v) {

    }

    /**
     * setSupportActionBar must run before getSupportActionBar can return the toolbar. The title is
     * hidden because tvTitle shows the add or edit heading instead.
     */
    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Opening without an id leaves studentId null, which selects add mode in initData and in the
     * confirm handler.
     */
    public static void startActivity(Context context){
        Intent intent=new Intent(context,AddStudentAct.class);
        context.startActivity(intent);
    }

    /**
     * The id is stored under "intent_id", the key that initView reads back to switch the screen
     * into edit mode.
     */
    public static void startActivity(Context context,String studentId){
        Intent intent=new Intent(context,AddStudentAct.class);
        intent.putExtra("intent_id",studentId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Turns on event handling through the base class flag. Without it, the three @Subscribe
        // methods below would never receive the popup, class and face results.
        isUseEventBus(true);
        venueId=MkUtils.decodeString(MKParameter.VENUE_ID);
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        // This reads the login data decoded on the line above, so it depends on a login having
        // been stored under MKParameter.LOGIN.
        teacherID=loginResultVoBean.getId();
        // This is null when the screen is opened through the no-argument startActivity.
        studentId=getIntent().getStringExtra("intent_id");
        // The picker reports milliseconds, which TimeUtils.getDay turns into the day string that
        // is both shown and sent. The allowed range runs from 100 years before now up to now, so
        // future dates cannot be picked; both bounds are fixed when initView runs.
        this.birthdayDialog = new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                studentBirthday=TimeUtils.getDay(millSeconds);
                tvChooseBirthday.setText(studentBirthday);
            }
        }).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择生日")
                .setYearText("年").setMonthText("月").setDayText("日").setMinMillseconds(System.currentTimeMillis() - years)
                .setMaxMillseconds(System.currentTimeMillis()).setCyclic(false)
                .setThemeColor(this.getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(this.getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(this.getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(14).build();
    }

    @Override
    protected void initData() {
        // Both choice lists are filled before any popup can be opened, because the popups take
        // these lists when they are first created.
        initGrade();
        initContact();
        // The face section appears only in edit mode, since FaceCollectionAct is given the
        // studentId. The record loads asynchronously, so the fields stay at their defaults until
        // the response arrives.
        if(!StringUtils.isEmpty(studentId)){
            tvTitle.setText("编辑学员");
            layoutFacialInformation.setVisibility(View.VISIBLE);
            getStudentDetail();
        }else{
            tvTitle.setText("新增学员");
            layoutFacialInformation.setVisibility(View.GONE);
        }

    }

    private void initGrade() {
        for (int i = 0; i < grade.length; i++) {
            // i + 1 makes the ids 1-based, e.g. index 0 "一年级/幼儿园" gets id "1".
            ChooseInfo chooseInfo = new ChooseInfo(""+(i+1), grade[i]);
            chooseGradeList.add(chooseInfo);
        }
    }

    private void initContact() {
        for (int i = 0; i < contact.length; i++) {
            // The ids are 0-based here, unlike the grade ids.
            ChooseInfo chooseInfo = new ChooseInfo("" + i, contact[i]);
            chooseContactList.add(chooseInfo);
        }
    }


    @Override
    protected void setStatusBar() {
        setLightStatusBarForM(this,true);
        StatusBarUtil.setColor(this,Color.WHITE,0);
    }

    @OnClick({R.id.iv_delete_one, R.id.iv_delete_two, R.id.tv_add_contact_information,
            R.id.tv_sure, R.id.tv_gender_male, R.id.tv_gender_female, R.id.tv_choose_birthday,
            R.id.tv_relation_one_name, R.id.tv_relation_two_name, R.id.tv_public_grade, R.id.layout_facial_information,
            R.id.tv_class,R.id.layout_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //封面
            case R.id.layout_cover:
                // Asks for storage and camera permissions together. A reason dialog is shown when
                // explanation is needed, a toast is shown when a permission was permanently
                // denied, and the picker opens only if all three permissions are granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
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
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    // Allows a single image and also offers the camera. The
                                    // capture authority is the package name plus
                                    // ".android7.fileprovider", and it must match the FileProvider
                                    // authority that the app declares.
                                    Matisse.from(AddStudentAct.this)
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
            //人脸信息
            case R.id.layout_facial_information:
                // Passes the studentName field, which holds the value last loaded or confirmed,
                // not the unsaved text in the name box. The result returns through
                // getFaceUrlEvent.
                FaceCollectionAct.startActivity(mContext,studentId,studentName,faceUrl,faceUrlFileId);
                break;
            //所在班级
            case R.id.tv_class:
                // Type 4 tags the result, which returns as ReturnJumpDataEvent with type 4. The
                // current classPosition lets the picker preselect the previous choice.
                ChooseJumpAct.startActivity(mContext,4,classPosition);
                break;
            //公立年级
            case R.id.tv_public_grade:
                // Each popup is built once and reused. The number passed at construction is the
                // type echoed back in ReturnBottomChooseEvent, where 1 means grade, 2 means
                // relationship one and 3 means relationship two. setData preselects the last
                // choice before the popup is shown.
                if (popupGradeChoose == null) {
                    popupGradeChoose = new PopupUniversalBottomChoose(mContext, chooseGradeList, 1);
                    popupGradeChoose.setMaxHeight(1500);
                }
                popupGradeChoose.setData(gradePosition);
                popupGradeChoose.showPopupWindow();
                break;
            //联系方式关系1
            case R.id.tv_relation_one_name:
                if (popupContactChoose == null) {
                    popupContactChoose = new PopupUniversalBottomChoose(mContext, chooseContactList, 2);
                    popupContactChoose.setMaxHeight(1500);
                }
                popupContactChoose.setData(contactOnePosition);
                popupContactChoose.showPopupWindow();
                break;
            //联系方式关系2
            case R.id.tv_relation_two_name:
                if (popupContactTwoChoose == null) {
                    popupContactTwoChoose = new PopupUniversalBottomChoose(mContext, chooseContactList, 3);
                    popupContactTwoChoose.setMaxHeight(1500);
                }
                popupContactTwoChoose.setData(contactTwoPosition);
                popupContactTwoChoose.showPopupWindow();
                break;
            //出生日期选择
            case R.id.tv_choose_birthday:
                // The picker is a single reused dialog fragment. Showing it again while it is
                // still added would throw, so a rapid second tap is ignored.
                if (!birthdayDialog.isAdded()) {
                    birthdayDialog.show(getSupportFragmentManager(), "all");
                }
                break;
            //男
            case R.id.tv_gender_male:
                // Returning early when this option is already selected skips redrawing both gender
                // options.
                if(studentSex==0){
                    return;
                }
                studentSex=0;
                Drawable maleSelected = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_selected);
                tvGenderMale.setCompoundDrawablesWithIntrinsicBounds(maleSelected,null,null,null);
                tvGenderMale.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                Drawable femaleUnselected = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_unselected);
                tvGenderFemale.setCompoundDrawablesWithIntrinsicBounds(femaleUnselected,null,null,null);
                tvGenderFemale.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                break;
            //女
            case R.id.tv_gender_female:
                if(studentSex==1){
                    return;
                }
                studentSex=1;
                Drawable femaleSelected = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_selected);
                tvGenderFemale.setCompoundDrawablesWithIntrinsicBounds(femaleSelected,null,null,null);
                tvGenderFemale.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                Drawable maleUnselected = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_unselected);
                tvGenderMale.setCompoundDrawablesWithIntrinsicBounds(maleUnselected,null,null,null);
                tvGenderMale.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                break;
            //添加联系方式
            case R.id.tv_add_contact_information:
                // Manages the two contact slots. If exactly one slot is visible, the other is
                // shown and the add button is hidden because both slots are now in use. If neither
                // is visible, slot one is shown and the button stays so that a second slot can
                // still be added. If both are visible, nothing changes.
                if (layoutRelationOne.getVisibility() == View.VISIBLE && layoutRelationTwo.getVisibility() == View.GONE) {
                    layoutRelationTwo.setVisibility(View.VISIBLE);
                    viewTwo.setVisibility(View.VISIBLE);
                    tvAddContactInformation.setVisibility(View.GONE);
                } else if (layoutRelationOne.getVisibility() == View.GONE && layoutRelationTwo.getVisibility() == View.VISIBLE) {
                    layoutRelationOne.setVisibility(View.VISIBLE);
                    viewOne.setVisibility(View.VISIBLE);
                    tvAddContactInformation.setVisibility(View.GONE);
                }else if (layoutRelationOne.getVisibility() == View.GONE && layoutRelationTwo.getVisibility() == View.GONE) {
                    layoutRelationOne.setVisibility(View.VISIBLE);
                    viewOne.setVisibility(View.VISIBLE);
                }
                break;
            //确认
            case R.id.tv_sure:
                // Checks run in the order name, phone present, phone format. Each failure shows a
                // toast and returns before any request is made.
                studentName = etStudentName.getText().toString().trim();
                if (StringUtils.isEmpty(studentName)) {
                    ToastUtils.show("姓名不能为空！");
                    return;
                }
                studentPhone=etStudentPhone.getText().toString().trim();
                if (StringUtils.isEmpty(studentPhone)) {
                    ToastUtils.show("电话号码不能为空！");
                    return;
                }
                if(!StringUtils.isMobile(studentPhone)){
                    ToastUtils.show("请输入正确的电话号码！");
                    return;
                }
                // A relationship name is captured only when its phone is non-empty. An empty phone
                // box stores "" in urgentContactPhone1 or urgentContactPhone2, and leaves that
                // contact's relationship field holding its previous value.
                if (layoutRelationOne.getVisibility() == View.VISIBLE && layoutRelationTwo.getVisibility() == View.VISIBLE) {
                    urgentContactPhone1 = etRelationOnePhoneNum.getText().toString().trim();
                    if (!StringUtils.isEmpty(urgentContactPhone1)) {
                        urgentContactRelationship1 = tvRelationOneName.getText().toString().trim();
                        if (!StringUtils.isMobile(urgentContactPhone1)) {
                            ToastUtils.show("请输入正确的联系方式！");
                            return;
                        }
                    }
                    urgentContactPhone2 = etRelationTwoPhoneNum.getText().toString().trim();
                    if (!StringUtils.isEmpty(urgentContactPhone2)) {
                        urgentContactRelationship2 = tvRelationTwoName.getText().toString().trim();
                        if (!StringUtils.isMobile(urgentContactPhone2)) {
                            ToastUtils.show("请输入正确的联系方式！");
                            return;
                        }
                    }
                } else if (layoutRelationOne.getVisibility() == View.VISIBLE && layoutRelationTwo.getVisibility() == View.GONE) {
                    urgentContactPhone1 = etRelationOnePhoneNum.getText().toString().trim();
                    if (!StringUtils.isEmpty(urgentContactPhone1)) {
                        urgentContactRelationship1 = tvRelationOneName.getText().toString().trim();
                        if (!StringUtils.isMobile(urgentContactPhone1)) {
                            ToastUtils.show("请输入正确的联系方式！");
                            return;
                        }
                    }
                } else if (layoutRelationOne.getVisibility() == View.GONE && layoutRelationTwo.getVisibility() == View.VISIBLE) {
                    //只有第二个联系方式时，作为联系人1提交
                    urgentContactPhone2 = urgentContactRelationship2 = null;
                    // With only slot two visible, its values are sent as contact one and contact
                    // two is cleared. For example, a slot-two entry of "妈妈" with a valid number
                    // goes out as urgentContactRelationship1 = "妈妈".
                    urgentContactPhone1 = etRelationTwoPhoneNum.getText().toString().trim();
                    if (!StringUtils.isEmpty(urgentContactPhone1)) {
                        urgentContactRelationship1 = tvRelationTwoName.getText().toString().trim();
                        if (!StringUtils.isMobile(urgentContactPhone1)) {
                            ToastUtils.show("请输入正确的联系方式！");
                            return;
                        }
                    }
                }
                // The nationality view is a TextView bound under an EditText-style name; its
                // current text is read here as it stands.
                nationality=etNationality.getText().toString().trim();
                referrer=etReferrer.getText().toString().trim();
                // The same field that chose the title in initData decides here whether an update
                // or an add request is sent.
                if(!StringUtils.isEmpty(studentId)){
                    updateStudent();
                }else{
                    addStudent();
                }
                break;
            case R.id.iv_delete_one:
                // Restores the slot to its defaults: position 0 and "爸爸", matching index 0 of the
                // contact list. It nulls the contact's fields so they are not sent, hides the slot
                // and its divider, and brings back the add button.
                contactOnePosition=0;
                urgentContactPhone1 = urgentContactRelationship1 = null;
                tvRelationOneName.setText("爸爸");
                etRelationOnePhoneNum.setText("");
                layoutRelationOne.setVisibility(View.GONE);
                viewOne.setVisibility(View.GONE);
                if (tvAddContactInformation.getVisibility() == View.GONE) {
                    tvAddContactInformation.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_delete_two:
                // Mirrors the slot-one delete for slot two, so both slots return to the same
                // default state.
                contactTwoPosition=0;
                urgentContactPhone2 = urgentContactRelationship2 = null;
                tvRelationTwoName.setText("爸爸");
                etRelationTwoPhoneNum.setText("");
                layoutRelationTwo.setVisibility(View.GONE);
                viewTwo.setVisibility(View.GONE);
                if (tvAddContactInformation.getVisibility() == View.GONE) {
                    tvAddContactInformation.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * 获取班级选择list
     */
    private void getChooseList(List<ClassListInfo> classListInfoList) {
        // The list is cleared first so that repeated calls replace its contents instead of
        // appending duplicates. Each class keeps its class id and name as the choice's id and
        // title.
        this.chooseClassList.clear();
        for (int i = 0; i < classListInfoList.size(); i++) {
            ChooseInfo chooseInfo = new ChooseInfo(classListInfoList.get(i).getClassId(), classListInfoList.get(i).getClassName());
            chooseClassList.add(chooseInfo);
        }
    }

    /**
     * 添加学员
    */
    private void addStudent() {
        // Sends the venue id together with every form field. On success it posts a refresh event
        // with empty strings so list screens can reload, then closes. On failure it shows the
        // server message and leaves the form open so the user can try again.
        HttpManager.getInstance().addStudent(venueId,studentHead, classId,
                        isFace, nationality, publicGrade,referrer,
                        studentBirthday, studentName, studentPhone, studentSex, urgentContactPhone1,
                        urgentContactPhone2, urgentContactRelationship1, urgentContactRelationship2,
                        new HttpEngine.HttpResponseResultCallback<HttpResponse.addStudentResponse>() {
                            @Override
                            public void onResponse(boolean success, String errorDes, HttpResponse.addStudentResponse result) {
                                if(success){
                                    ToastUtils.show("添加成功");
                                    EventBus.getDefault().post(new RefreshStudentListEvent("", ""));
                                    finish();
                                }else{
                                   ToastUtils.show(errorDes);
                                }
                            }
                        });
    }

    /**
     * 修改学员信息
     */
    private void updateStudent() {
        // Takes the same fields as addStudent but identifies the record by studentId instead of
        // venueId, and reports success with a different toast.
        HttpManager.getInstance().updateStudent(studentId,studentHead, classId,
                isFace, nationality, publicGrade,referrer,
                studentBirthday, studentName, studentPhone, studentSex, urgentContactPhone1,
                urgentContactPhone2, urgentContactRelationship1, urgentContactRelationship2,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.updateStudentResponse>() {
                    @Override
                    public void onResponse(boolean success, String errorDes, HttpResponse.updateStudentResponse result) {
                        if(success){
                            ToastUtils.show("修改成功");
                            EventBus.getDefault().post(new RefreshStudentListEvent("", ""));
                            finish();
                        }else{
                            ToastUtils.show(errorDes);
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so cancelling the picker leaves the cover
        // unchanged. The preview is shown before the upload starts, so it can display an image
        // that then fails to upload, while studentHead keeps its earlier value.
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_CODE_THUMBNAIL){//封面
                List<String > mSelected =  Matisse.obtainPathResult(data);
                if(mSelected != null && mSelected.size() > 0){
                    GlideUtil.loadImage(mContext, mSelected.get(0),ivCover);
                    uploadThumbnail(new File(mSelected.get(0)));
                }
            }
        }
    }

    private void uploadThumbnail(File file) {
        // Uploads the file under its own name with the two fixed type values. Only a successful
        // response updates studentHead; a failure just shows the message.
        HttpManager.getInstance().uploadImage(file, "", "", dbType, imageType,
                file.getName(), new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
            @Override
            public void onResponse(boolean success, String errorDes, HttpResponse.uploadImgResponse result) {
                if(success) {
                   ImageInfo imageInfo = result.data;
                   studentHead=imageInfo.getImageUrl();
                }else{
                    ToastUtils.show(errorDes);
                }
            }
        });
    }

    /**
     * 获取学生详情
     */
    private void getStudentDetail() {
        // On failure it shows both the base class failure state and a toast. The form stays at its
        // default values.
        HttpManager.getInstance().getStudentDetail(studentId,new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentResponse>() {
            @Override
            public void onResponse(boolean success, String errorDes, HttpResponse.getStudentResponse result) {
                if(success){
                    studentDetailInfo=result.data;
                    initStudent();
                }else{
                    showFailure(errorDes);
                    ToastUtils.show(errorDes);
                }
            }
        });
    }

    /**
     * Each non-empty value from the record is copied into both its field and its view, while empty
     * values leave the add-mode defaults in place. For gender, only "0" selects male; any other
     * value selects female.
     */
    private void initStudent() {
        Drawable selectedDrawable;
        Drawable unselectedDrawable;
        if(!StringUtils.isEmpty(studentDetailInfo.getStudentHead())){
            studentHead=studentDetailInfo.getStudentHead();
            GlideUtil.loadImage(mContext,studentHead,ivCover);
        }
        if(!StringUtils.isEmpty(studentDetailInfo.getStudentName())){
            studentName=studentDetailInfo.getStudentName();
            etStudentName.setText(studentName);
        }
        if(!StringUtils.isEmpty(studentDetailInfo.getStudentPhone())){
            studentPhone=studentDetailInfo.getStudentPhone();
            etStudentPhone.setText(studentPhone);
        }
        selectedDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_selected);
        if(studentDetailInfo.getStudentSex().equals("0")){
            studentSex=0;
            tvGenderMale.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable,null,null,null);
            tvGenderMale.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
            unselectedDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_unselected);
            tvGenderFemale.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable,null,null,null);
            tvGenderFemale.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
        }else{
            studentSex=1;
            tvGenderFemale.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable,null,null,null);
            tvGenderFemale.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
            unselectedDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_unselected);
            tvGenderMale.setCompoundDrawablesWithIntrinsicBounds(unselectedDrawable,null,null,null);
            tvGenderMale.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
        }
        if(!StringUtils.isEmpty(studentDetailInfo.getNationality())){
            nationality=studentDetailInfo.getNationality();
            etNationality.setText(nationality);
        }
        if(!StringUtils.isEmpty(studentDetailInfo.getStudentBirthday())){
            studentBirthday=studentDetailInfo.getStudentBirthday();
            tvChooseBirthday.setText(studentBirthday);
            tvChooseBirthday.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
        if(!StringUtils.isEmpty(studentDetailInfo.getPublicGrade())){
            publicGrade=studentDetailInfo.getPublicGrade();
            tvPublicGrade.setText(publicGrade);
            tvPublicGrade.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
        //人脸信息
        if(studentDetailInfo.getIsFace().equals("1")){
            isFace=1;
            tvFacialInformation.setText("已采集");
            faceUrlFileId=studentDetailInfo.getFaceUrlFileId();
            faceUrl=studentDetailInfo.getFaceUrl();
            tvFacialInformation.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }else{
            isFace=0;
            tvFacialInformation.setText("未采集");
        }
        // A contact is filled only when both its relationship and its phone are non-empty. Slot
        // one is not made visible here, so its existing visibility stays as it was.
        if(!StringUtils.isEmpty(studentDetailInfo.getUrgentContactRelationship1())&&!StringUtils.isEmpty(studentDetailInfo.getUrgentContactPhone1())){
            urgentContactRelationship1=studentDetailInfo.getUrgentContactRelationship1();
            tvRelationOneName.setText(urgentContactRelationship1);
            urgentContactPhone1=studentDetailInfo.getUrgentContactPhone1();
            etRelationOnePhoneNum.setText(urgentContactPhone1);
        }
        // Showing slot two and hiding the add button matches the state that the add button itself
        // produces once both slots are in use.
        if(!StringUtils.isEmpty(studentDetailInfo.getUrgentContactRelationship2())&&!StringUtils.isEmpty(studentDetailInfo.getUrgentContactPhone2())){
            layoutRelationTwo.setVisibility(View.VISIBLE);
            tvAddContactInformation.setVisibility(View.GONE);
            urgentContactRelationship2=studentDetailInfo.getUrgentContactRelationship2();
            tvRelationTwoName.setText(urgentContactRelationship2);
            urgentContactPhone2=studentDetailInfo.getUrgentContactPhone2();
            etRelationTwoPhoneNum.setText(urgentContactPhone2);
        }
    }


    /**
     * 班级选择
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {
       // Only type 4, the tag used when opening ChooseJumpAct, is handled here. The event's
       // position, id and title become classPosition, classId and the class text.
       if(event.getType()==4){
           classPosition=event.getPosition();
           classId=event.getDefaultId();
           tvClass.setText(event.getDefaultTitle());
           tvClass.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
       }
    }

    /**
     * 人脸采集
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFaceUrlEvent(GetFaceUrlEvent event) {
        // An empty face URL is ignored, so a face collection that returns nothing keeps the
        // earlier status.
        if(!StringUtils.isEmpty(event.getFaceUrl())){
            tvFacialInformation.setText("已采集");
            faceUrl=event.getFaceUrl();
            tvFacialInformation.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
            isFace=1;
        }

    }



    /**
     * 选择年级或关系
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnBottomChooseEvent(ReturnBottomChooseEvent event) {
        // For grade, the chosen name itself is stored as publicGrade. Relationship choices only
        // change the view text and position; the confirm handler reads the relationship strings
        // back from those views.
        switch (event.getType()){
            //公立年级
            case 1:
                publicGrade=event.getName();
                gradePosition=event.getPosition();
                tvPublicGrade.setText(event.getName());
                tvPublicGrade.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                break;
             //号码关系1
            case 2:
                contactOnePosition=event.getPosition();
                tvRelationOneName.setText(event.getName());
                tvRelationOneName.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                break;
            //号码关系2
            case 3:
                contactTwoPosition=event.getPosition();
                tvRelationTwoName.setText(event.getName());
                tvRelationTwoName.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
                break;
        }
    }


}
