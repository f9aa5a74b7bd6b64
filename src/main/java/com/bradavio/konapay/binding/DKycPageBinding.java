/*
 * Base binding for a page view with an image and a text, driven by two bindable variables: a
 * KycViewModel and a page index string. Subclasses implement the two setters. The getters return
 * the protected fields directly, so each one sees a value only after something assigns that field,
 * and both return null until then.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.base.KycViewModel;

public abstract class DKycPageBinding extends ViewDataBinding {
    @Bindable
    protected KycViewModel mDKycViewModel;

    @Bindable
    protected String mPageIndex;

    protected DKycPageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                              @NonNull ImageView pageImage,
                              @NonNull TextView pageText) {
        super(_bindingComponent, _root, localFieldCount);


    }

    public abstract void setDKycViewModel(@Nullable KycViewModel dKycViewModel);

    public abstract void setPageIndex(@Nullable String pageIndex);

    @Nullable
    public KycViewModel getDKycViewModel() {
      return mDKycViewModel;
    }

    @Nullable
    public String getPageIndex() {
      return mPageIndex;
    }
}
