// Stand-in for the PhotoView library (com.github.chrisbanes.photoview): the app uses it as an
// ImageView for one image per page, so it is an AppCompatImageView (no pinch zoom).
package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
