/*
 * Shows a bottom sheet for fee reminder settings: an hour count and a day count, each with minus
 * and plus buttons, plus a two-way remind / do-not-remind switch. Each button changes a counter or
 * flag field and redraws its own label at once. Reset puts the fields and labels back to hour 1,
 * day 1 and not reminded. Confirm hands the three values to a single listener held in a static
 * field and closes the popup, so that listener must be registered before confirm is tapped.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelrorex.coach.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 费用提醒设置筛选框
 */
public class PopupExpenseAlertBottomChoose extends BasePopupWindow {
    private ImageView ivReturn;
    private TextView tvReduceHourNum;
    private TextView tvHourNum;
    private TextView tvAddHourNum;
    private TextView tvReduceDayNum;
    private TextView tvDayNum;
    private TextView tvAddDayNum;
    private TextView tvReminded;
    private TextView tvNotReminded;
    private TextView tvReset;
    private TextView tvSure;
    private Context mContext;
    /**
     * The hour and day counts start at 1 and the minus handlers never take them below 1; the plus
     * handlers set no upper limit.
     */
    private int hourNum = 1;//小时数
    private int dayNum = 1;//天数
    /**
     * Only the values 1 and 0 are ever stored here, and they are what confirm hands to the
     * listener.
     */
    private int isRemind = 0;//是否提醒 1 提醒 0 未提醒

    public PopupExpenseAlertBottomChoose(Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.popup_expense_alert);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    /**
     * Static, so one listener is shared by every instance of this popup and each call to
     * universalChooseListener replaces the one before it.
     */
    private static ChooseListener mChooseListener;

    public static void universalChooseListener(ChooseListener listener) {
        mChooseListener = listener;
    }

    private void initView() {
        ivReturn = findViewById(R.id.img_return);
        tvReduceHourNum = findViewById(R.id.tv_reduce_hour_num);
        tvHourNum = findViewById(R.id.tv_hour_num);
        tvAddHourNum = findViewById(R.id.tv_add_hour_num);
        tvReduceDayNum = findViewById(R.id.tv_reduce_day_num);
        tvDayNum = findViewById(R.id.tv_day_num);
        tvAddDayNum = findViewById(R.id.tv_add_day_num);
        tvReminded = findViewById(R.id.tv_reminded);
        tvNotReminded = findViewById(R.id.tv_not_reminded);
        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_sure);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvReduceHourNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lower bound of 1: at 2 a tap gives 1, and at 1 the tap does nothing and the
                // label is left unchanged.
                if (hourNum >= 2) {
                    hourNum--;
                    tvHourNum.setText(hourNum + "");
                }
            }
        });
        tvAddHourNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap adds one with no cap; the label is redrawn from the field, so the field
                // and the text stay in step.
                hourNum++;
                tvHourNum.setText(hourNum + "");
            }
        });
        tvReduceDayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same floor of 1 as the hour count.
                if (dayNum >= 2) {
                    dayNum--;
                    tvDayNum.setText(dayNum + "");
                }
            }
        });
        tvAddDayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dayNum++;
                tvDayNum.setText(dayNum + "");
            }
        });
        tvReminded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when "remind" is already selected, so a repeat tap does not
                // restyle the buttons again.
                if (isRemind == 1) return;
                isRemind = 1;
                // The selected side gets the green background and white text, and the other side
                // gets the gray background and gray text, so exactly one of the two looks
                // selected.
                tvReminded.setBackgroundResource(R.drawable.shape_round_green_four);
                tvReminded.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvNotReminded.setBackgroundResource(R.drawable.shape_round_gray_f_five_four);
                tvNotReminded.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_gray_666));
            }
        });
        tvNotReminded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the remind handler with the roles of the two buttons swapped.
                if (isRemind == 0) return;
                isRemind = 0;
                tvNotReminded.setBackgroundResource(R.drawable.shape_round_green_four);
                tvNotReminded.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvReminded.setBackgroundResource(R.drawable.shape_round_gray_f_five_four);
                tvReminded.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_gray_666));
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the fields and then redraws the labels and the not-reminded styling from
                // them, leaving the same state the fields hold when the popup is first built.
                isRemind = 0;
                hourNum = 1;
                dayNum = 1;
                tvHourNum.setText(hourNum + "");
                tvDayNum.setText(dayNum + "");

                tvNotReminded.setBackgroundResource(R.drawable.shape_round_green_four);
                tvNotReminded.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tvReminded.setBackgroundResource(R.drawable.shape_round_gray_f_five_four);
                tvReminded.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_gray_666));
            }
        });
        // Hands over hourNum, dayNum and isRemind as they stand when tapped and then dismisses;
        // closing with the return arrow dismisses without calling the listener.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择确认回调
                mChooseListener.dispatch(hourNum, dayNum, isRemind);
                dismiss();
            }
        });

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public interface ChooseListener {
        void dispatch(int hourNum, int dayNum, int isRemind);
    }
}
