/*
 * Shows a title and a content string in two text views, taking both through overrides of
 * ContentTitleBinding setters. Each setter stores its value, sets its dirty bit, notifies property
 * observers and requests a rebind. executeBindings then writes both strings whenever any bit is
 * set. Because the constructor calls invalidateAll, the first pass writes both views even before a
 * setter runs.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.mercantile.R;

/**
 * One title and content row of the confirmation pages. Dirty bits: 0x1 content, 0x2 title, 0x4 full invalidate.
 */
public class TitleContentBinding2 extends ContentTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public TitleContentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped from tags alone, as no view is listed by id: the root and the two
    // text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TitleContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x4 alone is enough for a full pass, since executeBindings tests the mask 0x7,
      // which includes it.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 20 and 47 are the same ones that setContent and setTitle pass to notifyPropertyChanged.
    // A value that is not a String throws ClassCastException at the cast, and any other id returns
    // false.
    if (20 == variableId) {
      setContent((String) variable);
    }
    else if (47 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String content) {
    this.content = content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This notifies observers of the binding as an Observable that content changed; the rebind
    // request on the next line is a separate step.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = this.content;
    String title = this.title;

    // Both views are rewritten on any dirty bit, not just the one that changed. For example,
    // setTitle("Fee") sets 0x2, and 0x2 & 0x7 is non-zero, so content is written again with its
    // current value too.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
      TextViewBindingAdapter.setText(this.mboundView2, content);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
