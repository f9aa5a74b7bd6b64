/*
 * Base binding for a titled list layout: a LinearLayout root that holds a title TextView, a
 * RecyclerView and a frame containing an image and a RelativeLayout. It declares no bindable
 * variables, so nothing is filled in by binding expressions. Callers configure these views
 * directly through the typed fields, for example by giving list its adapter and content.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout rootLinear;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final TextView title;

    protected ListContainerBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                   @NonNull LinearLayout rootLinear,
                                   @NonNull TextView transactionHistoryTitle,
                                   @NonNull FrameLayout frame,
                                   @NonNull ImageView tempImage,
                                   @NonNull RecyclerView tempList,
                                   @NonNull RelativeLayout tempRelative,
                                   @NonNull ImageView tempTxImage,
                                   @NonNull TextView tempText) {
        super(_bindingComponent, _root, localFieldCount);


        this.rootLinear = rootLinear;

        // Several parameters are renamed when stored: transactionHistoryTitle becomes title,
        // tempImage becomes image, tempList becomes list and tempRelative becomes relative.
        this.title = transactionHistoryTitle;

        this.frame = frame;

        this.image = tempImage;

        this.list = tempList;

        this.relative = tempRelative;


    }

}
