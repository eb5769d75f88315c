/*
 * Runs the screen for adding a new campus or editing an existing one, and collects name, contact,
 * phone, type, address, introduction, a thumbnail and up to three environment pictures before
 * sending them to the server. The static startActivity helpers put a mode in "intent_type" (2
 * means edit) and, for editing, a campus id in "intent_id"; initView reads them and initData sets
 * up the city picker, the text counter and the scroll handling, requests a businessId and, in edit
 * mode, loads the campus and fills the form. Each picture slot goes through a permission request,
 * the Matisse picker, onActivityResult and an upload whose returned URL and fileId are stored in
 * fields; the delete icons remove a picture on the server and reset its slot. The campus type
 * comes back from PopupCampusTypeChoose as a GetCampusTypeEvent on EventBus. The confirm button
 * validates the form and calls addVenueBase or updateVenueBase, which on success post
 * RefreshCampusEvent and close the screen.
 */
package com.pelrorex.coach.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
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
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.CampusDetailInfo;
import com.pelrorex.coach.bean.ImageInfo;
import com.pelrorex.coach.event.GetCampusTypeEvent;
import com.pelrorex.coach.event.RefreshCampusEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupCampusTypeChoose;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：添加校区
 */

public class AddCampusAct extends BaseActivity {

    /**
     * Butter Knife assigns each annotated field from the view with the given id in the inflated
     * act_add_campus layout, so every id here must exist there with a matching view type.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shows the add or edit heading set in initView, because initToolBar hides the action bar's
     * own title.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Read and trimmed when confirm is tapped; an empty value stops submission before any other
     * check.
     */
    @BindView(R.id.et_campus_name)
    EditText etCampusName;
    /**
     * Shows the chosen type name, set either by getCampusTypeEvent or by initCampus, and turns
     * dark grey once a value is present.
     */
    @BindView(R.id.tv_choose_type)
    TextView tvChooseType;
    /**
     * Displays the uploaded thumbnail URL, or the add-thumbnail drawable again after a successful
     * delete.
     */
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    /**
     * The three environment views match slots 1 to 3 in uploadEnvironment and slots 2 to 4 in
     * deleteImage, where slot 1 is the thumbnail.
     */
    @BindView(R.id.iv_environment_one)
    ImageView ivEnvironmentOne;
    @BindView(R.id.iv_environment_two)
    ImageView ivEnvironmentTwo;
    @BindView(R.id.iv_environment_three)
    ImageView ivEnvironmentThree;
    /**
     * Contact name, required on confirm.
     */
    @BindView(R.id.et_contacts)
    EditText etContacts;
    /**
     * Contact phone, required on confirm and also checked with StringUtils.isMobile.
     */
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    /**
     * Shows the address text built by the city picker, or provincesName loaded from the server in
     * edit mode.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Optional detailed address, read on confirm without any check.
     */
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    /**
     * Optional introduction, kept within wordLimitNum characters by the watcher set up in initData
     * and made scrollable inside the page by initScrollHandler.
     */
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    /**
     * Shows the introduction length against the limit, for example 120/300.
     */
    @BindView(R.id.tv_editStatus)
    TextView tvEditStatus;
    /**
     * Each delete icon is made visible after its slot's upload succeeds and invisible after its
     * slot's server delete succeeds.
     */
    @BindView(R.id.iv_delete_thumbnail)
    ImageView ivDeleteThumbnail;
    @BindView(R.id.iv_delete_environment_one)
    ImageView ivDeleteEnvironmentOne;
    @BindView(R.id.iv_delete_environment_two)
    ImageView ivDeleteEnvironmentTwo;
    @BindView(R.id.iv_delete_environment_three)
    ImageView ivDeleteEnvironmentThree;

    /**
     * Any value other than 2, including the default 1 used when the extra is absent, runs the add
     * path.
     */
    private int type;//1添加校区，2编辑校区
    /**
     * Holds the detail returned by getVenueBase; initCampus reads it right after it is assigned.
     */
    private CampusDetailInfo campusDetailInfo;

