// Stand-in for the CustomDialog library (com.zsml.dialoglibrary): an android.app.Dialog showing a
// layout, with the window's width (px), height (dp) and gravity set by its Builder.
package com.zsml.dialoglibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class CustomDialog extends Dialog {

    private final View dialogView;

    private CustomDialog(Builder builder) {
        super(builder.activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(builder.activity).inflate(builder.layoutRes, null);
        setContentView(dialogView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(builder.gravity);
        float density = builder.activity.getResources().getDisplayMetrics().density;
        window.setLayout(builder.widthPx, (int) (builder.heightDp * density + 0.5f));
    }

    public View getDialogView() {
        return dialogView;
    }

    public static class Builder {
        private final Activity activity;
        private int layoutRes;
        private int widthPx = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        private int heightDp;
        private int gravity = android.view.Gravity.CENTER;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder view(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setWidthPX(int widthPx) {
            this.widthPx = widthPx;
            return this;
        }

        public Builder setHeightDP(int heightDp) {
            this.heightDp = heightDp;
            return this;
        }

        public Builder setDialogPosition(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
