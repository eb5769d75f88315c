/*
 * Bottom-sheet popup with two 24-hour time pickers for a start and an end time. Each picker's
 * change listener copies its hour and minute into fields and rebuilds a zero-padded "HH:mm"
 * string. The confirm button checks that start is strictly earlier than end. If so, it hands both
 * strings, the four numbers and the stored position to the static listener, then closes. Callers
 * register that listener through the static method and may preload values with setData after
 * construction.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PopupChooseTime extends BasePopupWindow {

    private Context mContext;

    private TextView tvCancel, tvSure;

    private TimePicker pickerStart, pickerEnd;

    /**
     * Static, so one registration serves every instance and the last call wins; it must be set
     * before confirm is tapped, because the confirm handler calls it directly.
     */
    private static ChooseTimeListener mChooseTimeListener;

    /**
     * Caller-supplied index, set only by setData and passed back unchanged in dispatch; it stays 0
     * when setData is never called.
     */
    private int position;

    private String startTime = "00:00", endTime = "00:00";
    private int startHour = 0, startMinute = 0;
    private int endHour = 0, endMinute = 0;


    public PopupChooseTime(Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.popup_choose_time);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    public static void chooseTimeListener(ChooseTimeListener chooseTimeListener) {
        mChooseTimeListener = chooseTimeListener;
    }

    private void initView() {
        pickerStart = findViewById(R.id.picker_start);
        pickerEnd = findViewById(R.id.picker_end);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);

        // Keeps the pickers' inner number fields from taking focus, so values change by scrolling
        // rather than by typed input.
        pickerStart.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        pickerEnd.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        pickerStart.setIs24HourView(true);
        pickerStart.setHour(0);
        pickerStart.setMinute(0);
        pickerStart.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                startHour = hourOfDay;
                startMinute = minute;
                startTime = timeNotice(startHour, startMinute);
            }
        });

        pickerEnd.setIs24HourView(true);
        pickerEnd.setHour(0);
        pickerEnd.setMinute(0);
        pickerEnd.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                endHour = hourOfDay;
                endMinute = minute;
                endTime = timeNotice(endHour, endMinute);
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
                // Compares hours first, then minutes on a tie: 9:15 to 9:45 dispatches, while 9:30
                // to 9:30 and 10:00 to 9:59 show the error and keep the popup open.
                if (startHour > endHour) {
                    ToastUtils.show("开始时间必须小于结束时间！");
                } else if (startHour == endHour) {
                    if (startMinute >= endMinute) {
                        ToastUtils.show("开始时间必须小于结束时间！");
                    } else {
                        mChooseTimeListener.dispatch(startTime, endTime, startHour, startMinute, endHour, endMinute, position);
                        dismiss();
                    }
                } else {
                    mChooseTimeListener.dispatch(startTime, endTime, startHour, startMinute, endHour, endMinute, position);
                    dismiss();
                }
            }
        });
    }

    /**
     * Fills the same numeric fields the confirm check reads, so preloaded values are validated and
     * dispatched even if the user never moves a picker; the pickers are then moved to match.
     */
    public void setData(int creatStartHour, int creatStartMinute, int creatEndHour, int creatEndMinute, int position) {
        this.startHour = creatStartHour;
        this.startMinute = creatStartMinute;
        this.endHour = creatEndHour;
        this.endMinute = creatEndMinute;
        this.position = position;
        pickerStart.setHour(creatStartHour);
        pickerStart.setMinute(startMinute);
        pickerEnd.setHour(endHour);
        pickerEnd.setMinute(endMinute);
    }

    /**
     * Pads each part to two digits, so 7 and 5 give "07:05" while 13 and 45 give "13:45".
     */
    private String timeNotice(int hour, int minute) {
        String hourStr, minStr;
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }
        if (minute < 10) {
            minStr = "0" + minute;
        } else {
            minStr = minute + "";
        }
        return hourStr + ":" + minStr;
    }


    /**
     * Slides up from the bottom edge on show and back down on dismiss, matching the bottom gravity
     * set in the constructor.
     */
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
     * Receives both formatted strings plus the raw numbers, so callers can display or compare the
     * times without parsing.
     */
    public interface ChooseTimeListener {
        void dispatch(String startTime, String endTime, int startHour, int startMinute, int endHour, int endMinute, int position);
    }
}
