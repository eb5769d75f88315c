package com.pelrorex.coach.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.pelrorex.coach.callback.EmptyCallback;
import com.pelrorex.coach.callback.ErrorCallback;
import com.pelrorex.coach.callback.LoadingCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment counterpart of BaseActivity: inflates onCreateFragmentView, binds ButterKnife, then
 * runs initView and initData once the view exists.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    protected final String TAG = getClass().getSimpleName();

    /**
     * The host activity, set in onAttach.
     */
    public Activity mActivity;

    protected View mRootView;

    protected Unbinder unbinder;

    private boolean isUseEventBus = false;

    /**
     * Whether this fragment is registered with EventBus for its current view.
     */
    private boolean isRegistered = false;

    protected LoadService mBaseLoadService;
    private boolean isShowedContent = false;

    protected abstract int onCreateFragmentView();

    protected abstract void onNetReload(View v);

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(onCreateFragmentView(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // As in BaseActivity, the flag is read after initView, so a subclass enables it there.
        if (isUseEventBus && !isRegistered) {
            EventBus.getDefault().register(this);
            isRegistered = true;
        }

        onViewReady();
    }

    /**
     * Runs after initView. Here initData follows at once; BaseLazyFragment waits until the
     * fragment is first shown.
     */
    protected void onViewReady() {
        initData();
    }

    public void setLoadSir(View view) {
        // Only the first view registered gets a LoadService, and later calls are ignored. Reload
        // always passes that first view to onNetReload.
        if (mBaseLoadService == null) {
            mBaseLoadService = LoadSir.getDefault().register(view,
                    v -> onNetReload(view));
        }
    }

    @Override
    public void showContent() {
        if (mBaseLoadService != null) {
            isShowedContent = true;
            mBaseLoadService.showSuccess();
        }
    }

    @Override
    public void showLoading() {
        if (mBaseLoadService != null)
            mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showEmpty() {
        if (mBaseLoadService != null)
            mBaseLoadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void showFailure(String msg) {
        if (mBaseLoadService != null) {
            // Before any content has been shown, a failure replaces the page with the error state.
            // Once content has been shown, the content stays and the message appears as a toast.
            if (!isShowedContent) {
                mBaseLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtils.show(msg);
            }
        }
    }

    public void isUseEventBus(boolean useEventBus) {
        isUseEventBus = useEventBus;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (isRegistered) {
            EventBus.getDefault().unregister(this);
            isRegistered = false;
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        // A new view registers its own LoadService.
        mBaseLoadService = null;
        isShowedContent = false;
        mRootView = null;
    }
}