    //图片选择请求码
    private static final int REQUEST_THUMBNAIL = 0X111;//校区缩略图请求码
    /**
     * Each picker request uses its own code so that onActivityResult can tell which picture slot
     * the chosen image belongs to.
     */
    private static final int REQUEST_ENVIRONMENT_ONE = 0X121;//校区环境一请求码
    private static final int REQUEST_ENVIRONMENT_TWO = 0X122;//校区环境二请求码
    private static final int REQUEST_ENVIRONMENT_THREE = 0X123;//校区环境三请求码

    /**
     * 校区审核相关信息
     */
    private String businessId;//申请单Id，用于校区审核。
    /**
     * These fields hold the values that are submitted; they are filled from the form on confirm,
     * from upload and picker callbacks, from the type event, or from initCampus in edit mode.
     */
    private String venueName;//校区名称
    private String venuePrincipalUser;//校区联系人名称
    private String venuePhone;//校区联系电话
    /**
     * Filled with the concatenated text from the city picker, or with the stored value in edit
     * mode, and sent as the address; confirm does not check it.
     */
    private String provincesName;//校区地址
    private String venueDetailedAddress;//详细地址
    private String venueIntroduce;//校区介绍
    private String environmentOne;//校区环境1
    private String environmentOneFileId;//校区环境1FileId
    private String environmentTwo;//校区环境2
    private String environmentTwoFileId;//校区环境2FileId
    private String environmentThree;//校区环境3
    private String environmentThreeFileId;//校区环境3FileId
    /**
     * Holds the thumbnail URL returned by uploadThumbnail; confirm refuses to submit while it is
     * null or empty, and a successful delete sets it to "".
     */
    private String venueSurfacePlotList;//校区缩略图
    /**
     * Server file id of the uploaded thumbnail, passed to deleteImage when its delete icon is
     * tapped.
     */
    private String venueSurfacePlotFileId;
    /**
     * Set from GetCampusTypeEvent or from the loaded campus and sent with both add and update;
     * confirm does not require it.
     */
    private String venueTypeId;//校区类型
    private String venueTypeName;//校区类型
    /**
     * Read from "intent_id" only in edit mode, and used by getVenueBase and updateVenueBase.
     */
    private String venueId;//新增时不需要，编辑校区时拿，查看校区详情返回。

    /**
     * Created on the first tap on the type row and reused afterwards, so later taps reopen the
     * same popup.
     */
    private PopupCampusTypeChoose popupCampusTypeChoose;

    /**
     * Makes the toolbar the action bar with an up arrow, and hides its own title so only tvTitle
     * is shown.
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
     * Starts the screen without a campus id, which suits add mode; edit mode needs the overload
     * below so that venueId is set.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, AddCampusAct.class);
        intent.putExtra("intent_type", type);
        context.startActivity(intent);
    }

    /**
     * Adds the campus id as "intent_id", which initView reads only when the type is 2.
     */
    public static void startActivity(Context context, int type, String id) {
        Intent intent = new Intent(context, AddCampusAct.class);
        intent.putExtra("intent_type", type);
        intent.putExtra("intent_id", id);
        context.startActivity(intent);
    }

    /**
     * Supplies the layout whose views the bindings above refer to.
     */
    @Override
    protected int bindLayout() {
        return R.layout.act_add_campus;
    }

    /**
     * Nothing is reloaded on network retry for this screen.
     */
    @Override
    protected void onNetReload(View v) {

    }

    /**
     * Turns on EventBus for this screen so that getCampusTypeEvent receives the popup's selection,
     * then picks the heading and, for editing, the campus id.
     */
    @Override
    protected void initView() {
        isUseEventBus(true);
        type = getIntent().getIntExtra("intent_type", 1);
        if (type == 2) {
            tvTitle.setText("编辑校区");
            venueId = getIntent().getStringExtra("intent_id");
        } else {
            tvTitle.setText("添加校区");
        }
    }

