// Stand-in for the SimpleRatingBar library (com.willy.ratingbar): Android's own RatingBar, which
// gives the getRating()/setRating(float) the app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
