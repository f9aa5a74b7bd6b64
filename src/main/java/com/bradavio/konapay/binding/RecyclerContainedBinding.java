/*
 * Base binding for a list layout with a header row, a RecyclerView, a nested card layout and a
 * footer with an image. The constructor maps its parameters onto the public fields. It also
 * registers the nested CardItemBinding with setContainedBinding, which makes this binding its
 * containing binding. There are no bindable variables, so callers fill these views directly.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final FrameLayout frame;


    @NonNull
    public final CardItemBinding contained;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout footer;


    protected RecyclerContainedBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                       @NonNull RecyclerView list,
                                       @NonNull RelativeLayout root,
                                       @NonNull CardItemBinding contained,
                                       @NonNull TextView sessionInfo,
                                       @NonNull AppCompatImageView sessionTimerImage,
                                       @NonNull FrameLayout frame,
                                       @NonNull ImageView tempImage,
                                       @NonNull RelativeLayout temproot,
                                       @NonNull ImageView tempTxImage,
                                       @NonNull TextView tempText) {
        super(_bindingComponent, _root, localFieldCount);


        this.list = list;

        // Renamed fields: the parameter root becomes header, tempImage becomes image and temproot
        // becomes footer. So header and footer are two different RelativeLayouts, and header is
        // not the layout's root view.
        this.header = root;


        this.contained = contained;
        setContainedBinding(this.contained);
        this.frame = frame;


        this.image = tempImage;

        this.footer = temproot;


    }

}
