// Stand-in for the AlertView library (com.bigkoo.alertview): shown as Android's own AlertDialog.
// Alert: the title and message with the texts as buttons (more than three become a list).
// ActionSheet: the texts as a list. The listener gets the index in "others", or -1 for cancel.
// The app passes no destructive texts, and none are shown.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    private final String title;
    private final String msg;
    private final String cancel;
    private final String[] others;
    private final Context context;
    private final Style style;
    private final OnItemClickListener onItemClickListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        this.others = others != null ? others : new String[0];
        this.context = context;
        this.style = style;
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        List<String> texts = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        if (cancel != null) {
            texts.add(cancel);
            positions.add(-1);
        }
        for (int i = 0; i < others.length; i++) {
            texts.add(others[i]);
            positions.add(i);
        }
        if (style == Style.Alert && texts.size() <= 3) {
            builder.setMessage(msg);
            int[] slots = texts.size() == 1 ? new int[]{DialogInterface.BUTTON_POSITIVE}
                    : texts.size() == 2 ? new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}
                    : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE};
            for (int i = 0; i < texts.size(); i++) {
                int position = positions.get(i);
                DialogInterface.OnClickListener listener = (dialog, which) -> report(position);
                if (slots[i] == DialogInterface.BUTTON_NEGATIVE) {
                    builder.setNegativeButton(texts.get(i), listener);
                } else if (slots[i] == DialogInterface.BUTTON_NEUTRAL) {
                    builder.setNeutralButton(texts.get(i), listener);
                } else {
                    builder.setPositiveButton(texts.get(i), listener);
                }
            }
        } else {
            // No message is set in this branch, so the list form shows only the title, while the
            // library's ActionSheet shows the message under the title as well.
            builder.setItems(others, (dialog, which) -> report(which));
            if (cancel != null) {
                builder.setNegativeButton(cancel, (dialog, which) -> report(-1));
            }
        }
        builder.show();
    }

    private void report(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, position);
        }
    }
}
