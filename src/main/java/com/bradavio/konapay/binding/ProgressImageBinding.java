/*
 * Base binding for a layout that combines a progress bar, a download icon and a display image
 * inside a RelativeLayout and a frame. It keeps no view references and no bindable variables, so
 * it adds only a distinct type on top of ViewDataBinding. Callers reach its views through the root
 * view.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {


    protected ProgressImageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                   @NonNull RelativeLayout root,
                                   @NonNull ProgressBar progress,
                                   @NonNull ImageView downloadIcon,
                                   @NonNull AppCompatImageView displayImage,
                                   @NonNull FrameLayout frame) {
        super(_bindingComponent, _root, localFieldCount);


    }
}