    /**
     * initJD has to run before the first tap on the address row, because showJD uses the picker it
     * builds. getBusinessId and getVenueBase are separate requests and their callbacks may finish
     * in either order.
     */
    @Override
    protected void initData() {
        initJD();
        initScrollHandler();
        etIntroduce.addTextChangedListener(new TextWatcher() {
            // enterWords holds the text seen in the latest onTextChanged, which afterTextChanged
            // compares against the limit.
            private CharSequence enterWords; // 记录输入的字符
            private int enteredWords; // 记录剩余可输入的字符个数
            private int selectionStart; // 光标开始位置,
            private int selectionEnd; // 光标结束位置

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with the limit of 300 and 120 characters typed: enteredWords is 180, so
                // the status shows 300 - 180 = 120, giving "120/300".
                enteredWords = wordLimitNum - s.length();
                tvEditStatus.setText(wordLimitNum - enteredWords + "/" + wordLimitNum);
                selectionStart = etIntroduce.getSelectionStart();
                selectionEnd = etIntroduce.getSelectionEnd();
                // When the text is longer than the limit, the characters from just before the
                // cursor up to the selection end are removed; typing a 301st character at the end
                // gives delete(300, 301), which leaves 300.
                if (enterWords.length() > wordLimitNum) {
                    // 删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText runs this watcher again with the shortened text, which now passes
                    // the length check, so the trimming does not repeat.
                    etIntroduce.setText(s);
                    etIntroduce.setSelection(tempSelection);
                }
            }
        });
        // businessId stays null until this response arrives; uploadEnvironment and both submit
        // calls read whatever value it holds at that moment.
        getBusinessId();
        // In edit mode the existing campus is fetched and copied into the form when it arrives.
        if (type == 2) {
            getVenueBase();
        }
    }

    /**
     * Every id listed here must have a matching case below; a listed id without a case is ignored.
     */
    @OnClick({R.id.layout_campus_type, R.id.layout_address, R.id.layout_add_campus_environment_one,
            R.id.tv_sure, R.id.layout_add_campus_thumbnail, R.id.iv_delete_thumbnail,
            R.id.iv_delete_environment_one, R.id.layout_add_campus_environment_two, R.id.layout_add_campus_environment_three,
            R.id.iv_delete_environment_two, R.id.iv_delete_environment_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The number passed selects the slot in deleteImage: 1 is the thumbnail and 2 to 4 are
            // the environment pictures.
            case R.id.iv_delete_thumbnail:
                deleteImage(venueSurfacePlotFileId, 1);
                break;
            case R.id.iv_delete_environment_one:
                deleteImage(environmentOneFileId, 2);
                break;
            case R.id.iv_delete_environment_two:
                deleteImage(environmentTwoFileId, 3);
                break;
            case R.id.iv_delete_environment_three:
                deleteImage(environmentThreeFileId, 4);
                break;
            case R.id.layout_add_campus_thumbnail:
                // Requests storage and camera permissions, shows an explanation dialog when asked
                // to, and shows a toast when the user must enable them in settings. Once every
                // permission is granted, Matisse opens for a single image with camera capture;
                // captured photos are shared through the FileProvider authority package name +
                // ".android7.fileprovider", which has to match a provider declared for the app.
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
                                // allGranted is true only when all three permissions are granted;
                                // if any one is refused, the picker does not open and a toast is
                                // shown.
                                if (allGranted) {
                                    // The chosen path comes back through onActivityResult under
                                    // REQUEST_THUMBNAIL and is uploaded as the thumbnail.
                                    Matisse.from(AddCampusAct.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(1)
                                            .capture(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_THUMBNAIL);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");
                                }
                            }
                        });
                break;
            case R.id.layout_add_campus_environment_one:
                // Same permission and picker chain as the thumbnail case; only the request code
                // differs, which routes the result to environment slot 1.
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
                                if (allGranted) {
                                    Matisse.from(AddCampusAct.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(1)
                                            .capture(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_ENVIRONMENT_ONE);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");
                                }
                            }
                        });
                break;
            case R.id.layout_add_campus_environment_two:
                // Same chain again, with the result routed to environment slot 2.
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
                                if (allGranted) {
                                    Matisse.from(AddCampusAct.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(1)
                                            .capture(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_ENVIRONMENT_TWO);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");
                                }
                            }
                        });
                break;
            case R.id.layout_add_campus_environment_three:
                // Same chain again, with the result routed to environment slot 3.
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
                                if (allGranted) {
                                    Matisse.from(AddCampusAct.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(1)
                                            .capture(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".android7.fileprovider"))
                                            .forResult(REQUEST_ENVIRONMENT_THREE);
                                } else {
                                    ToastUtils.show("你已拒绝相应的权限，无法发布动态");
                                }
                            }
                        });
                break;
            case R.id.layout_address:
                // Opens the picker built in initJD; the choice is handled in its onSelected
                // listener.
                showJD();
                break;
            case R.id.layout_campus_type:
                // Built lazily on the first tap. The selected type is delivered to this screen as
                // a GetCampusTypeEvent and not as a return value.
                if (popupCampusTypeChoose == null) {
                    popupCampusTypeChoose = new PopupCampusTypeChoose(mContext);
                    popupCampusTypeChoose.setMaxHeight(1500);
                }
                popupCampusTypeChoose.showPopupWindow();
                break;
            case R.id.tv_sure:
                // The checks run in order (name, contact, phone present, phone format, thumbnail
                // uploaded), and the first one that fails shows a toast and returns. Fields
                // assigned by earlier checks keep their new values.
                venueName = etCampusName.getText().toString().trim();
                if (StringUtils.isEmpty(venueName)) {
                    ToastUtils.show("请输入校区名称！");
                    return;
                }
                venuePrincipalUser = etContacts.getText().toString().trim();//校区联系人名称
                if (StringUtils.isEmpty(venuePrincipalUser)) {
                    ToastUtils.show("请输入校区联系人名称！");
                    return;
                }
                venuePhone = etContactNumber.getText().toString().trim();//校区联系电话
                if (StringUtils.isEmpty(venuePhone)) {
                    ToastUtils.show("请输入校区联系号码！");
                    return;
                }
                if (!StringUtils.isMobile(venuePhone)) {
                    ToastUtils.show("请输入正确的联系号码！");
                    return;
                }
                if (StringUtils.isEmpty(venueSurfacePlotList)) {
                    ToastUtils.show("请选择缩略图！");
                    return;
                }
                // Introduction and detailed address are read without validation, so either may be
                // submitted empty.
                venueIntroduce = etIntroduce.getText().toString().trim();//校区介绍
                venueDetailedAddress = etDetailAddress.getText().toString().trim();//详细地址
                // type selects the request: 2 updates the campus identified by venueId, and any
                // other value creates a new one.
                if (type == 2) {
                    updateVenueBase();
                } else {
                    addVenueBase();
                }
                break;
        }
    }

    //添加校区
    private void addVenueBase() {
        // The environment picture URLs are not among these arguments; uploadEnvironment sends
        // businessId with each environment upload, and this call sends the same businessId.
        HttpManager.getInstance().addVenueBase(businessId, venueName, provincesName, venuePrincipalUser, venuePhone, venueIntroduce, venueDetailedAddress, venueTypeId, venueSurfacePlotList, new HttpEngine.HttpResponseResultCallback<HttpResponse.addVenueBaseResponse>() {
            @Override
            public void onResponse(boolean success, String errorReason, HttpResponse.addVenueBaseResponse response) {
                // On success, RefreshCampusEvent lets subscribers reload campus data before the
                // screen closes; on failure the server's reason is shown and the form stays open
                // for another attempt.
                if (success) {
                    EventBus.getDefault().post(new RefreshCampusEvent());
                    AddCampusAct.this.finish();
                } else {
                    ToastUtils.show(errorReason);
                }
            }
        });
    }

    //编辑校区
    private void updateVenueBase() {
        // The argument order differs from addVenueBase: venueId comes first and provincesName
        // follows venueIntroduce, so the two calls cannot be swapped by copying argument lists.
        HttpManager.getInstance().updateVenueBase(venueId, businessId, venueName, venuePrincipalUser, venuePhone, venueIntroduce, provincesName, venueDetailedAddress, venueTypeId, venueSurfacePlotList, new HttpEngine.HttpResponseResultCallback<HttpResponse.updateVenueBaseResponse>() {
            @Override
            public void onResponse(boolean success, String errorReason, HttpResponse.updateVenueBaseResponse response) {
                if (success) {
                    ToastUtils.show("修改成功！");
                    EventBus.getDefault().post(new RefreshCampusEvent());
                    AddCampusAct.this.finish();
                } else {
                    ToastUtils.show(errorReason);
                }
            }
        });
    }

    //获取申请单Id
    private void getBusinessId() {
        // The response's data is the id string, stored for later uploads and submission; on
        // failure the id stays null and the error text is shown.
        HttpManager.getInstance().getBusinessId(new HttpEngine.HttpResponseResultCallback<HttpResponse.getBusinessIdResponse>() {
            @Override
            public void onResponse(boolean success, String errorReason, HttpResponse.getBusinessIdResponse response) {
                if (success) {
                    businessId = response.data;
                } else {
                    ToastUtils.show(errorReason);
                }
            }
        });
    }

    private void getVenueBase() {
        // Uses venueId from the intent; on success the result is stored and copied into fields and
        // views.
        HttpManager.getInstance().getVenueBase(venueId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getVenueBaseResponse>() {
            @Override
            public void onResponse(boolean success, String errorReason, HttpResponse.getVenueBaseResponse response) {
                if (success) {
                    campusDetailInfo = response.data;
                    initCampus();
                } else {
                    ToastUtils.show(errorReason);
                }
            }
        });
    }

    /**
     * Copies the loaded values into both the submit fields and the views, so a confirm without
     * edits sends back the same type, address and thumbnail. The text fields are read again on
     * confirm anyway. The dark grey colour marks the type and address rows as filled.
     */
    private void initCampus() {
        venueName = campusDetailInfo.getVenueName();//校区名称
        provincesName = campusDetailInfo.getProvincesName();
        venuePrincipalUser = campusDetailInfo.getVenuePrincipalUser();//校区联系人名称
        venuePhone = campusDetailInfo.getVenuePhone();//校区联系电话
        venueDetailedAddress = campusDetailInfo.getVenueDetailedAddress();//详细地址
        venueIntroduce = campusDetailInfo.getVenueIntroduce();//校区介绍
        venueSurfacePlotList = campusDetailInfo.getVenueSurfacePlot();//校区缩略图
        venueTypeId = campusDetailInfo.getVenueTypeId();
        etCampusName.setText(venueName);
        etContacts.setText(venuePrincipalUser);
        etContactNumber.setText(venuePhone);
        tvChooseType.setText(campusDetailInfo.getVenueTypeName());
        tvChooseType.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        tvAddress.setText(provincesName);
        tvAddress.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
        etDetailAddress.setText(venueDetailedAddress);//详细地址
        etIntroduce.setText(venueIntroduce);//校区介绍
        GlideUtil.loadImage(mContext, venueSurfacePlotList, ivThumbnail);//校区缩略图
        // Facilities fill environment slots in list order: one item fills slot 1, two fill slots 1
        // and 2, three fill all three. An empty list leaves every slot on its default image, and a
        // list longer than three matches no branch.
        if (campusDetailInfo.getVenueFacility().size() > 0) {//校区环境
            if (campusDetailInfo.getVenueFacility().size() == 1) {
                environmentOne = campusDetailInfo.getVenueFacility().get(0).getFilePath();
                environmentOneFileId = campusDetailInfo.getVenueFacility().get(0).getFileId();
                GlideUtil.loadImage(mContext, environmentOne, ivEnvironmentOne);
            } else if (campusDetailInfo.getVenueFacility().size() == 2) {
                environmentOne = campusDetailInfo.getVenueFacility().get(0).getFilePath();
                environmentOneFileId = campusDetailInfo.getVenueFacility().get(0).getFileId();
                GlideUtil.loadImage(mContext, environmentOne, ivEnvironmentOne);
                environmentTwo = campusDetailInfo.getVenueFacility().get(1).getFilePath();
                environmentTwoFileId = campusDetailInfo.getVenueFacility().get(1).getFileId();
                GlideUtil.loadImage(mContext, environmentTwo, ivEnvironmentTwo);
            } else if (campusDetailInfo.getVenueFacility().size() == 3) {
                environmentOne = campusDetailInfo.getVenueFacility().get(0).getFilePath();
                environmentOneFileId = campusDetailInfo.getVenueFacility().get(0).getFileId();
                GlideUtil.loadImage(mContext, environmentOne, ivEnvironmentOne);
                environmentTwo = campusDetailInfo.getVenueFacility().get(1).getFilePath();
                environmentTwoFileId = campusDetailInfo.getVenueFacility().get(1).getFileId();
                GlideUtil.loadImage(mContext, environmentTwo, ivEnvironmentTwo);
                environmentThree = campusDetailInfo.getVenueFacility().get(2).getFilePath();
                environmentThreeFileId = campusDetailInfo.getVenueFacility().get(2).getFileId();
                GlideUtil.loadImage(mContext, environmentThree, ivEnvironmentThree);
            }
        }

    }

    /**
     * =====================================================================================
     * 选择地址============================================================================
     * =====================================================================================
     **/
    private void showJD() {
        // cityPicker is created in initJD, which initData calls before any click can reach here.
        cityPicker.showCityPicker();

    }

    /**
     * 城市选择器配置
     */
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    private String address;
    JDCityPicker cityPicker;

    //城市选择器初始化相关操作
    private void initJD() {
        // The config has to be set before the listener is attached and before showJD opens the
        // picker. The picker is created once per screen and reused.
        jdCityConfig.setShowType(mWheelType);
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);
        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The address is the three names joined with no separator; for example 广东省, 深圳市
                // and 南山区 give 广东省深圳市南山区, which becomes provincesName and the displayed address.
                String selectAddress = "";
                String provinceName = province != null ? province.getName() : null;
                String cityName = city != null ? city.getName() : null;
                String districtName = district != null ? district.getName() : null;
                selectAddress = provinceName + cityName + districtName;
                provincesName = selectAddress;
                tvAddress.setText(selectAddress);
                tvAddress.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker changes nothing. Since each picker allows
     * one image, only the first returned path is used, and an empty result is skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The request code chosen in onViewClicked decides whether the file becomes the
                // thumbnail or one of environment slots 1 to 3.
                case REQUEST_THUMBNAIL:
                    List<String> images = Matisse.obtainPathResult(intent);
                    if (images != null && images.size() > 0) {
                        String imagePath = images.get(0);
                        uploadThumbnail(new File(imagePath));
                    }
                    break;
                case REQUEST_ENVIRONMENT_ONE:
                    List<String> images1 = Matisse.obtainPathResult(intent);
                    if (images1 != null && images1.size() > 0) {
                        String imagePath = images1.get(0);
                        uploadEnvironment(new File(imagePath), 1);
                    }
                    break;
                case REQUEST_ENVIRONMENT_TWO:
                    List<String> images2 = Matisse.obtainPathResult(intent);
                    if (images2 != null && images2.size() > 0) {
                        String imagePath = images2.get(0);
                        uploadEnvironment(new File(imagePath), 2);
                    }
                    break;
                case REQUEST_ENVIRONMENT_THREE:
                    List<String> images3 = Matisse.obtainPathResult(intent);
                    if (images3 != null && images3.size() > 0) {
                        String imagePath = images3.get(0);
                        uploadEnvironment(new File(imagePath), 3);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * dbType and imageType are passed unchanged to every upload from this screen.
     */
    private String dbType = "1";
    private String imageType = "1";

    //上传缩略图
    private void uploadThumbnail(File file) {

        // The thumbnail upload passes an empty string where uploadEnvironment passes businessId.
        HttpManager.getInstance().uploadImage(file, "", "", dbType, imageType, file.getName(), new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
            @Override
            public void onResponse(boolean success, String errorReason, HttpResponse.uploadImgResponse response) {
                if (success) {
                    ImageInfo imageInfo = response.data;
                    // Storing the returned URL here is what lets the thumbnail check on confirm
                    // pass.
                    venueSurfacePlotList = imageInfo.getImageUrl();//地址
                    venueSurfacePlotFileId = imageInfo.getFileId();
                    GlideUtil.loadImage(mContext, venueSurfacePlotList, ivThumbnail);
                    ivDeleteThumbnail.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(errorReason);
                }
            }
        });
    }

    /**
     * The int parameter hides the type field, so the switch below reads the slot number 1 to 4 and
     * not the add or edit mode. The views change only after the server reports success; on failure
     * the picture and its fields stay as they were.
     */
    private void deleteImage(String fileId, int type) {
        HttpManager.getInstance().deleteImage(fileId, new HttpEngine.HttpResponseResultCallback<HttpResponse.deleteImageResponse>() {
            @Override
            public void onResponse(boolean success, String errorReason, HttpResponse.deleteImageResponse response) {
                if (success) {
                    switch (type) {
                        case 1:
                            ivDeleteThumbnail.setVisibility(View.INVISIBLE);
                            // With the URL emptied, confirm refuses to submit until a new
                            // thumbnail is uploaded.
                            venueSurfacePlotList = "";
                            Glide.with(mContext).load(R.drawable.ic_add_campus_thumbnail).into(ivThumbnail);
                            break;
                        case 2:
                            ivDeleteEnvironmentOne.setVisibility(View.INVISIBLE);
                            environmentOne = "";
                            Glide.with(mContext).load(R.drawable.ic_add_campus_environment).into(ivEnvironmentOne);
                            break;
                        case 3:
                            ivDeleteEnvironmentTwo.setVisibility(View.INVISIBLE);
                            environmentTwo = "";
                            Glide.with(mContext).load(R.drawable.ic_add_campus_environment).into(ivEnvironmentTwo);
                            break;
                        case 4:
                            ivDeleteEnvironmentThree.setVisibility(View.INVISIBLE);
                            environmentThree = "";
                            Glide.with(mContext).load(R.drawable.ic_add_campus_environment).into(ivEnvironmentThree);
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtils.show(errorReason);
                }
            }
        });
    }

    private List<String> environmentUrls = new ArrayList<>();

    /**
     * num is the environment slot from onActivityResult, 1 to 3; any other value would upload the
     * file and then update nothing on screen.
     */
    private void uploadEnvironment(File file, int num) {
        HttpManager.getInstance().uploadImage(file, businessId, "", dbType, imageType, file.getName(), new HttpEngine.HttpResponseResultCallback<HttpResponse.uploadImgResponse>() {
            @Override
            public void onResponse(boolean success, String errorReason, HttpResponse.uploadImgResponse response) {
                if (success) {
                    ImageInfo imageInfo = response.data;
                    // Each slot stores its URL and fileId, shows the image and reveals its delete
                    // icon, so that a later delete sends the matching fileId.
                    switch (num) {
                        case 1:
                            environmentOne = imageInfo.getImageUrl();//地址
                            environmentOneFileId = imageInfo.getFileId();
                            GlideUtil.loadImage(mContext, environmentOne, ivEnvironmentOne);
                            ivDeleteEnvironmentOne.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            environmentTwo = imageInfo.getImageUrl();//地址
                            environmentTwoFileId = imageInfo.getFileId();
                            GlideUtil.loadImage(mContext, environmentTwo, ivEnvironmentTwo);
                            ivDeleteEnvironmentTwo.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            environmentThree = imageInfo.getImageUrl();//地址
                            environmentThreeFileId = imageInfo.getFileId();
                            GlideUtil.loadImage(mContext, environmentThree, ivEnvironmentThree);
                            ivDeleteEnvironmentThree.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    ToastUtils.show(errorReason);
                }
            }
        });
    }

    /**
     * 文字框输入相关
     */
    private int wordLimitNum = 300;


    //================================校区类型选择==========================================================//
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCampusTypeEvent(GetCampusTypeEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN, which allows the views to be
        // updated directly. The id value from the event is what gets submitted, and the name text
        // is only displayed.
        venueTypeId = event.getCampusTypes();
        tvChooseType.setText(event.getCampusNames());
        tvChooseType.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
    }

    //解决scrollview与editText的滑动冲突
    private void initScrollHandler() {
        // When the introduction box can scroll up or down, the touch asks its parents not to
        // intercept, so a drag scrolls the text instead of the page. On ACTION_UP the request is
        // released so later gestures outside the box scroll the page again.
        etIntroduce.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean canScrollDown = etIntroduce
                        .canScrollVertically(1);
                boolean canScrollUp = etIntroduce
                        .canScrollVertically(-1);
                if (canScrollDown || canScrollUp) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().
                                requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the touch to the EditText itself, so the cursor and
                // selection still work.
                return false;
            }
        });
    }
}
