/*
 * Runs the coach login screen, which gates login behind acceptance of the user agreement and
 * privacy policy. On start, initData records the device model and opens the agreement dialog; only
 * its confirm button sets isCheck, and the login tap checks that flag before validating the
 * fields. A successful login stores the token, role type, venue id and whole login result through
 * MkUtils, opens MainAct and finishes this screen. Pushing the user id as a JPush alias goes
 * through mHandler and mAliasCallback, which repost the request after a delay when the callback
 * reports a timeout. The eye icon switches the password field between masked and plain text.
 */
package com.pelrorex.coach.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.pelrorex.coach.MainAct;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.SystemUtils;
import com.umeng.commonsdk.UMConfigure;

import java.util.Set;

public class LoginAct extends BaseActivity {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;
    @BindView(R.id.img_login_password)
    ImageView imgLoginPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    /**
     * Whether the agreement is accepted. Only the dialog's confirm button sets it true; the
     * checkbox row can only clear it, and the login tap refuses to proceed while it is false.
     */
    private boolean isCheck = false;
    /**
     * Current password visibility, flipped at the end of each showPassword call.
     */
    private boolean isShowPassword = false;
    /**
     * Read once in initData and sent with every login request.
     */
    private String phoneModel;
    private String account;
    private String password;

    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void initData() {
        phoneModel = SystemUtils.getSystemModel();
        // Shown on every launch, so the user must accept or decline before the checkbox has a
        // meaningful state.
        showProtocolDialog();
    }

    /**
     * Launches this screen with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginAct.class));
    }

    @OnClick({R.id.layout_check, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_check:
                // A ticked box is cleared with one tap, but an unticked box cannot be ticked
                // directly: the tap reopens the dialog, and only its confirm button ticks it.
                if (isCheck) {
                    ivCheck.setImageResource(R.drawable.icon_login_account_incorrect);
                    isCheck = !isCheck;
                } else {
                    showProtocolDialog();
                }
                break;
            case R.id.tv_login:
                // Checks run in order (agreement, then account, then password), so the user sees
                // only the first unmet requirement.
                if (!isCheck) {
                    ToastUtils.show("您必须同意/勾选-用户用户协议和隐私政策，才可进行登录。");
                    return;
                }
                // Trimmed, so input made only of spaces counts as empty and is rejected below.
                account = etAccount.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.show("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                coachLogin(account, password);
                break;
        }
    }

    /**
     * On failure only the server message is shown and the screen stays open for another attempt.
     */
    private void coachLogin(String account, String password) {
        HttpManager.getInstance().coachLogin(account, password, phoneModel, new HttpEngine.HttpResponseResultCallback<HttpResponse.CoachLoginResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.CoachLoginResponse response) {
                if (isSuccess) {
                    // The session values are written before MainAct starts, so the next screen can
                    // already read them.
                    MkUtils.encode(MKParameter.TOKEN, response.data.getLoginResultVo().getToken());
                    MkUtils.encode(MKParameter.ROLE_TYPE, response.data.getLoginResultVo().getRoleType());
                    MkUtils.encode(MKParameter.VENUE_ID, response.data.getLoginResultVo().getVenueId());
                    MkUtils.encodeParcelable(MKParameter.LOGIN, response.data.getLoginResultVo());
                    MainAct.startActivity(mContext);
                    // The alias is set only when the login result carries a non-empty id.
                    if (!TextUtils.isEmpty(response.data.getLoginResultVo().getId())) {
                        //调用JPush API设置Alias
                        setAlias(response.data.getLoginResultVo().getId());
                    }
                    // The isInit flag keeps a second login in the same process from initializing
                    // the analytics SDK again.
                    if (!UMConfigure.isInit) {
                        //友盟埋点
                        UMConfigure.init(mContext, "YOUR_UMENG_APPKEY","Umeng",1,"");
                    }
                    // Called after MainAct is started, which takes the login screen off the back
                    // stack.
                    finish();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_login;
    }

    /**
     * Message code handled by mHandler; setAlias and the timeout retry both post it with the alias
     * as msg.obj.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * The alias request always goes through this handler, so the first attempt and a delayed retry
     * use the same path.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.i("Set alias in handler.");
                    // The application context is used because the activity has usually finished by
                    // the time this runs. Passing null for tags sets only the alias.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    LogUtils.i("Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Receives the outcome of each alias request made in mHandler.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            switch (code) {
                case 0:
                    LogUtils.i("Set tag and alias success");
                    // Records that push registration succeeded, so other screens can check it
                    // through MkUtils.
                    MkUtils.encode(MKParameter.IS_PUSH, true);
                    break;
                case 6002:
                    LogUtils.i("Failed to set alias and tags due to timeout. Try again after 60s.");
                    // Reposts the same alias after 1000 * 60 = 60000 ms. This repeats for as long
                    // as the callback keeps returning 6002; other codes are only logged.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    LogUtils.i("Failed with errorCode = " + code);
            }
        }
    };


    /**
     * Posts at once rather than calling JPush directly, so a retry reuses the same handler path.
     */
    private void setAlias(String id) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, id));
    }


    /**
     * Builds the agreement dialog from dialog_protocol. The explanatory text gets two link spans,
     * and the two buttons set isCheck and the checkbox image.
     */
    private void showProtocolDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_protocol, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        SpannableString protocol = new SpannableString("《用户协议》");
        SpannableString privacy = new SpannableString("《隐私政策》");
        // The range 0 to 6 covers the whole span, because "《用户协议》" is six characters long; the
        // same holds for the privacy text.
        protocol.setSpan(new ForegroundColorSpan(Color.parseColor("#1d74b6")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // CommonAct receives 2 for the agreement link and 3 for the privacy link.
                CommonAct.startActivity(mContext, 2);
            }
        }, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new ForegroundColorSpan(Color.parseColor("#1d74b6")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonAct.startActivity(mContext, 3);
            }
        }, 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText("用户协议和隐私政策请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容推送等服务，" +
                "需要收集你的设备信息、操作日志等个人信息。你可阅读");
        tvContent.append(protocol);
        tvContent.append("和");
        tvContent.append(privacy);
        tvContent.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // The dialog is shown first, so the button listeners below can capture it and dismiss it.
        Dialog dialog = new AlertDialog.Builder(mContext).setView(view).show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining unticks the box, so the login tap will keep refusing.
                ivCheck.setImageResource(R.drawable.icon_login_account_incorrect);
                isCheck = false;
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCheck.setImageResource(R.drawable.icon_login_account_correct);
                isCheck = true;
                dialog.dismiss();
            }
        });
        // The dialog cannot be dismissed with back or an outside touch, so the user must choose
        // one of the two buttons.
        dialog.setCancelable(false);
        // A transparent window lets the inflated layout's own background and shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick(R.id.img_login_password)
    public void showPassword() {
        // While plain text is shown, the tap restores masking and the closed-eye icon; otherwise
        // it reveals the text and shows the open eye.
        if (isShowPassword) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgLoginPassword.setImageResource(R.drawable.ic_login_password_close);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgLoginPassword.setImageResource(R.drawable.ic_login_password_open);
        }
        // Puts the cursor after the last character again once the transformation has been swapped.
        etPassword.setSelection(etPassword.getText().length());
        isShowPassword = !isShowPassword;
    }

    @Override
    protected void onNetReload(View v) {
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }
}
