package com.pelrorex.coach;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.core.LoadSir;
import com.pelrorex.coach.callback.EmptyCallback;
import com.pelrorex.coach.callback.ErrorCallback;
import com.pelrorex.coach.callback.LoadingCallback;
import com.pelrorex.coach.http.HttpManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

public class App extends Application {

    static {
        // Every SmartRefreshLayout without its own header or footer gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MkUtils and BaseActivity use MMKV.defaultMMKV(), which needs this first.
        MMKV.initialize(this);

        // BaseActivity and BaseFragment register their pages with LoadSir.getDefault(); a
        // registered page shows the loading state until showContent/showEmpty/showFailure.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();

        HttpManager.getInstance().init(this);
        ToastUtils.init(this);
    }
}
