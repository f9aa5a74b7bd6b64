/*
 * Binds saved bank account rows for a list built on BaseListAdapter: onCreateViewHolder inflates
 * the item layout, and the inner view holder fills that layout from one BankAccount. Each bind
 * sets the names, a masked account number, a card or account label chosen by routing number, click
 * and long-click handlers that pass the bound item to the optional listener, and the logo through
 * ImageLoader with a placeholder drawable.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bradavio.dfs.sdk.model.BankAccount
import com.bradavio.konapay.adapter.BaseListAdapter
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.ClickListener
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

/**
 * Adapter for the list of saved bank accounts
 */

class SavedBankAccountAdapter(context: Context) :
    BaseListAdapter<BankAccount, ClickListener<BankAccount>, SavedBankAccountAdapter.SavedBankAccountViewHolder>(context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SavedBankAccountViewHolder {
        return SavedBankAccountViewHolder(inflate(R.layout.item_saved_bank_account, viewGroup))
    }

    /**
     * Each holder looks up its views once when it is created, and every later bind reuses those
     * references.
     */
    inner class SavedBankAccountViewHolder constructor(itemView: View) :
        BaseViewHolder<BankAccount, ClickListener<BankAccount>>(itemView) {
        private val bankLogoView: AppCompatImageView = itemView.findViewById(R.id.iv_bank_logo)
        private val nicknameView: TextView = itemView.findViewById(R.id.tv_nickname)
        private val bankNameView: TextView = itemView.findViewById(R.id.tv_bank_name)
        private val accountNumberView: TextView = itemView.findViewById(R.id.tv_account_no)
        private val accountTypeView: TextView = itemView.findViewById(R.id.tv_acc_card)
        private val contentLayout: RelativeLayout = itemView.findViewById(R.id.rv_content)
        override fun onBind(item: BankAccount, clickListener: ClickListener<BankAccount>?) {
            bankNameView.text = item.bankName
            nicknameView.text = item.nickName
            accountNumberView.text = UiHelper.getMaskedBankAccountNumber(item.accountNumber)
            // A null or empty routingNumber shows the card label, and any non-empty value shows
            // the account label.
            if (item.routingNumber.isNullOrEmpty()) {
                accountTypeView.setText(R.string.card)
            } else {
                accountTypeView.setText(R.string.account)
            }
            // The listener may be null, in which case taps on the row do nothing.
            contentLayout.setOnClickListener { clickListener?.onClick(item) }
            // Returning true marks the long press as handled, so Android does not also deliver a
            // plain click once the press ends.
            contentLayout.setOnLongClickListener {
                clickListener?.onLongClick(item)
                true
            }
            ImageLoader.loadImage(bankLogoView, item.bankLogoUrl, R.drawable.img_bank_logo)
        }
    }

}
