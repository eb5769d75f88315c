// Stand-in for the LoadSir library (com.kingja.loadsir): the state switcher of one registered
// view, built on a FrameLayout that holds the view and the callbacks' views.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final View target;
    private final FrameLayout layout;
    private final Callback.OnReloadListener onReloadListener;
    private final List<Callback> callbacks;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        this.callbacks = callbacks;
        layout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeViewAt(index);
        }
        layout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(layout, index, params);
            } else {
                parent.addView(layout, index);
            }
        }
    }

    /** Shows the registered view and hides every callback view. */
    public void showSuccess() {
        for (View v : views.values()) {
            v.setVisibility(View.GONE);
        }
        target.setVisibility(View.VISIBLE);
    }

    /** Shows the view of the given callback (inflated on first use) over the hidden target. */
    public void showCallback(Class<? extends Callback> callbackClass) {
        // Runs on the calling thread; LoadSir's LoadLayout posts a call made from another thread
        // to the main thread instead.
        View shown = views.get(callbackClass);
        if (shown == null) {
            Callback callback = find(callbackClass);
            shown = callback.inflateView(layout.getContext(), layout);
            // A click goes straight to the reload listener; in LoadSir the callback's
            // onReloadEvent gets it first and can consume it.
            shown.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            layout.addView(shown, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            views.put(callbackClass, shown);
        }
        for (View v : views.values()) {
            v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
        target.setVisibility(View.INVISIBLE);
    }

    private Callback find(Class<? extends Callback> callbackClass) {
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                return callback;
            }
        }
        throw new IllegalArgumentException(callbackClass.getName() + " was not added to LoadSir");
    }
}
