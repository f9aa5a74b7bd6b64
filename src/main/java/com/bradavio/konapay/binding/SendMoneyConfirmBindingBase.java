/*
 * Exposes the views of the transaction result screen as public final fields, which screen code
 * fills and shows or hides. The rows come in label and content pairs, each pair under a holder
 * layout, and the buttons and check box sit beside them. The constructor only stores each passed
 * view in the field of the same name; all values are set from outside.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_transaction_success: the recipient, the transaction rows, the reference-name section and the action buttons. The layout declares no variables.
 */
public abstract class SendMoneyConfirmBindingBase extends ViewDataBinding {
    /**
     * Button for the back-to-home action.
     */
    @NonNull
    public final Button backToHomeButton;
    /**
     * Holder of the fee row.
     */
    @NonNull
    public final LinearLayout chargeHolderLl;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final LinearLayout layoutAmount;
    /**
     * Section for the reference name, which screen code can hide as a whole.
     */
    @NonNull
    public final LinearLayout llReferenceName;
    /**
     * Button for the more-details action.
     */
    @NonNull
    public final Button moreDetailsBtn;
    /**
     * Holder of the recipient name and number views below it.
     */
    @NonNull
    public final LinearLayout recipientHolder;
    @NonNull
    public final TextView recipientNameTextView;
    @NonNull
    public final TextView recipientNumberTextView;
    /**
     * Each row has a label view and a content view; the fee row is the first of these pairs.
     */
    @NonNull
    public final TextView rowFeeContentTv;
    @NonNull
    public final TextView rowFeeLabelTv;
    /**
     * Content of the source account row; sourceAccountLayout holds the row.
     */
    @NonNull
    public final TextView rowSourceAccContentTv;
    @NonNull
    public final TextView rowSourceAccLabelTv;
    @NonNull
    public final TextView rowTimeContentTv;
    @NonNull
    public final TextView rowTimeLabelTv;
    /**
     * Unlike the other rows, the total row's value view ends in AmountTv, not ContentTv.
     */
    @NonNull
    public final TextView rowTotalAmountTv;
    @NonNull
    public final TextView rowTotalLabelTv;
    @NonNull
    public final TextView rowTxAmountContentTv;
    @NonNull
    public final TextView rowTxAmountLabelTv;
    /**
     * Content of the transaction id row; trxIdLayout holds the row.
     */
    @NonNull
    public final TextView rowTxIdContentTv;
    @NonNull
    public final TextView rowTxIdLabelTv;
    /**
     * Check box inside saveUddoktaCheckboxLayout.
     */
    @NonNull
    public final AppCompatCheckBox saveMerchantCheckbox;
    /**
     * Button for the save-recipient action.
     */
    @NonNull
    public final Button saveRecipientBtn;
    @NonNull
    public final LinearLayout saveUddoktaCheckboxLayout;
    @NonNull
    public final LinearLayout sourceAccountLayout;
    /**
     * Holders of the time and total rows, shown or hidden with their label and content.
     */
    @NonNull
    public final LinearLayout timeHolderLl;
    @NonNull
    public final LinearLayout totalHolderLl;
    @NonNull
    public final LinearLayout trxIdLayout;
    /**
     * Separator view between sections.
     */
    @NonNull
    public final View viewSeperator;

    /**
     * The 29 arguments are positional and many share the TextView or LinearLayout type, so a
     * swapped pair in the subclass call compiles yet puts values in the wrong row.
     */
    protected SendMoneyConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button backToHomeButton,
            LinearLayout chargeHolderLl,
            TextView headerTextView,
            LinearLayout layoutAmount,
            LinearLayout llReferenceName,
            Button moreDetailsBtn,
            LinearLayout recipientHolder,
            TextView recipientNameTextView,
            TextView recipientNumberTextView,
            TextView rowFeeContentTv,
            TextView rowFeeLabelTv,
            TextView rowSourceAccContentTv,
            TextView rowSourceAccLabelTv,
            TextView rowTimeContentTv,
            TextView rowTimeLabelTv,
            TextView rowTotalAmountTv,
            TextView rowTotalLabelTv,
            TextView rowTxAmountContentTv,
            TextView rowTxAmountLabelTv,
            TextView rowTxIdContentTv,
            TextView rowTxIdLabelTv,
            AppCompatCheckBox saveMerchantCheckbox,
            Button saveRecipientBtn,
            LinearLayout saveUddoktaCheckboxLayout,
            LinearLayout sourceAccountLayout,
            LinearLayout timeHolderLl,
            LinearLayout totalHolderLl,
            LinearLayout trxIdLayout,
            View viewSeperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backToHomeButton = backToHomeButton;
        this.chargeHolderLl = chargeHolderLl;
        this.headerTextView = headerTextView;
        this.layoutAmount = layoutAmount;
        this.llReferenceName = llReferenceName;
        this.moreDetailsBtn = moreDetailsBtn;
        this.recipientHolder = recipientHolder;
        this.recipientNameTextView = recipientNameTextView;
        this.recipientNumberTextView = recipientNumberTextView;
        this.rowFeeContentTv = rowFeeContentTv;
        this.rowFeeLabelTv = rowFeeLabelTv;
        this.rowSourceAccContentTv = rowSourceAccContentTv;
        this.rowSourceAccLabelTv = rowSourceAccLabelTv;
        this.rowTimeContentTv = rowTimeContentTv;
        this.rowTimeLabelTv = rowTimeLabelTv;
        this.rowTotalAmountTv = rowTotalAmountTv;
        this.rowTotalLabelTv = rowTotalLabelTv;
        this.rowTxAmountContentTv = rowTxAmountContentTv;
        this.rowTxAmountLabelTv = rowTxAmountLabelTv;
        this.rowTxIdContentTv = rowTxIdContentTv;
        this.rowTxIdLabelTv = rowTxIdLabelTv;
        this.saveMerchantCheckbox = saveMerchantCheckbox;
        this.saveRecipientBtn = saveRecipientBtn;
        this.saveUddoktaCheckboxLayout = saveUddoktaCheckboxLayout;
        this.sourceAccountLayout = sourceAccountLayout;
        this.timeHolderLl = timeHolderLl;
        this.totalHolderLl = totalHolderLl;
        this.trxIdLayout = trxIdLayout;
        this.viewSeperator = viewSeperator;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
