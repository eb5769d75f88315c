/*
 * Lets a logged-in user add or edit a shop product through a form whose values are gathered into
 * string fields and sent by HttpManager.addBaseShop. initView reads the login record and the
 * intent's type and record. initData builds the weekday list, registers the trial-choice listener
 * and, when editing, copies the record into the fields and widgets. The venue arrives by EventBus
 * from ChooseJumpAct and the course time by another EventBus event. The cover is picked with
 * Matisse, returned through onActivityResult and uploaded, and its URL is stored. The confirm
 * button validates the fields in a fixed order and then submits.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ChooseCurriculumInfo;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.ShopListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.ReturnCurriculumChooseEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.FileUtils;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupCurriculumTimeChoose;
import com.pelrorex.coach.view.PopupUniversalChoose;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加/编辑商品
 */

public class AddProductAct extends BaseActivity {

    /**
     * Request code for the Matisse picker; onActivityResult handles only results carrying this
     * code.
     */
    private static final int REQUEST_CODE = 291;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_is_experience_class)
    TextView tvIsExperienceClass;
    @BindView(R.id.et_class_hours)
    EditText etClassHours;

    /**
     * Holds the chosen id from chooseTrialList: "1" means no, "2" means yes; the default is no.
     */
    private String isTrialClass = "1"; //课程是否为试课
    private UserInfo.LoginResultVoBean loginResultVoBean;
    /**
     * Read from "intent_type": any value other than 1 shows the edit title, but only 2 loads the
     * record.
     */
    private int type;//1 新增 2修改
    /**
     * Set only by the three-argument startActivity; initData dereferences it in edit mode, so type
     * 2 needs a record.
     */
    private ShopListInfo.RecordsBean recordsBean;

    private String venueId;//可用场馆id
    private String issuerId;//发布人Id
    private String shopName;//商品名称
    private String shopOriginalPrice;//商品原价
    private String shopDiscountPrice;//商品优惠价
    private String classNumber;//课时数
    private String shopDuration;//商品时长（分钟）
    private String curriculumTime;//课程时间
    /**
     * Filled only from the edit record or after a successful upload; submit refuses to continue
     * while it is empty.
     */
    private String shopMainGraph;//封面图
    /**
     * These three values are passed unchanged to every image upload.
     */
    private String businessType = "13";
    private String dbType = "1";
    private String imageType = "1";
    private PopupUniversalChoose popupChooseTrial;
    private List<ChooseInfo> chooseTrialList = new ArrayList<>();//是否为试课
    /**
     * Sent to ChooseJumpAct so it can mark the current venue, and refreshed from the returned
     * event.
     */
    private int campusPosition;//选取的可用馆校的位置
    @BindView(R.id.et_product_title)
    EditText etProductTitle;
    @BindView(R.id.et_original_course_price)
    EditText etOriginalCoursePrice;
    @BindView(R.id.et_minute)
    EditText etMinute;
    @BindView(R.id.tv_venue_name)
    TextView tvVenueName;
    @BindView(R.id.et_member_price)
    EditText etMemberPrice;
    @BindView(R.id.tv_schedule_time)
    TextView tvScheduleTime;
    private PopupCurriculumTimeChoose popupCurriculumTimeChoose;//课程时间选择

    private String[] weeks = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private List<ChooseCurriculumInfo> weeksList = new ArrayList<>();
    /**
     * Default 1 is the index of "否" in chooseTrialList, matching the default isTrialClass "1".
     */
    private int trialPosition = 1;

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
    }

    public static void startActivity(Context context, int type, ShopListInfo.RecordsBean recordsBean) {
        Intent intent = new Intent(context, AddProductAct.class);
        intent.putExtra("intent_data", recordsBean);
        intent.putExtra("intent_type", type);
        context.startActivity(intent);
    }

    /**
     * Add-mode entry point: no record extra, so recordsBean reads as null.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, AddProductAct.class);
        intent.putExtra("intent_type", type);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_add_product;
    }

    @Override
    protected void initView() {
        // Turns on EventBus use in the base class, which the two @Subscribe methods at the end
        // rely on.
        isUseEventBus(true);
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        // Defaults the issuer to the logged-in user; edit mode overwrites it with the record's
        // issuer.
        issuerId = loginResultVoBean.getId();
        type = getIntent().getIntExtra("intent_type", 0);
        recordsBean = getIntent().getParcelableExtra("intent_data");

        // Order matters because popup positions index this list: position 0 is "是" with id "2",
        // position 1 is "否" with id "1".
        chooseTrialList.add(new ChooseInfo("2", "是"));
        chooseTrialList.add(new ChooseInfo("1", "否"));
        if (type == 1) {
            tvTitle.setText("添加商品");
        } else {
            tvTitle.setText("编辑商品");
        }
    }

    @Override
    protected void initData() {
        initWeeks();
        // Registered statically on PopupUniversalChoose; choiceType 2 is the type given to
        // popupChooseTrial, so only that popup updates the trial fields.
        PopupUniversalChoose.universalChooseListener((choiceType, position, choiceId, choiceValue) -> {
            if (choiceType == 2) {//是否为试课
                isTrialClass = choiceId;
                trialPosition = position;
                tvIsExperienceClass.setText(choiceValue);
            }
        });
        // Edit mode preloads every submitted field from the record, so values the user leaves
        // untouched are sent back as they were.
        if (type == 2) { //编辑
            venueId = recordsBean.getVenueId();
            issuerId = recordsBean.getIssuerId();
            shopName = recordsBean.getShopName();
            shopOriginalPrice = recordsBean.getShopOriginalPrice();
            shopDiscountPrice = recordsBean.getShopDiscountPrice();
            isTrialClass = recordsBean.getIsTrialClass();
            classNumber = recordsBean.getClassNumber();
            shopDuration = recordsBean.getShopDuration();
            curriculumTime = recordsBean.getCurriculumTime();
            shopMainGraph = recordsBean.getShopMainGraph();
            GlideUtil.loadImage(mContext, shopMainGraph, ivCover);
            // Maps the stored id to its label; any other value leaves the label as the layout set
            // it.
            if (isTrialClass.equals("1")) {
                tvIsExperienceClass.setText("否");
            } else if (isTrialClass.equals("2")) {
                tvIsExperienceClass.setText("是");
            }

            if (!StringUtils.isEmpty(recordsBean.getShopName())) {
                etProductTitle.setText(recordsBean.getShopName());
                etProductTitle.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
            }
            tvVenueName.setText(recordsBean.getVenueName());
            etMemberPrice.setText(recordsBean.getShopDiscountPrice());
            etOriginalCoursePrice.setText(recordsBean.getShopOriginalPrice());
            etProductTitle.setText(recordsBean.getShopName());
            etClassHours.setText(recordsBean.getClassNumber());
            etMinute.setText(recordsBean.getShopDuration());
            tvScheduleTime.setText(recordsBean.getCurriculumTime());
        }
    }

    private void initWeeks() {
        for (int i = 0; i < weeks.length; i++) {
            // Ids are the string index, so 星期一 gets "0" and 星期日 gets "6", all unselected.
            ChooseCurriculumInfo info = new ChooseCurriculumInfo(i + "", weeks[i], false);
            weeksList.add(info);
        }
    }

    @OnClick({R.id.tv_sure, R.id.tv_is_experience_class, R.id.iv_cover, R.id.layout_available_campuses, R.id.tv_schedule_time, 2131296666})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Checks run in this order: name, venue, original price, member price, class
                // hours, cover; the first missing one shows a toast and stops the submit.
                shopName = etProductTitle.getText().toString().trim();
                if (StringUtils.isEmpty(shopName)) {
                    ToastUtils.show("请填写商品名称！");
                    return;
                }
                if (StringUtils.isEmpty(venueId)) {
                    ToastUtils.show("请选择可用馆校！");
                    return;
                }
                shopOriginalPrice = etOriginalCoursePrice.getText().toString().trim();
                if (StringUtils.isEmpty(shopOriginalPrice)) {
                    ToastUtils.show("请填写商品原价！");
                    return;
                }
                shopDiscountPrice = etMemberPrice.getText().toString().trim();
                if (StringUtils.isEmpty(shopDiscountPrice)) {
                    ToastUtils.show("请填写会员价！");
                    return;
                }
                classNumber = etClassHours.getText().toString().trim();
                if (StringUtils.isEmpty(classNumber)) {
                    ToastUtils.show("请填写课时数！");
                    return;
                }
                if (StringUtils.isEmpty(shopMainGraph)) {
                    ToastUtils.show("请选择封面图！");
                    return;
                }
                // Duration and course time are not required and may be sent empty.
                shopDuration = etMinute.getText().toString().trim();
                addBaseShop();
                break;
            case R.id.layout_is_experience_class:
            case R.id.tv_is_experience_class: //是否为体验课
                // Created once and reused; setData re-marks the current trialPosition before each
                // showing.
                if (popupChooseTrial == null) {
                    popupChooseTrial = new PopupUniversalChoose(mContext, chooseTrialList, 2, trialPosition);
                    popupChooseTrial.setMaxHeight(1000);
                }
                popupChooseTrial.setData(trialPosition);
                popupChooseTrial.showPopupWindow(tvIsExperienceClass);
                break;
            case R.id.iv_cover: //封面图
                // Asks for storage and camera permissions together; the picker opens only when all
                // of them are granted.
                PermissionX.init(this).
                        permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA").
                        onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消")).
                        onForwardToSettings((scope, deniedList) -> ToastUtils.show("您已拒绝权限，您需要去设置中手动开启相机或存储权限")).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Allows a single image with camera capture; capture files go through a
                        // FileProvider whose authority is the package name plus
                        // ".android7.fileprovider".
                        Matisse.from(AddProductAct.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                .forResult(REQUEST_CODE);
                    } else {
                        ToastUtils.show("你已拒绝相应的权限，无法发布动态");
                    }
                });
                break;
            case R.id.layout_available_campuses://可用馆校
                // Type 6 is the same type that returnJumpDataEvent accepts.
                ChooseJumpAct.startActivity(mContext, 6, campusPosition);
                break;
            case R.id.tv_schedule_time://课程时间
                if (popupCurriculumTimeChoose == null) {
                    // Created lazily with weeksList and mode 3, then reused on later taps.
                    popupCurriculumTimeChoose = new PopupCurriculumTimeChoose(mContext, weeksList, 3);
                    popupCurriculumTimeChoose.setMaxHeight(1500);
                }
                popupCurriculumTimeChoose.showPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first Uri is previewed at once, but shopMainGraph changes only when the upload
        // succeeds, so submitting earlier still hits the cover check.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            List<Uri> Uris = Matisse.obtainResult(data);
            if (Uris != null && Uris.size() > 0) {
                Glide.with(mContext).load(Uris.get(0)).into(ivCover);
                uploadImage(FileUtils.uriToFile(Uris.get(0), mContext));
            }
        }
    }

    private void uploadImage(File file) {
        // Uploads with the file's own name; the empty second argument is passed as is.
        HttpManager.getInstance().uploadImage(file, "", businessType, dbType, imageType, file.getName(), new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorCode, HttpResponse.uploadImgResponse result) {
                if (isSuccess) {
                    shopMainGraph = result.data.getImageUrl();
                } else {
                    ToastUtils.show(errorCode);
                }
            }
        });
    }

    private void addBaseShop() {
        // The same call serves both add and edit; on success the screen closes, and on failure the
        // error code is shown and the form stays open for a retry.
        HttpManager.getInstance().addBaseShop(venueId, issuerId, shopName, shopOriginalPrice, shopDiscountPrice,
                isTrialClass, classNumber, shopDuration, curriculumTime, shopMainGraph, new HttpEngine.HttpResponseResultCallback<HttpResponse.addBaseShopResponse>() {
                    @Override
                    public void onResponse(boolean isSuccess, String errorCode, HttpResponse.addBaseShopResponse result) {
                        if (isSuccess) {
                            ToastUtils.show("保存成功");
                            finish();
                        } else {
                            ToastUtils.show(errorCode);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {
        // Only type 6 replies are applied: they set the venue id, its label and position, and
        // switch the label to the filled-in text color.
        if (event.getType() == 6) {
            campusPosition = event.getPosition();
            venueId = event.getDefaultId();
            tvVenueName.setText(event.getDefaultTitle());
            tvVenueName.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnCurriculumChooseEvent(ReturnCurriculumChooseEvent event) {
        // Has no type filter, so any such event posted while this screen is subscribed replaces
        // the course time and its label.
        curriculumTime = event.getCurriculumTime();
        tvScheduleTime.setText(curriculumTime);
    }

}
