// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview): a DialogFragment that shows
// Android's own DatePicker (and TimePicker where the type has a time) and reports the chosen
// milliseconds, kept within the min/max bounds. The wheel colours, text size, cyclic flag and
// unit texts belong to the original's wheels and are only kept.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private OnDateSetListener callBack;
    private Type type = Type.ALL;
    private String cancelString;
    private String sureString;
    private String titleString;
    private String yearText;
    private String monthText;
    private String dayText;
    private long minMillseconds;
    private long maxMillseconds;
    private boolean cyclic;
    private int themeColor;
    private int wheelItemTextNormalColor;
    private int wheelItemTextSelectorColor;
    private int wheelItemTextSize;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clamp(System.currentTimeMillis()));

        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = null;
        // Every type other than HOURS_MINS gets the whole year-month-day DatePicker, so YEAR and
        // YEAR_MONTH still offer a day and MONTH_DAY_HOUR_MIN a year, unlike the library, whose
        // wheels show only the fields the type names.
        if (type != Type.HOURS_MINS) {
            datePicker = new DatePicker(requireContext());
            if (minMillseconds > 0) {
                datePicker.setMinDate(minMillseconds);
            }
            if (maxMillseconds > 0) {
                datePicker.setMaxDate(maxMillseconds);
            }
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        }
        TimePicker timePicker = null;
        if (type == Type.ALL || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN) {
            timePicker = new TimePicker(requireContext());
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            content.addView(timePicker);
        }

        final DatePicker date = datePicker;
        final TimePicker time = timePicker;
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleString)
                .setView(content)
                .setNegativeButton(cancelString, null)
                .setPositiveButton(sureString, (dialog, which) -> {
                    if (date != null) {
                        calendar.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
                    }
                    if (time != null) {
                        calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
                        calendar.set(Calendar.MINUTE, time.getMinute());
                    }
                    if (callBack != null) {
                        callBack.onDateSet(this, clamp(calendar.getTimeInMillis()));
                    }
                })
                .create();
    }

    private long clamp(long millis) {
        if (minMillseconds > 0 && millis < minMillseconds) {
            millis = minMillseconds;
        }
        if (maxMillseconds > 0 && millis > maxMillseconds) {
            millis = maxMillseconds;
        }
        return millis;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCancelStringId(String text) {
            dialog.cancelString = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            dialog.sureString = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            dialog.titleString = text;
            return this;
        }

        public Builder setYearText(String text) {
            dialog.yearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            dialog.monthText = text;
            return this;
        }

        public Builder setDayText(String text) {
            dialog.dayText = text;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            dialog.wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            dialog.wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            dialog.wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
