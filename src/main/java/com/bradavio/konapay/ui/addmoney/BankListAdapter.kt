/*
 * Shows bank entries in a list by inflating an item layout for each row and writing the bank's
 * name into its text view. The base adapter handles the list data and binding.
 */
package com.bradavio.konapay.ui.addmoney

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradavio.konapay.adapter.BaseListAdapter
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.model.BankItem
import com.bradavio.mercantile.R

class BankListAdapter(context: Context) :
    BaseListAdapter<BankItem, CardClickListener<BankItem>, BankListAdapter.BankViewHolder>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BankViewHolder {
        // Each row uses the item_other_bank layout, attached under the parent by the base
        // adapter's inflate helper.
        val view = inflate(R.layout.item_other_bank, viewGroup)
        return BankViewHolder(view)
    }

    class BankViewHolder(itemView: View): BaseViewHolder<BankItem, CardClickListener<BankItem>>(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.tv_bank_name)

        /**
         * Only the name is shown. The click listener is not wired to the row here.
         */
        override fun onBind(item: BankItem, cardClickListener: CardClickListener<BankItem>?) {
            nameView.text = item.name
        }
    }
}
