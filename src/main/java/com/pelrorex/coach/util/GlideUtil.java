/*
 * Wraps Glide loads into an ImageView as plain, rounded-corner or bordered-circle images, each
 * tied to the lifecycle of the given Context. The bordered circle uses the nested
 * CircleBorderTransformation, whose equals, hashCode and updateDiskCacheKey give Glide the cache
 * identity of its output.
 */
package com.pelrorex.coach.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Image loading with Glide. url is a network address or a local file path.
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Center-cropped with rounded corners; radius is in dp.
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float radius) {
        // The radius is kept at 1 px or more because Glide's RoundedCorners accepts only a
        // positive radius. CenterCrop runs first so the corners sit on the edges of the cropped
        // image.
        int radiusPx = Math.max(1, dp2px(context, radius));
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(radiusPx))
                .into(imageView);
    }

    /**
     * Circle-cropped with a ring of borderWidth px in borderColor.
     */
    public static void loadCircleWithBorderImage(Context context, String url, ImageView imageView, int borderWidth, int borderColor) {
        Glide.with(context).load(url)
                .transform(new CircleBorderTransformation(borderWidth, borderColor))
                .into(imageView);
    }

    private static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 2 dp at density 2.75 is 5.5 px,
        // which becomes 6.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class CircleBorderTransformation extends BitmapTransformation {
        private static final String ID = "com.pelrorex.coach.util.GlideUtil.CircleBorderTransformation";

        private final int borderWidth;
        private final int borderColor;

        CircleBorderTransformation(int borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // circleCrop returns a square bitmap of the smaller out size that is transparent
            // outside the circle, and the ring is painted onto that same bitmap.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            if (borderWidth <= 0) {
                return circle;
            }
            Canvas canvas = new Canvas(circle);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            float size = Math.min(circle.getWidth(), circle.getHeight());
            // A stroke spreads half its width to each side of the path, so a radius of (size -
            // borderWidth) / 2 puts the ring's outer edge on the bitmap edge. Size 100 with border
            // 4 gives radius 48 and a ring from 46 to 50.
            canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
            // Detaches the canvas so it keeps no reference to the bitmap handed back to Glide.
            canvas.setBitmap(null);
            return circle;
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations through equals and hashCode for its memory cache, so
            // these must cover the same fields as updateDiskCacheKey; any new field has to be
            // added to all three.
            if (o instanceof CircleBorderTransformation) {
                CircleBorderTransformation other = (CircleBorderTransformation) o;
                return other.borderWidth == borderWidth && other.borderColor == borderColor;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + borderWidth * 31 + borderColor * 17;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(Charset.forName("UTF-8")));
        }
    }
}
