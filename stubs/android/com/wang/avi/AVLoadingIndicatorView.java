// Stand-in for AVLoadingIndicatorView (com.wang.avi), not served by a registry: an indeterminate spinner in the indicator colour.
package com.wang.avi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    public void setIndicatorColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
