/*
 * Base binding for a layout with a swipe-to-refresh list and two FrameLayout areas, each with its
 * own RelativeLayout holder, image and title text. Only the two frames are kept as fields, so code
 * outside reaches the rest of the layout through them or through the root view.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout primaryFrame;

    @NonNull
    public final FrameLayout secondaryFrame;

    protected RefreshListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                 @NonNull FrameLayout frame,
                                 @NonNull TextView imageSubtitle,
                                 @NonNull ImageView imageTemp,
                                 @NonNull RecyclerView dataList,
                                 @NonNull FrameLayout frameLayout,
                                 @NonNull RelativeLayout primaryHolder,
                                 @NonNull RelativeLayout secondaryHolder,
                                 @NonNull SwipeRefreshLayout swipeLayout,
                                 @NonNull ImageView swipeListImage,
                                 @NonNull TextView swipeListTitle) {
        super(_bindingComponent, _root, localFieldCount);


        // primaryFrame is the parameter frame and secondaryFrame is the parameter frameLayout.
        // Swapping those two constructor arguments would swap which frame each field names.
        this.primaryFrame = frame;

        this.secondaryFrame = frameLayout;


    }

}
