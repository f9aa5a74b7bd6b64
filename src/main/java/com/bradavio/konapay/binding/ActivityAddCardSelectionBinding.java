/*
 * Binds the add-card account-type chooser. View lookup fills eight slots: the root in slot 0, the
 * instruction text, radio group and four radio buttons in slots 1 to 6, and the included progress
 * button binding in slot 7. A full invalidate marks both this binding and the included one dirty.
 * The next rebind sets the button's label from a string resource and then runs the included
 * binding's own rebind.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the binding maps the account type options of the add-card
 * chooser and holds the included proceed button.
 */
public class ActivityAddCardSelectionBinding extends RadioOptionsBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final android.util.SparseIntArray viewIdMap;

  static {
    includes = new ViewDataBinding.IncludedLayouts(8);
    // The progress button layout is included directly in the root view (index 0), and its binding
    // lands in slot 7.
    includes.setIncludes(0, new String[] {"view_progress_button"}, new int[] {7},
        new int[] {R.layout.view_progress_button});
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.add_card_instruction_text, 1);
    viewIdMap.put(R.id.add_card_radio_group, 2);
    viewIdMap.put(R.id.core_bank_rb, 3);
    viewIdMap.put(R.id.agent_bank_rb, 4);
    viewIdMap.put(R.id.debit_card_rb, 5);
    viewIdMap.put(R.id.credit_card_rb, 6);
  }
  private long dirtyFlags = -1L;
  private final android.widget.LinearLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included button binding also counts as pending for this screen.
    return optionsBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    // The included button is invalidated too, so both are refreshed on the next pass.
    optionsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ActivityAddCardSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  private ActivityAddCardSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (ClickButtonBinding) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0 is set by invalidateAll, which the constructor calls, so the label is written on the
    // first rebind and again after each full invalidate.
    if ((flags & 0x1L) != 0) {
      this.optionsBinding.setButtonText(getRoot().getResources().getString(R.string.common_proceed_text));
    }
    executeBindingsOn(optionsBinding);
  }
}
