/*
 * Binds the e-mail update screen's layout to an EmailVerificationInput and a submit-button label,
 * and keeps the e-mail field and the model in step in both directions. Each setter records a dirty
 * bit and asks for a rebind. executeBindings later takes a snapshot of the bits, clears them, and
 * pushes only the affected values into the field and the included progress button. Text typed into
 * the field flows back through an inverse listener, which writes it into whatever input object is
 * set at that moment.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.model.EmailVerificationInput;
import com.bradavio.mercantile.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds activity_email_update: the e-mail field (tag binding_1) two-way to
 * emailVerificationInput.email, and the included view_progress_button (submitButtonText).
 */
public class ActivityEmailUpdateBinding extends OtpVerificationBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * No view is looked up by id; the e-mail field is found through its binding tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  static {
    // There are three binding slots: 0 is the root, 1 is the e-mail field and 2 is the included
    // progress button. The include sits inside the root (index 0), and its binding lands in slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"view_progress_button"},
        new int[] {2},
        new int[] {R.layout.view_progress_button});
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Runs whenever the field's text changes once the watcher is attached. When the input object is
   * null, the typed text is not stored anywhere.
   */
  private InverseBindingListener emailIdInputViewandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of emailVerificationInput.email
      //         is emailVerificationInput.setEmail((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailIdInputView);
      // Copies the field to a local so that the null check and the write both use the same object.
      EmailVerificationInput emailVerificationInput = mEmailVerificationInput;
      if ((emailVerificationInput) != (null)) {
        emailVerificationInput.setEmail(callbackArg_0);
      }
    }
  };

  // flag 0 (0x1L): emailVerificationInput, flag 1 (0x2L): submitButtonText, flag 2 (0x4L): null
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root's view tree and fills a three-element array in the slot order set
   * up in the static block.
   */
  public ActivityEmailUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityEmailUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[1]
        , (ClickButtonBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emailIdInputView.setTag(null);
    setRootTag(root);
    // Starts with a full pass, so the first executeBindings fills the field, attaches the watcher
    // and sets the button label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the pending bits rather than adding to them. 0x4 on its own already matches all
      // three masks in executeBindings (0x5, 0x4 and 0x6).
      mDirtyFlags = 0x4L;
    }
    // The included button is invalidated as well, so its own values are redrawn on the same pass.
    submitActionView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work counts if either this binding or the included button still has any.
    if (submitActionView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 46, the button label, is handled here; any other id returns false and leaves the
    // state untouched.
    if (46 == variableId) {
      setSubmitButtonText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmailVerificationInput(@Nullable EmailVerificationInput EmailVerificationInput) {
    this.mEmailVerificationInput = EmailVerificationInput;
    synchronized(this) {
      // Bit 0x1 makes executeBindings re-read getEmail and rewrite the field. Unlike the label
      // setter, no property change is announced here.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setSubmitButtonText(@Nullable String SubmitButtonText) {
    this.mSubmitButtonText = SubmitButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Announces the change under id 46, the same id setVariable routes, before scheduling the
    // rebind.
    notifyPropertyChanged(46);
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
      // Takes a snapshot and then clears, under the lock, so that bits set by a setter during this
      // pass stay for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmailVerificationInput emailVerificationInput = mEmailVerificationInput;
    java.lang.String emailVerificationInputEmail = null;
    java.lang.String submitButtonText = mSubmitButtonText;

    // Example: after only setSubmitButtonText the bits are 0x2, and 0x2 & 0x5 is 0, so the field
    // keeps what was typed. After setEmailVerificationInput (0x1) or a full invalidate (0x4), the
    // text is rewritten, to null if there is no input object.
    if ((dirtyFlags & 0x5L) != 0) {
      if (emailVerificationInput != null) {
        // read emailVerificationInput.email
        emailVerificationInputEmail = emailVerificationInput.getEmail();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.emailIdInputView, emailVerificationInputEmail);
    }
    // The text watcher is attached only on a full pass (bit 0x4), so it is set up again only after
    // invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.emailIdInputView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailIdInputViewandroidTextAttrChanged);
    }
    // Bit 0x2 or 0x4 sends the current label, which may be null, to the included button.
    if ((dirtyFlags & 0x6L) != 0) {
      this.submitActionView.setButtonText(submitButtonText);
    }
    // Lets the included button run its own pending bindings within the same pass.
    executeBindingsOn(submitActionView);
  }
}
