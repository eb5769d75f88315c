/*
 * Bottom popup that collects an after-class review for the check ids given at construction. A
 * review is free text of up to 200 characters plus any number of selectable labels. Building the
 * popup reads the stored login to get the user id, shows itself with keyboard adaption, and starts
 * fetching the user's labels into the list the adapter displays. Submitting turns the adapter's
 * selected labels into a comma-joined id string and a summed score, requires non-blank text, then
 * posts the review. Success broadcasts a refresh event and closes; failure leaves the popup open.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.FlowLayoutCommentAdapter;
import com.pelrorex.coach.bean.LabelInfo;
import com.pelrorex.coach.bean.LabelManageInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshClassStudentEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PopupClassEvaluation extends BasePopupWindow {
    private Context mContext;

    private UserInfo.LoginResultVoBean loginResultVoBean;

    private EditText etEvaluation;
    private RecyclerView recyclerview;

    private TextView tvEvaluation, tvEditStatus;

    private String userId;

    /**
     * evaluationEntry, reviewContent and bonusPoints are filled by the submit handler just before
     * the request, which reads them from these fields.
     */
    private String evaluationEntry, reviewContent, checkIds;

    private int bonusPoints;

    private FlowLayoutCommentAdapter mAdapter;

    private List<LabelInfo> labelList = new ArrayList<>();

    private LabelManageInfo labelManageInfo;
    /**
     * Read once, in initView during construction, so changing these public fields afterwards does
     * not alter the keyboard setup.
     */
    public int keyboardFlag = 655360;
    private int wordLimitNum = 200;
    public boolean adjust = true;
    public boolean autoOpen = true;
    public int keyboardGravity = Gravity.BOTTOM;

    public PopupClassEvaluation(Context context, String checkIds) {
        super(context);
        this.mContext = context;
        this.checkIds = checkIds;
        setContentView(R.layout.popup_class_evaluation);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        userId = loginResultVoBean.getId();
        etEvaluation = findViewById(R.id.et_evaluation);
        recyclerview = findViewById(R.id.recyclerview);
        tvEvaluation = findViewById(R.id.tv_evaluation);
        tvEditStatus = findViewById(R.id.tv_editStatus);

        // Configures keyboard behaviour and shows the popup at once, so constructing the popup is
        // enough to display it, with the keyboard opening for the text field.
        setKeyboardAdaptive(adjust)
                .setAutoShowKeyboard(etEvaluation, autoOpen)
                .setKeyboardGravity(keyboardGravity)
                .setKeyboardAdaptionMode(R.id.tv_evaluation, keyboardFlag)
                .showPopupWindow();

        etEvaluation.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editTextMaxNum = wordLimitNum;
            private int editStart;
            private int editEnd;
            private int enteredWords;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords holds the remaining room, so the counter works out to the current
                // length: 35 characters display "35/200".
                enteredWords = editTextMaxNum - s.length();
                tvEditStatus.setText((editTextMaxNum - enteredWords) + "/" + wordLimitNum);
                editStart = etEvaluation.getSelectionStart();
                editEnd = etEvaluation.getSelectionEnd();
                // Past the limit, removes the range from one before the cursor to the selection
                // end, which is the character just typed, then writes the text back with the
                // cursor restored; typing a 201st character at the end deletes index 200.
                if (temp.length() > editTextMaxNum) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editEnd;
                    etEvaluation.setText(s);
                    etEvaluation.setSelection(tempSelection);
                }
            }
        });

        // labelList is the adapter's backing list. The fetch rewrites it in place.
        mAdapter = new FlowLayoutCommentAdapter(labelList);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        recyclerview.setLayoutManager(flexboxLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);

        tvEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SparseArray walks its keys in ascending order, so ids and scores follow key order.
                int point = 0;
                SparseArray<LabelInfo> sparseLabels = mAdapter.getSparseLabels();
                // Each selected label adds its score and appends its id plus a comma: two labels
                // scored "2" and "5" with ids A and B give point 7 and entry "A,B,".
                String entry = "";
                for (int i = 0; i < sparseLabels.size(); i++) {
                    point += StringUtils.toInt(sparseLabels.get(sparseLabels.keyAt(i)).getCodeScore());
                    entry += sparseLabels.get(sparseLabels.keyAt(i)).getCodeId() + ",";
                }
                evaluationEntry = entry;
                bonusPoints = point;
                reviewContent = etEvaluation.getText().toString().trim();
                // Blank text after trimming stops here, so labels alone never produce a request.
                if (StringUtils.isEmpty(reviewContent)) {
                    ToastUtils.show("请输入评价内容！");
                    return;
                }
                // Drops the trailing comma, so "A,B," becomes "A,B"; with no labels selected the
                // entry stays empty.
                if (!StringUtils.isEmpty(evaluationEntry)) {
                    evaluationEntry = evaluationEntry.substring(0, evaluationEntry.length() - 1);
                }
                addReviewAfterClass();
            }
        });
        getEntryManagement();
    }

    private void getEntryManagement() {
        HttpManager.getInstance().getEntryManagement(userId, 0, 1, new HttpEngine.HttpResponseResultCallback<HttpResponse.getEntryManagementResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMessage, HttpResponse.getEntryManagementResponse response) {
                // Clears before checking the result, so a failed fetch leaves the label list empty
                // rather than stale, and both branches refresh the adapter.
                labelList.clear();
                if (isSuccess) {
                    labelManageInfo = response.data;
                    labelList.addAll(labelManageInfo.getMyEntry());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show(errorMessage);
                }
            }
        });
    }

    private void addReviewAfterClass() {
        // The score goes as a string and the check ids are the ones passed to the constructor; the
        // two empty-string arguments are sent as given.
        HttpManager.getInstance().addReviewAfterClass("", bonusPoints + "", checkIds, evaluationEntry, reviewContent, "", new HttpEngine.HttpResponseResultCallback<HttpResponse.addReviewAfterClassResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String errorMessage, HttpResponse.addReviewAfterClassResponse response) {
                // On failure only the message is shown and the popup stays open with its text and
                // selections, so the user can submit again.
                if (isSuccess) {
                    ToastUtils.show("课评成功");
                    EventBus.getDefault().post(new RefreshClassStudentEvent());
                    dismiss();
                } else {
                    ToastUtils.show(errorMessage);
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }


}
