/*
 * Abstract data-binding base for the home screen: it keeps header text views, an action container
 * and twelve nested bindings (one HomeHeaderBinding, ten ArrowTitleBindingBase and one
 * TitleContentBinding) as public fields, and holds a HomeViewModel that a subclass sets through
 * setViewModel. The constructor registers each nested binding with setContainedBinding as soon as
 * its field is assigned, and getViewModel returns whatever model is stored.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.home.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeBinding extends ViewDataBinding {
  protected HomeViewModel mViewModel;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionButtons, FrameLayout cashInNoticeBinding,
      AppCompatImageView cashInNoticeFrame, TextView headerBalance, TextView headerName,
      CircleImageView headerProfile, LinearLayout headerText,
      LinearLayout linearContainerBinding, TextView lockInNoticeAction,
      TextView lockInNoticeBinding, HomeHeaderBinding lockInNoticeFrame,
      ArrowTitleBindingBase lockInNoticeMessage, ArrowTitleBindingBase rootLayout,
      TitleContentBinding transactionContainer, ArrowTitleBindingBase transactionDetailsFrame,
      ArrowTitleBindingBase transactionListFrame, ArrowTitleBindingBase txWidgetContainer,
      ArrowTitleBindingBase txWidgetToolbar, ArrowTitleBindingBase txWidgetTop,
      ArrowTitleBindingBase txWidgetTopToggle, ArrowTitleBindingBase txWidgetBottom,
      ArrowTitleBindingBase txWidgetFooter,
      TextView txWidget5DayMetrics, RelativeLayout txWidget30DayMetrics) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take arguments by position, not by name: headerBalance becomes balanceText,
    // headerName becomes titleText, linearContainerBinding becomes actionContainer and
    // lockInNoticeAction becomes subtitleText.
    this.balanceText = headerBalance;
    this.titleText = headerName;
    this.actionContainer = linearContainerBinding;
    this.subtitleText = lockInNoticeAction;
    this.headerBinding = lockInNoticeFrame;
    // Each nested binding is passed to setContainedBinding right after its field is set so this
    // binding owns it as a child; any new nested field needs the same call.
    setContainedBinding(this.headerBinding);
    this.itemOneBinding = lockInNoticeMessage;
    setContainedBinding(this.itemOneBinding);
    // The argument named rootLayout is the second ArrowTitleBindingBase and becomes
    // itemTwoBinding, not the rootLayout field.
    this.itemTwoBinding = rootLayout;
    setContainedBinding(this.itemTwoBinding);
    this.titleContentBinding = transactionContainer;
    setContainedBinding(this.titleContentBinding);
    this.itemThreeBinding = transactionDetailsFrame;
    setContainedBinding(this.itemThreeBinding);
    this.itemFourBinding = transactionListFrame;
    setContainedBinding(this.itemFourBinding);
    this.itemFiveBinding = txWidgetContainer;
    setContainedBinding(this.itemFiveBinding);
    this.itemSixBinding = txWidgetToolbar;
    setContainedBinding(this.itemSixBinding);
    this.itemSevenBinding = txWidgetTop;
    setContainedBinding(this.itemSevenBinding);
    this.itemEightBinding = txWidgetTopToggle;
    setContainedBinding(this.itemEightBinding);
    this.itemNineBinding = txWidgetBottom;
    setContainedBinding(this.itemNineBinding);
    this.itemTenBinding = txWidgetFooter;
    setContainedBinding(this.itemTenBinding);
    // The rootLayout field takes the last constructor argument, txWidget30DayMetrics.
    this.rootLayout = txWidget30DayMetrics;
  }

  public final TextView balanceText;

  public final TextView titleText;

  public final LinearLayout actionContainer;

  public final TextView subtitleText;

  public final HomeHeaderBinding headerBinding;

  public final ArrowTitleBindingBase itemOneBinding;

  public final ArrowTitleBindingBase itemTwoBinding;

  public final TitleContentBinding titleContentBinding;

  public final ArrowTitleBindingBase itemThreeBinding;

  public final ArrowTitleBindingBase itemFourBinding;

  public final ArrowTitleBindingBase itemFiveBinding;

  public final ArrowTitleBindingBase itemSixBinding;

  public final ArrowTitleBindingBase itemSevenBinding;

  public final ArrowTitleBindingBase itemEightBinding;

  public final ArrowTitleBindingBase itemNineBinding;

  public final ArrowTitleBindingBase itemTenBinding;

  public final RelativeLayout rootLayout;

  public abstract void setViewModel(HomeViewModel viewModel);

  /**
   * Returns the model held in mViewModel, which is null unless a subclass has stored one there.
   */
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
