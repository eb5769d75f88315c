// Stand-in for the LoadSir library (com.kingja.loadsir): holds the configured callbacks and
// wraps a registered view so that a LoadService can swap it for a callback's view.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static LoadSir sDefault = new LoadSir(new Builder());

    final List<Callback> callbacks;
    final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Puts target inside a new FrameLayout that takes its place (and layout params) in its parent,
     * and shows the default callback if one is set.
     */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        LoadService service = new LoadService(target, onReloadListener, callbacks);
        if (defaultCallback != null) {
            service.showCallback(defaultCallback);
        }
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this configuration the one getDefault() returns. */
        public void commit() {
            sDefault = new LoadSir(this);
        }
    }
}
