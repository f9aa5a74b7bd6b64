/*
 * Shows a settings row's title and content strings in two TextViews inherited from
 * TitleContentBinding, with an arrow image found by id. setTitleText and setContentText store the
 * string in the base's mTitle or mContent, set one dirty bit each and request a rebind.
 * executeBindings copies and clears the flags under the lock, then writes only the texts whose
 * bit, or the initial-pass bit, is set. setVariable maps the two variable ids onto these setters.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binds list_item_settings_with_content: the title (binding_1) shows titleText and the text on the
 * right (binding_2) shows contentText.
 */
public class ListItemSettingsWithContentBinding extends TitleContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the arrow needs an id; the two text views are bound views in slots 1 and 2.
    sViewsWithIds.put(R.id.icon_arrow, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView iconArrow;

  /**
   * Bit 0 is titleText, bit 1 is contentText and bit 2 is the initial pass.
   */
  private long mDirtyFlags = -1L;

  public ListItemSettingsWithContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, title, content and arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemSettingsWithContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base stores its first argument as titleView, so the title view goes first.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.contentView.setTag(null);
    this.iconArrow = (ImageView) bindings[3];
    setRootTag(root);
    // Sets bit 2, so the first executeBindings writes both texts, which stay null until a setter
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 48 is the variable id of titleText, 21 that of contentText.
    if (48 == variableId) {
      setTitleText((java.lang.String) variable);
    }
    else if (21 == variableId) {
      setContentText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    // false tells the caller that this binding has no variable with that id.
    return variableSet;
  }

  @Override
  public void setTitleText(@Nullable String TitleText) {
    this.mTitle = TitleText;
    synchronized(this) {
      // Setting only bit 0 leaves the content text untouched on the next rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setContentText(@Nullable String ContentText) {
    this.mContent = ContentText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step keeps a setter that runs during the rebind
    // from losing its bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String titleText = mTitle;
    String contentText = mContent;

    // 0x5 means title or initial pass. For example, after only setContentText the flags are 0x2,
    // so this test fails and only the content is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    // 0x6 means content or initial pass; after invalidateAll the flags are 0x4, which passes both
    // tests.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentText);
    }
  }
}
