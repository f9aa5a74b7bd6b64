/*
 * Holds the applicant photo view and a bindable account-opening request for the subclass to bind
 * into the summary rows.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountOpeningRequest;

/**
 * Base binding of the applicant summary (view_account_open_person_info): the photo and the rows filled from the account-opening request.
 */
public abstract class AbstractAccountOpeningConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Null until a subclass assigns it.
   */
  @Bindable
  protected AccountOpeningRequest mAccountOpenConfirmationRequest;

  protected AbstractAccountOpeningConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }


  /**
   * Rejects every variable id, so the request cannot be set through setVariable at this level.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
