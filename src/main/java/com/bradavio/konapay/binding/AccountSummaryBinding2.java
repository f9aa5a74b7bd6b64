/*
 * Holds the views of an account summary layout for a subclass to fill: a list, header and summary
 * containers, a title, a footer, an icon and an included card-item binding. The constructor takes
 * ten views and keeps seven of them in public final fields. The image views and status text are
 * accepted but not kept in fields.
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

public abstract class AccountSummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CardItemBinding itemBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout summaryLayout;

  protected AccountSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout headerLayout, CardItemBinding itemBinding,
      TextView title, AppCompatImageView titleIv, FrameLayout footerLayout, ImageView icon,
      RelativeLayout summaryLayout, ImageView statusIcon, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.itemBinding = itemBinding;
    // Registers the included card-item binding as a child of this binding, so its rebinds are tied
    // to this one. It must come after the field assignment because it reads the field.
    setContainedBinding(this.itemBinding);
    this.titleView = title;
    this.footerLayout = footerLayout;
    this.iconView = icon;
    this.summaryLayout = summaryLayout;
  }
}
