/*
 * Renders one row for each ProcessingCodeAndSubTypeWiseLimits entry. Each row shows the
 * transaction type name and the sender's allowed and used amount and count for one period. The
 * period is passed in at construction and kept on the adapter. The inner view holder reads it on
 * each bind, so every row of one adapter shows the same period. Amounts are passed through
 * DisplayFormatter before they are displayed.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.adapter.BaseListAdapter
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.model2.LimitPeriod
import com.bradavio.konapayment.sdk.map.client.model.responses.ProcessingCodeAndSubTypeWiseLimits
import com.bradavio.mercantile.R

class LimitItemAdapter(context: Context, limitType: LimitPeriod) :
    BaseListAdapter<ProcessingCodeAndSubTypeWiseLimits,
            CardClickListener<ProcessingCodeAndSubTypeWiseLimits>,
            LimitItemAdapter.LimitViewHolder>(
        context = context
    ) {

    /**
     * LimitViewHolder.onBind reads this through its inner-class link to the adapter to choose
     * between the daily and the monthly figures.
     */
    var limitType: LimitPeriod = limitType
        private set   // the getter is public, the setter is private

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitViewHolder {

        val inflatedView = inflate(R.layout.view_limit_item_v2, parent)
        return LimitViewHolder(inflatedView)
    }

    /**
     * This is declared inner so that onBind can read the enclosing adapter's limitType.
     */
    inner class LimitViewHolder(itemView: View) :
        BaseViewHolder<ProcessingCodeAndSubTypeWiseLimits,
                CardClickListener<ProcessingCodeAndSubTypeWiseLimits>>(itemView) {


        private val txtItemName: TextView = itemView.findViewById(R.id.item_name_tv)
        private val txtUsedAmount: TextView = itemView.findViewById(R.id.item_used_amount_tv)
        private val txtAllowedAmount: TextView = itemView.findViewById(R.id.item_allocated_amount_tv)
        private val txtUsedCount: TextView = itemView.findViewById(R.id.item_used_count_tv)
        private val txtAllowedCount: TextView = itemView.findViewById(R.id.item_allocated_count_tv)


        override fun onBind(
            item: ProcessingCodeAndSubTypeWiseLimits,
            listener: CardClickListener<ProcessingCodeAndSubTypeWiseLimits>?
        ) = with(item) {

            txtItemName.setText(txnTypeName)

            // Only DAILY selects the daily fields. Any other LimitPeriod value falls into the else
            // branch and shows the monthly figures.
            when (limitType) {
                LimitPeriod.DAILY -> {
                    // Allowed values go to the allocated views and used values to the used views,
                    // and each amount is formatted for display first.
                    txtAllowedAmount.setText(DisplayFormatter.formatAsDisplayAmount(senderLimit.dailyTxAmtMax));
                    txtUsedAmount.setText(DisplayFormatter.formatAsDisplayAmount(senderLimit.dailyTxAmtUsed));
                    txtAllowedCount.setText(senderLimit.dailyTxCntMax);
                    txtUsedCount.setText(senderLimit.dailyTxCntUsed);
                }

                else -> {
                    txtAllowedAmount.setText(DisplayFormatter.formatAsDisplayAmount(senderLimit.monthlyTxAmtMax));
                    txtUsedAmount.setText(DisplayFormatter.formatAsDisplayAmount(senderLimit.monthlyTxAmtUsed));
                    txtAllowedCount.setText(senderLimit.monthlyTxCntMax);
                    txtUsedCount.setText(senderLimit.monthlyTxCntUsed);
                }

            }

        }
    }
}
