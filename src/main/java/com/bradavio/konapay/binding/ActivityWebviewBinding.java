/*
 * Binds the web view screen, a root frame holding a WebView and a loading indicator, with no
 * expressions to evaluate. The constructor maps three slots (root, page, loader), keeps the two
 * id-mapped views as public fields and calls invalidateAll. The rebind it requests only clears the
 * dirty flag, so nothing here changes the page or the loader.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradavio.mercantile.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds activity_webview: the page and its loader, found by id.
 */
public class ActivityWebviewBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.loading_web_view, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  public final WebView webView;
  @NonNull
  public final AVLoadingIndicatorView loadingWebView;

  private long mDirtyFlags = -1L;

  public ActivityWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.webView = (WebView) bindings[1];
    this.loadingWebView = (AVLoadingIndicatorView) bindings[2];
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x1, which is enough for hasPendingBindings to return true until the requested
   * rebind clears it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // The layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
