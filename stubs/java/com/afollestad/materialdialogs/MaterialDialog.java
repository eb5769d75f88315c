// Stand-in for the MaterialDialogs library (com.afollestad.materialdialogs, 0.9 Builder API): an
// android.app.Dialog that shows a custom layout, built and shown by its Builder.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

public class MaterialDialog extends Dialog {

    private final View customView;

    private MaterialDialog(Builder builder) {
        super(builder.context);
        // Unlike the library's dialog, which lays the custom view out inside its own themed frame
        // with title and button areas, this one shows only the inflated view, wrapped in a
        // ScrollView when asked.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        customView = LayoutInflater.from(builder.context).inflate(builder.customViewRes, null);
        if (builder.wrapInScrollView) {
            ScrollView scrollView = new ScrollView(builder.context);
            scrollView.addView(customView);
            setContentView(scrollView);
        } else {
            setContentView(customView);
        }
        setCancelable(builder.cancelable);
    }

    public View getCustomView() {
        return customView;
    }

    public static class Builder {
        private final Context context;
        private int customViewRes;
        private boolean wrapInScrollView;
        private boolean autoDismiss = true;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /** Whether the dialog's own action buttons dismiss it; this dialog has none, so it is only kept. */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
