/*
 * An EditText that reports the back key press which closes the soft keyboard. It catches the key
 * in onKeyPreIme, before the IME consumes it, and forwards it to a registered listener.
 */
package com.pelrorex.coach.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class TextEditTextView extends AppCompatEditText {
    /**
     * Called on each back key release, so it must be set before the user can press back.
     */
    OnKeyBoardHideListener onKeyBoardHideListener;

    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            super.onKeyPreIme(keyCode, event);
            // 监听到返回键（关闭了输入法）
            // 处理keyCode和event，在activity中可以通过实现该接口，把键盘关闭时的操作传递给其父容器
            onKeyBoardHideListener.onKeyHide(keyCode,event);
            // Returns false so the event is not consumed and continues on, letting the keyboard
            // still close.
            return false;
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnKeyBoardHideListener {
        void onKeyHide(int keyCode, KeyEvent event);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }
}
