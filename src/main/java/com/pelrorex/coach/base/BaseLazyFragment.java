package com.pelrorex.coach.base;

/**
 * A BaseFragment whose initData waits until the fragment is first shown to the user: resumed,
 * not hidden and, inside a ViewPager, the current page. It runs once per view.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean isViewReady = false;
    private boolean isDataLoaded = false;

    @Override
    protected void onViewReady() {
        isViewReady = true;
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (isViewReady && !isDataLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewReady = false;
        isDataLoaded = false;
    }
}
