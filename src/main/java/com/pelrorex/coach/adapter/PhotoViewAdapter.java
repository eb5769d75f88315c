/*
 * Pages through a list of image URLs in a ViewPager. Each page is a new zoomable PhotoView loaded
 * with Glide, and tapping a page closes the host activity. Pages are added to and removed from the
 * container directly, and each page view also serves as its own key.
 */
package com.pelrorex.coach.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * 图片浏览控件的Adapter 继承PagerAdapter实现
 */
public class PhotoViewAdapter extends PagerAdapter {

    public static final String TAG = PhotoViewAdapter.class.getSimpleName();

    /**
     * A null list is allowed and yields zero pages. The list is read by position, so it must not
     * shrink below the pager's current count.
     */
    private List<String> imageUrls; // 要加载的图片URL的集合

    private AppCompatActivity activity;


    public PhotoViewAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    /**
     * 将当前视图添加到ViewGroup容器中并返回一个视图对象
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new PhotoView is built for every page the pager asks for. No views are reused between
        // positions.
        String url = imageUrls.get(position);
        PhotoView photoView = new PhotoView(activity);
        Glide.with(activity).load(url).into(photoView);
        container.addView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image ends the whole viewing screen, not just the current page.
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public int getCount() {
        return imageUrls != null ? imageUrls.size() : 0;
    }

    /**
     * 判断instantiateItem(ViewGroup, int)函数所返回来的Key与一个页面视图是否是 原先的那个。
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the PhotoView itself, so identity comparison is
        // enough.
        return view == object;
    }

    /**
     * 释放资源
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so changes to the URL list always show.
        return POSITION_NONE;
    }
}
