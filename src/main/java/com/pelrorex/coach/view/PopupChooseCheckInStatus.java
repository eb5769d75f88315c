/*
 * Centered popup for picking an attendance status from four options, with an optional number and a
 * free-text remark. The constructor inflates the view, configures keyboard adaptation and shows
 * the popup immediately, then builds a wrapping flexbox list over the status values 1 to 4.
 * Selecting the first or third option reveals the extra input section, and the other options hide
 * it. Confirm reads the trimmed number and remark and hands them, with the selected status, to a
 * listener held in a static field, so the most recently registered listener serves every instance.
 * Callers may call setData after construction to preselect an option.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.FlowLayoutStatusAdapter;
import com.pelrorex.coach.util.DecimalInputTextWatcher;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 功能描述：考勤状态选择弹框
 */
public class PopupChooseCheckInStatus extends BasePopupWindow {
    private Context mContext;
    /**
     * Static, so it is shared across all instances and outlives any one popup.
     * universalChooseListener must be called before the confirm button is tapped.
     */
    private static ChooseListener mChooseListener;
    private RecyclerView recyclerView;
    private TextView tvCancel;
    private TextView tvSure;
    /**
     * Index into StatusList of the highlighted option. It is still 0 while initView runs, because
     * it is only assigned in setData.
     */
    private int position;
    /**
     * Status value sent on confirm. It is taken from StatusList, which equals index + 1 for the
     * four built-in options.
     */
    private int status;
    private FlowLayoutStatusAdapter mAdapter;
    private EditText etNum;
    private EditText etMessage;
    private TextView tvEditStatus;
    private String presetsNumber = "";
    private String remark;
    private LinearLayout layoutContent;

    public boolean adjust = true;
    public boolean autoOpen = true;
    /**
     * Maximum remark length, enforced by the watcher below and shown in the counter.
     */
    private int wordLimitNum = 50;
    public int keyboardGravity = Gravity.CENTER;
    public int keyboardFlag = 655360;

    /**
     * The four status codes in display order. Position i holds i + 1, and setData relies on that.
     */
    private List<Integer> StatusList = new ArrayList<Integer>() {
        {
            add(1);
            add(2);
            add(3);
            add(4);
        }
    };

    public PopupChooseCheckInStatus(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.popup_check_in_status);
        setPopupGravity(Gravity.CENTER);
        initView();
    }

    public static void universalChooseListener(ChooseListener l) {
        mChooseListener = l;
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerview);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        etNum = findViewById(R.id.et_num);
        etMessage = findViewById(R.id.et_message);
        tvEditStatus = findViewById(R.id.tv_editStatus);
        layoutContent = findViewById(R.id.layout_content);

        etNum.addTextChangedListener(new DecimalInputTextWatcher(etNum, 3, 2));

        // Shows the popup from inside the constructor, before the list below is set up. The
        // keyboard opens on the remark field when autoOpen is true, and keyboard adaptation is
        // configured relative to the confirm button.
        setKeyboardAdaptive(adjust)
                .setAutoShowKeyboard(etMessage, autoOpen)
                .setKeyboardGravity(keyboardGravity)
                .setKeyboardAdaptionMode(R.id.tv_sure, keyboardFlag)
                .showPopupWindow();
        mAdapter = new FlowLayoutStatusAdapter(StatusList);
        // Starts with no highlight (-1) before the preselection check below.
        mAdapter.setClickPosition(-1);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//是否换行,这里换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); /*对齐方式*/
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        // 设置RecyclerView
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Because position is 0 at this point, this branch always runs during construction: item 0
        // is highlighted and status becomes 1.
        if (position >=0) {
            mAdapter.setClickPosition(position);
            status = StatusList.get(position);
            mAdapter.notifyDataSetChanged();
        }
        // With position 0 the extra section starts visible. Indices 0 and 2 hold statuses 1 and 3.
        if (position == 0 || position == 2) {
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            layoutContent.setVisibility(View.GONE);
        }
        etMessage.addTextChangedListener(new TextWatcher() {
            // Holds the text seen in onTextChanged, and afterTextChanged checks its length against
            // the limit.
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;
            private int enteredWords;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            // The counter shows the current length, because limit - (limit - length) = length. Past 50
            // characters, the character before the cursor is deleted and the text is reset.
            // setText re-enters this watcher, so a 51st character briefly shows "51/50" and then
            // returns to "50/50".
            @Override
            public void afterTextChanged(Editable s) {
                enteredWords = wordLimitNum - s.length();
                tvEditStatus.setText(wordLimitNum - enteredWords + "/" + wordLimitNum);
                selectionStart = etMessage.getSelectionStart();
                selectionEnd = etMessage.getSelectionEnd();
                if (enterWords.length() > wordLimitNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etMessage.setText(s);
                    etMessage.setSelection(tempSelection);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                // Applies the same visibility rule as at construction, this time to the tapped
                // index.
                if (position == 0 || position == 2) {
                    layoutContent.setVisibility(View.VISIBLE);
                } else {
                    layoutContent.setVisibility(View.GONE);
                }
                mAdapter.setClickPosition(position);
                // The tapped index sets status, but the position field is not updated here.
                status = StatusList.get(position);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remark = etMessage.getText().toString().trim();
                presetsNumber = etNum.getText().toString().trim();
                // Sends the status, the trimmed number and the trimmed remark. Either string may
                // be empty.
                mChooseListener.dispatch(status,presetsNumber,remark);
                dismiss();
            }
        });
    }

    /**
     * Highlights the item and takes its status; the content layout is left as it is.
     */
    public void setData(int position) {
        this.position = position;
        // For indices 0 to 3, position + 1 equals StatusList.get(position), so status matches what
        // a tap on that item would set.
        status = position + 1;
        mAdapter.setClickPosition(this.position);
        mAdapter.notifyDataSetChanged();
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

    /**
     * Receives the confirmed status, the trimmed number text and the trimmed remark.
     */
    public interface ChooseListener {
        void dispatch(int status,String presetsNumber,String remark);
    }
}
