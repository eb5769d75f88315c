// Stand-in for the AlertView library (com.bigkoo.alertview): told which button or item was chosen.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /** position indexes the "others" texts; the cancel button gives -1. */
    void onItemClick(Object o, int position);
}
