/*
 * Supplies the shared lifecycle for app screens. onCreate registers the activity with
 * ActivityCollector, sets the layout, binds ButterKnife views, and then calls initView,
 * setStatusBar, initToolBar and initData in that order. onDestroy undoes the registrations.
 * Subclasses opt into LoadSir page states by calling setLoadSir, after which the show methods
 * switch the wrapped view. The class also keeps one reusable loading dialog, pins the font scale
 * to its default through getResources, and builds a bottom share dialog that sends a link through
 * the Umeng share SDK, whose results return via onActivityResult.
 */
package com.pelrorex.coach.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.pelrorex.coach.R;
import com.pelrorex.coach.callback.EmptyCallback;
import com.pelrorex.coach.callback.ErrorCallback;
import com.pelrorex.coach.callback.LoadingCallback;
import com.pelrorex.coach.util.AppUtils;
import com.pelrorex.coach.util.LoadingDialogUtils;
import com.pelrorex.coach.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zsml.dialoglibrary.widget.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {


    /**
     * Set to this activity in onCreate, so it is null before then.
     */
    public Context mContext;

    protected final String TAG = getClass().getSimpleName();

    protected Unbinder unbinder;

    /**
     * Read in both onCreate and onDestroy. A subclass must call isUseEventBus(true) before this
     * onCreate reaches the registration step, for example before calling super.onCreate, or the
     * activity is never registered.
     */
    private boolean isUseEventBus = false;


    /**
     * Null until setLoadSir runs, and every show method does nothing while it is null.
     */
    protected LoadService mBaseLoadService;
    protected MMKV kv;
    private Dialog mLoadingDialog;
    /**
     * Becomes true on the first showContent and is never reset. From then on, showFailure shows a
     * toast instead of the error page.
     */
    private boolean isShowedContent = false;

    /**
     * A value of 0 or less skips setContentView.
     */
    protected abstract int bindLayout();

    protected abstract void initView();

    protected abstract void initToolBar();

    protected abstract void initData();

    /**
     * Receives the view that was registered in setLoadSir when the LoadSir retry callback fires.
     */
    protected abstract void onNetReload(View v);

    /**
     * The single placeholder is filled with the id passed to shareUrl.
     */
    private final String shareUrlFormat = "https://www.coach-share.example/share/#/pages/rankList/index?classWordId=%1s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCollector.addActivity(this);

        mContext = this;
        kv = MMKV.defaultMMKV();

        // bindLayout is called twice here, so it must return the same id each time.
        if (bindLayout() > 0) {
            setContentView(bindLayout());
        }
        // Binding must come after setContentView so ButterKnife can find the views it injects, and
        // initView then runs on the bound fields.
        unbinder = ButterKnife.bind(this);

        initView();

        setStatusBar();

        if (isUseEventBus) {
            EventBus.getDefault().register(this);
        }

        initToolBar();

        initData();
    }

    public void setLoadSir(View view) {
        // Only the first call registers, and later calls with another view are ignored. The retry
        // listener passes the registered view, not the clicked one, to onNetReload.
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
            // For example, if a request fails before any content has been shown, the full error
            // page appears. If a refresh fails after content appeared, the content stays and msg
            // is shown as a toast.
            if (!isShowedContent) {
                mBaseLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtils.show(msg);
            }
        }
    }

    protected void setStatusBar() {
        // Passing true asks for dark status bar icons to suit the white color set next, applied
        // with a status bar alpha of 0.
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    public void isUseEventBus(boolean useEventBus) {
        isUseEventBus = useEventBus;
    }


    protected void keepScreenOn() {
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 设置页面退出动画
     */
    protected void setExitAnimation(int exitAnimId) {
        overridePendingTransition(0, exitAnimId);
    }


    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (this.getCurrentFocus() != null)
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), 0);
            }
    }

    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (this.getCurrentFocus() != null)
            if (imm != null) {
                imm.showSoftInput(this.getCurrentFocus(), 0);
            }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isUseEventBus) {
            EventBus.getDefault().unregister(this);
        }

        if (unbinder != null) {
            unbinder.unbind();
        }

        // The dialog is dismissed before the reference is dropped, because a dialog still showing
        // when its activity is destroyed leaks its window.
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }

        ActivityCollector.removeActivity(this);
    }

    protected void showLoadingDialog() {
        // Created lazily once with an empty tip and then reused, so a second call while it is
        // showing does nothing.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialogUtils.createLoadingDialog(this, "");
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Always builds a new dialog so the new tip text appears, after dismissing the earlier one if
     * it is visible.
     */
    protected void showLoadingDialog(String tipMsg) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = LoadingDialogUtils.createLoadingDialog(this, tipMsg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }


    protected void dismissLoadingDialog() {
        // The reference is kept, so the no-argument showLoadingDialog can show the same dialog
        // again.
        LoadingDialogUtils.closeDialog(mLoadingDialog);
    }

    // 字体缩放不是默认值时重置资源配置
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here runs its font-scale reset before super handles the new
        // configuration.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    // 让字体大小不随系统字体缩放变化
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // For example, a system font scale of 1.3 is replaced by a default configuration whose
        // scale is 1. Later calls then find 1 and skip the update.
        if (resources.getConfiguration().fontScale != 1) { //非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back. Returning true consumes every menu item, including
        // items a subclass does not handle.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly without calling super, so the superclass's own back handling does
        // not run.
        finish();
    }




    /**
     * 设置状态栏文字及图标为深色或浅色
     *
     * @param act  需要设置的页面
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     */
    public static void setLightStatusBarForM(Activity act, boolean dark) {
        Window window = act.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Only the light-status-bar bit changes, because the OR and AND-NOT masks keep all
            // other visibility flags.
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }


    public int getStatusBarHeight(){
        int result = 0;
        // Looks up the platform's status_bar_height dimension and returns 0 when that identifier
        // is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0){
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private CustomDialog shareDialog;

    public void initDialog(int type, String title, String videoCover, String desc, String id) {

        // Built once per activity at full screen width, 180 dp high, and placed at the bottom.
        if (shareDialog == null) {
            shareDialog = new CustomDialog.Builder(this)
                    .view(R.layout.dialog_share)
                    .setWidthPX(AppUtils.getScreenWidth(mContext))
                    .setHeightDP(180)
                    .setDialogPosition(Gravity.BOTTOM)
                    .build();
        }

        View view = shareDialog.getDialogView();

        // Listeners are set again on each call so they capture this call's arguments. The two
        // buttons differ only in the share platform, WeChat or its Moments feed.
        view.findViewById(R.id.layout_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareUrl(type ,title, videoCover, desc, id, SHARE_MEDIA.WEIXIN);
                shareDialog.dismiss();
            }
        });

        view.findViewById(R.id.layout_wx_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareUrl(type, title, videoCover, desc, id, SHARE_MEDIA.WEIXIN_CIRCLE);
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    /**
     * Reports the share outcome as a toast, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("分享取消");
        }
    };

    public void shareUrl(int type ,String title, String videoCover, String desc, String id, SHARE_MEDIA shareMedia) {
        UMImage image;
        // Falls back to the bundled logo when no cover URL is given.
        if(!StringUtils.isEmpty(videoCover)){
             image = new UMImage(mContext, videoCover);
        }else{
             image = new UMImage(mContext, R.mipmap.logo);
        }
        // Only type 1 builds and sends a web link, and any other type returns without sharing.
        if(type == 1){
            // The id fills the template's placeholder. The extra empty argument has no
            // placeholder, and String.format ignores it.
            UMWeb web = new UMWeb(String.format(shareUrlFormat, id, ""));
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(desc);
            new ShareAction(this).withMedia(web)
                    .setCallback(shareListener)
                    .setPlatform(shareMedia)
                    .share();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the Umeng SDK can finish shares that return through
        // an activity result.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
