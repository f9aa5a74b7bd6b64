/*
 * Holds the views of a transaction receipt screen: a save button, a circular contact image, three
 * containers and ten text views for the payment details. A subclass passes all fifteen views to
 * the constructor, which runs the base set-up first and then only stores them. No variables are
 * bound, so any text or image shown must be set on these fields directly.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding of activity_transaction_receipt: the receipt rows, the screenshot area and the save button. The layout declares no variables.
 */
public abstract class BillPaymentReceiptBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnSaveRecipient;
    @NonNull
    public final CircleImageView contactIv;
    @NonNull
    public final LinearLayout llAddInformation;
    @NonNull
    public final LinearLayout llOtherInformation;
    @NonNull
    public final LinearLayout llScreenshot;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBillAccountNumber;
    @NonNull
    public final TextView tvBillAmount;
    @NonNull
    public final TextView tvBillerName;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvOrganizationName;
    @NonNull
    public final TextView tvPaidBill;
    @NonNull
    public final TextView tvPaymentDate;
    @NonNull
    public final TextView tvPaymentReceived;
    @NonNull
    public final TextView tvTransactionId;

    /**
     * The arguments come in the declared field order, and most are TextViews of the same type, so
     * swapping two still compiles yet ties a field to the wrong view.
     */
    protected BillPaymentReceiptBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSaveRecipient,
            CircleImageView contactIv,
            LinearLayout llAddInformation,
            LinearLayout llOtherInformation,
            LinearLayout llScreenshot,
            TextView tvAccount,
            TextView tvBillAccountNumber,
            TextView tvBillAmount,
            TextView tvBillerName,
            TextView tvFee,
            TextView tvOrganizationName,
            TextView tvPaidBill,
            TextView tvPaymentDate,
            TextView tvPaymentReceived,
            TextView tvTransactionId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveRecipient = btnSaveRecipient;
        this.contactIv = contactIv;
        this.llAddInformation = llAddInformation;
        this.llOtherInformation = llOtherInformation;
        this.llScreenshot = llScreenshot;
        this.tvAccount = tvAccount;
        this.tvBillAccountNumber = tvBillAccountNumber;
        this.tvBillAmount = tvBillAmount;
        this.tvBillerName = tvBillerName;
        this.tvFee = tvFee;
        this.tvOrganizationName = tvOrganizationName;
        this.tvPaidBill = tvPaidBill;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPaymentReceived = tvPaymentReceived;
        this.tvTransactionId = tvTransactionId;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
