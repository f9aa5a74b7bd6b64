/*
 * Base for a list screen binding with a header, a RecyclerView and error views. It stores only the
 * base frame layout, exposed as rootFrame, and keeps no reference to the others.
 */
package com.bradavio.konapay.binding;

import android.view.View;

public abstract class ListContainerBinding2 extends androidx.databinding.ViewDataBinding {
    protected ListContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView listIcon
        , android.widget.TextView listTitle
        , android.widget.RelativeLayout listHeaderHolder
        , android.widget.FrameLayout baseLayout
        , androidx.recyclerview.widget.RecyclerView dataRv
        , android.widget.ImageView errorIv
        , android.widget.TextView errorTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = baseLayout;
    }
    public final android.widget.FrameLayout rootFrame;
}
