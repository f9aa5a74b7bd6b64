/*
 * Binds the splash screen: the constructor keeps the root layout and the logo image view, and the
 * viewModel variable is stored and returned through its accessors. setViewModel neither marks
 * anything dirty nor requests a rebind, and a pass only clears the dirty flag.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.splash.SplashViewModel;
import com.bradavio.mercantile.R;

/**
 * Binds activity_splash: the logo (found by id) and the viewModel variable, which no expression
 * reads.
 */
public class ActivitySplashBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.splash_logo_iv, 1);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final ImageView splashLogoIv;
  // variables
  @Nullable
  protected SplashViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the logo at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Extends ViewDataBinding directly and registers no observable fields, hence 0.
    super(bindingComponent, root, 0);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag is cleared after lookup; setRootTag below then stores this binding on
    // the root.
    this.mboundView0.setTag(null);
    this.splashLogoIv = (ImageView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the full pass; no bit is ever set for the model.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 52 is the variable id of viewModel (see DataBinderMapperImpl's BR table).
    if (52 == variableId) {
      // Any id other than 52 returns false.
      setViewModel((SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SplashViewModel ViewModel) {
    // Only stores the model. No dirty bit, change notification or rebind follows, so nothing here
    // pushes it to the views.
    this.mViewModel = ViewModel;
  }

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Resetting the flag lets hasPendingBindings report false after the pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No expressions.
  }
}
