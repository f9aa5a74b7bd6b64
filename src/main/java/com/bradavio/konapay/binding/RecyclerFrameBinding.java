/*
 * Base binding for a frame that holds a title area, with an image, a title text and a
 * RecyclerView, alongside a further image and a subtitle. Only the outer FrameLayout is kept, as
 * container, so code outside reaches the other views through it or through the root view.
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

public abstract class RecyclerFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected RecyclerFrameBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                   @NonNull FrameLayout frame,
                                   @NonNull RelativeLayout inflaterContainer,
                                   @NonNull AppCompatImageView srcImage,
                                   @NonNull TextView srcTitle,
                                   @NonNull RecyclerView titleList,
                                   @NonNull ImageView tempImage,
                                   @NonNull TextView tempSubtitle) {
        super(_bindingComponent, _root, localFieldCount);


        // The parameter named frame is stored as container.
        this.container = frame;


    }

}
