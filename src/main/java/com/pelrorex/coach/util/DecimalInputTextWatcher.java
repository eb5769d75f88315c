/*
 * Rewrites the text in afterTextChanged only when the limits change it; beforeTextChanged and
 * onTextChanged do nothing. The watcher must be added to the same EditText passed to the
 * constructor, because it detaches from and reattaches to that field while writing.
 */
package com.pelrorex.coach.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a decimal field to at most intDigits digits before the point and decimalDigits after it.
 * A leading point becomes "0." and surplus digits are cut off.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int intDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int intDigits, int decimalDigits) {
        this.editText = editText;
        this.intDigits = intDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int point = fixed.indexOf('.');
        if (point >= 0) {
            String intPart = fixed.substring(0, point);
            // Points after the first are dropped. With intDigits 3 and decimalDigits 2,
            // "1234.5.67" splits into "1234" and "567", which are cut to "123.56".
            String decimalPart = fixed.substring(point + 1).replace(".", "");
            if (intPart.length() > intDigits) {
                intPart = intPart.substring(0, intDigits);
            }
            if (decimalPart.length() > decimalDigits) {
                decimalPart = decimalPart.substring(0, decimalDigits);
            }
            // With decimalDigits 0 the point itself is removed, so "12." becomes "12".
            fixed = decimalDigits > 0 ? intPart + "." + decimalPart : intPart;
        } else if (fixed.length() > intDigits) {
            fixed = fixed.substring(0, intDigits);
        }
        if (!fixed.equals(text)) {
            // Detaching first keeps replace from calling this method again on its own output; the
            // cursor then moves to the end of the new text.
            editText.removeTextChangedListener(this);
            editable.replace(0, editable.length(), fixed);
            editText.setSelection(editable.length());
            editText.addTextChangedListener(this);
        }
    }
}
