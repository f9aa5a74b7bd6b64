/*
 * Holds the nominee photo page's views plus two layout variables: the account opening data and a
 * page index string. Each variable is set through an abstract setter that a subclass implements
 * and is read back through a getter, which returns null before any set. The bottom navigation is
 * an included layout with its own binding, attached to this one in the constructor.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.model.BankAccountOpeningData;

/**
 * Base binding of the nominee photo page (activity_nominee_profile_photo): the photo, the action
 * that picks it, the upload status and the page's bottom navigation.
 */
public abstract class UploadNomineePhotoBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final AppCompatImageView selectPhotoView;

  @NonNull
  public final TextView uploadStatusTv;

  @Bindable
  protected BankAccountOpeningData mAccountOpeningData;

  /**
   * The page index is kept as a String, not as a number.
   */
  @Bindable
  protected String mPageIndex;

  protected UploadNomineePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBinding bottomNavigation, ImageView scanImage,
      AppCompatImageView selectPhotoView, TextView uploadStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    // Attaching the included binding makes it run its pending bindings whenever this binding
    // executes, so it is not rebound separately.
    setContainedBinding(this.bottomNavigation);
    this.scanImage = scanImage;
    this.selectPhotoView = selectPhotoView;
    this.uploadStatusTv = uploadStatusTv;
  }

  public abstract void setAccountOpeningData(@Nullable BankAccountOpeningData accountOpeningData);

  @Nullable
  public BankAccountOpeningData getAccountOpeningData() {
    return mAccountOpeningData;
  }

  public abstract void setPageIndex(@Nullable String pageIndex);

  @Nullable
  public String getPageIndex() {
    return mPageIndex;
  }
}
