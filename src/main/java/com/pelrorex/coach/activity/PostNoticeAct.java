/*
 * Lets a school teacher write a notice and send it either to everyone (releaseWay 1) or to chosen
 * students (releaseWay 2). initView reads the venue id and the logged-in user from MkUtils
 * storage. initData adds a watcher that counts and limits the body length. onViewClicked switches
 * the audience mode, opens the student picker, or checks the input and calls sendMessageRecord.
 * The picker's choice comes back as a GetSelectStudentEvent, whose handler fills receivePersonIds
 * before sending.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.GetSelectStudentEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：学校老师--发布通知
 */

public class PostNoticeAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_select_part)
    TextView tvSelectPart;
    @BindView(R.id.et_notice_title)
    EditText etNoticeTitle;
    @BindView(R.id.tv_choose_student)
    TextView tvChooseStudent;
    @BindView(R.id.layout_choose_student)
    ShadowLayout layoutChooseStudent;
    @BindView(R.id.et_notice_message)
    EditText etNoticeMessage;
    @BindView(R.id.tv_notice_count)
    TextView tvNoticeCount;

    /**
     * Audience mode sent as is to the server: 1 for all, 2 for selected students; it starts at 1
     * and is changed only by the two option taps.
     */
    private int releaseWay = 1;
    /**
     * Maximum length of the notice body, also shown in the counter label.
     */
    private int wordLimitNum = 100;
    private String noticeTitle;
    /**
     * Filled only by getSelectStudentEvent and stays null until a selection arrives; it is checked
     * for emptiness only in mode 2.
     */
    private String receivePersonIds;
    private String noticeReleaseContent;
    private String venueId;//场馆id
    private String senderId;//发送者id
    private UserInfo.LoginResultVoBean loginResultVoBean;

    @Override
    protected int bindLayout() {
        return R.layout.act_post_notice;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//添加默认的返回图标
            getSupportActionBar().setDisplayShowTitleEnabled(false);//禁用title
        }
        tvTitle.setText("发布通知");
    }

    @Override
    protected void initView() {
        // Turned on here so the picker's GetSelectStudentEvent reaches getSelectStudentEvent.
        isUseEventBus(true);
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
        // A stored login is required, since getId is called on the result without a null check.
        loginResultVoBean= MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        senderId = loginResultVoBean.getId();
    }

    @Override
    protected void initData() {
        // Keeps tvNoticeCount in step with the body and cuts input that goes past wordLimitNum.
        etNoticeMessage.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;
            private int enteredWords;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the text after the change so afterTextChanged can compare its length to
                // the limit.
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords is the room left, so wordLimitNum - enteredWords is the current length. For
                // example, 37 characters shows "37/100".
                enteredWords = (wordLimitNum - s.length());
                tvNoticeCount.setText((wordLimitNum - enteredWords) + "/" + wordLimitNum);
                // The selection is read after the edit, so the caret sits just after the character
                // that was typed.
                selectionStart = etNoticeMessage.getSelectionStart();
                selectionEnd = etNoticeMessage.getSelectionEnd();
                if (enterWords.length() > wordLimitNum) {
                    // Over the limit, this removes the character just before the caret; typing a
                    // 101st character at the end with the caret at 101 deletes the range 100 to
                    // 101, leaving 100.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText moves the caret, so the end position read before the deletion is put
                    // back.
                    etNoticeMessage.setText(s);
                    etNoticeMessage.setSelection(tempSelection);
                }

            }
        });
    }

    @Override
    protected void onNetReload(View v) {

    }

    /**
     * Opens the screen with no extras; everything it needs comes from MkUtils storage.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PostNoticeAct.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_select_all, R.id.tv_select_part, R.id.layout_choose_student,R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Tapping the option that is already active returns early, so the icons and colors
                // are not set again.
                if (releaseWay == 1) {
                    return;
                } else {
                    releaseWay = 1;
                }
                // The chosen option gets the selected icon and dark text, the other gets the
                // unselected icon and light text, and the picker row is hidden because everyone
                // receives the notice.
                Drawable drawableAll = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_selected);
                tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawableAll, null, null, null);
                tvSelectAll.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));

                Drawable drawablePart = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_unselected);
                tvSelectPart.setCompoundDrawablesWithIntrinsicBounds(drawablePart, null, null, null);
                tvSelectPart.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));

                layoutChooseStudent.setVisibility(View.GONE);
                break;
            case R.id.tv_select_part:
                if (releaseWay == 2) {
                    return;
                } else {
                    releaseWay = 2;
                }
                Drawable drawableResource = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_selected);
                tvSelectPart.setCompoundDrawablesWithIntrinsicBounds(drawableResource, null, null, null);
                tvSelectPart.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));

                Drawable drawableUnselected = ContextCompat.getDrawable(mContext, R.drawable.ic_gender_unselected);
                tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawableUnselected, null, null, null);
                tvSelectAll.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_ccc));
                // In mode 2 the picker row is shown so students can be chosen.
                layoutChooseStudent.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_choose_student:
                // The picker's result arrives through getSelectStudentEvent, not through an
                // activity result.
                ChoosePostStudentAct.startActivity(mContext);
                break;
            case R.id.tv_sure:
                // Checks run in order: title, then body, then (in mode 2 only) a student
                // selection; the first failure shows a toast and returns without sending. Both
                // texts are trimmed before the check.
                noticeTitle = etNoticeTitle.getText().toString().trim();
                if (StringUtils.isEmpty(noticeTitle)) {
                    ToastUtils.show("请输入通知标题！");
                    return;
                }
                noticeReleaseContent = etNoticeMessage.getText().toString().trim();
                if (StringUtils.isEmpty(noticeReleaseContent)) {
                    ToastUtils.show("请输入通知内容！");
                    return;
                }
                if (releaseWay == 2) {
                    if (StringUtils.isEmpty(receivePersonIds)) {
                        ToastUtils.show("请选择学生！");
                        return;
                    }
                }
                sendMessageRecord();
                break;
        }
    }
    /**
     * 学校发布通知
     */
    private void sendMessageRecord() {
        // Sends the current field values. On success it shows a toast and closes the screen; on
        // failure it shows the server message and stays, so the user can send again.
        HttpManager.getInstance().sendMessageRecord(venueId, releaseWay, senderId, receivePersonIds, noticeTitle, noticeReleaseContent, new HttpEngine.HttpResponseResultCallback<HttpResponse.sendMessageRecordResponse>() {
            @Override
            public void onResponse(boolean interfaceRequestStatus, String msg, HttpResponse.sendMessageRecordResponse response) {
                if (interfaceRequestStatus) {
                    ToastUtils.show("发送成功");
                    PostNoticeAct.this.finish();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
    /**
     * Runs on the main thread because it updates tvChooseStudent. With more than one student the
     * label is the first name plus 等, the count and 人, for example 3 students shows the first name
     * followed by 等3人; with 1 or fewer only the first name is shown. The text is then darkened to
     * mark a choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectStudentEvent(GetSelectStudentEvent event) {
        receivePersonIds = event.getStudentIds();
        int studentNum = event.getStudentNum();
        if(studentNum > 1) {
            tvChooseStudent.setText(event.getFirstName() + "等" + studentNum + "人");
        } else {
            tvChooseStudent.setText(event.getFirstName());
        }
        tvChooseStudent.setTextColor(ContextCompat.getColor(mContext, R.color.default_font_gray_333));
    }
}
