// Stand-in for the LoadSir library (com.kingja.loadsir): the base of a load state (loading,
// empty, error...) whose layout a LoadService shows in place of the registered view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** Called when a shown state view is clicked. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout resource of this state. */
    protected abstract int onCreateView();

    /** Inflates this state's layout into parent (not attached); used by LoadService. */
    public View inflateView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }
}
