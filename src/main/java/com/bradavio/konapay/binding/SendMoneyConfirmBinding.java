/*
 * Binds a layout of labelled text rows, buttons, a checkbox and a separator, passing twenty-nine
 * views to the base class. One included section gets its own child binding. No data flows through
 * this binding: executeBindings resets dirtyFlags and runs the child. hasPendingBindings and
 * invalidateAll also consult or refresh that child, so its state counts toward this binding's
 * state.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class SendMoneyConfirmBinding extends SendMoneyConfirmBindingBase {
  /**
   * There are 32 slots. Only slot 2 hosts an include, and the included layout's binding is placed
   * in slot 3.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);

  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    includes.setIncludes(2, new String[]{"view_reference_name_input"}, new int[]{3}, new int[]{R.layout.view_reference_name_input});
    // IDs cover slots 4 to 31. Slots 0 to 3 (the root, two containers and the included binding)
    // are not listed.
    viewIdMap.put(R.id.header_textView, 4);
    viewIdMap.put(R.id.recipient_holder, 5);
    viewIdMap.put(R.id.recipient_name_textView, 6);
    viewIdMap.put(R.id.recipient_number_text_view, 7);
    viewIdMap.put(R.id.view_seperator, 8);
    viewIdMap.put(R.id.source_account_layout, 9);
    viewIdMap.put(R.id.row_source_acc_label_tv, 10);
    viewIdMap.put(R.id.row_source_acc_content_tv, 11);
    viewIdMap.put(R.id.trxId_layout, 12);
    viewIdMap.put(R.id.row_tx_id_label_tv, 13);
    viewIdMap.put(R.id.row_tx_id_content_tv, 14);
    viewIdMap.put(R.id.layout_amount, 15);
    viewIdMap.put(R.id.row_tx_amount_label_tv, 16);
    viewIdMap.put(R.id.row_tx_amount_content_tv, 17);
    viewIdMap.put(R.id.charge_holder_ll, 18);
    viewIdMap.put(R.id.row_fee_label_tv, 19);
    viewIdMap.put(R.id.row_fee_content_tv, 20);
    viewIdMap.put(R.id.total_holder_ll, 21);
    viewIdMap.put(R.id.row_total_label_tv, 22);
    viewIdMap.put(R.id.row_total_amount_tv, 23);
    viewIdMap.put(R.id.time_holder_ll, 24);
    viewIdMap.put(R.id.row_time_label_tv, 25);
    viewIdMap.put(R.id.row_time_content_tv, 26);
    viewIdMap.put(R.id.save_uddokta_checkbox_layout, 27);
    viewIdMap.put(R.id.save_merchant_checkbox, 28);
    viewIdMap.put(R.id.back_to_home_btn, 29);
    viewIdMap.put(R.id.save_recipient_btn, 30);
    viewIdMap.put(R.id.more_details_btn, 31);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2, and
   * executeBindings then clears it.
   */
  private long dirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;
  private final android.widget.FrameLayout contentHolder;
  private final TextInputSectionBinding referenceNameBinding;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending child keeps the whole layout pending even after this binding's own flags reach 0.
    if (referenceNameBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    // The child keeps its own dirty state, so a full refresh must invalidate it explicitly.
    referenceNameBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public SendMoneyConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewIdMap));
  }
  private SendMoneyConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields, consistent with onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[29]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[31]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
        , (android.widget.Button) bindings[30]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[12]
        , (android.view.View) bindings[8]
        );
    this.backToHomeButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentHolder = (android.widget.FrameLayout) bindings[1];
    this.contentHolder.setTag(null);
    // Slot 3 holds the included layout's binding object rather than a View, so it is cast to
    // TextInputSectionBinding.
    this.referenceNameBinding = (TextInputSectionBinding) bindings[3];
    // Registering the child links it to this binding, so it is driven through executeBindingsOn
    // below.
    setContainedBinding(this.referenceNameBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
        // Even with nothing of its own to bind, each pass still flushes the child's pending
        // bindings.
        executeBindingsOn(referenceNameBinding);
  }
}
