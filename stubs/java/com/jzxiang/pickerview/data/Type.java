// Stand-in for the TimePickerDialog library (com.jzxiang.pickerview): which fields the picker offers.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR
}
