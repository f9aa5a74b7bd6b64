/*
 * Shows a list of BeneficiaryData rows. Each row has an account number, a beneficiary name, a
 * brand image and any number of label/value rows parsed from the item's JSON additional data. The
 * adapter inflates the row layout in onCreateViewHolder and gives every holder the image URL it
 * was built with. Each holder finds its child views once in init and fills them on every onBind,
 * forwarding taps and long presses to the ClickListener supplied at bind time, if one is given.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradavio.konapay.adapter.BaseListAdapter
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.ClickListener
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

class BeneficiaryListAdapter(context: Context, private val imageUrl: String?) : BaseListAdapter<BeneficiaryData, ClickListener<BeneficiaryData>, BeneficiaryListAdapter.BeneficiaryViewHolder>(context) {
    /**
     * Looks up one row's views once, at construction, so onBind, which runs each time the view is
     * reused, does no view search for them.
     */
    class BeneficiaryViewHolder(itemView: View, private val context: Context, billerImageUrl: String) : BaseViewHolder<BeneficiaryData, ClickListener<BeneficiaryData>>(itemView) {
        private val brandImageView: ImageView
        private val accountNoView: TextView
        private val additionalInfoLayout: LinearLayout
        private val billerNameView: TextView
        private val billerImageUrl: String?

        override fun onBind(item: BeneficiaryData, clickListener: ClickListener<BeneficiaryData>?) {
            if (billerImageUrl != null) {
                ImageLoader.loadImage(brandImageView, billerImageUrl, R.drawable.mini_statement_icon)
            }
            additionalInfoLayout.removeAllViews()
            if (!TextUtils.isEmpty(item.getAdditionalData())) {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the Map<String, String?> type available
                // at runtime, so Gson can parse the JSON object into string keys and values.
                val type = object : TypeToken<Map<String, String?>>() {}.type
                val finalMap = gson.fromJson<Map<String, String>>(item.getAdditionalData(), type)
                // Each JSON entry becomes one row; for {"Ref":"A1"}, one row is added with label
                // Ref and value A1.
                for ((key, value) in finalMap) {
                    // Inflated against the container but not attached to it, so the row gets the
                    // container's layout params and is added explicitly below.
                    val additionalLayout = LayoutInflater.from(context).inflate(R.layout.view_transaction_receipt_input,
                            additionalInfoLayout, false)
                    val labelInfo = additionalLayout.findViewById<TextView>(R.id.tv_key)
                    val keyInfo = additionalLayout.findViewById<TextView>(R.id.tv_value)
                    labelInfo.text = key
                    keyInfo.text = value
                    // Rows from a previous bind are cleared first, so a recycled holder shows only
                    // the rows of the item it is bound to now.
                    additionalInfoLayout.addView(additionalLayout)
                }
            }
            accountNoView.text = item.getBeneficiaryAccountNo()
            billerNameView.text = item.getBeneficiaryName()
            // The listeners are set again on every bind so the lambdas capture the current item,
            // not one from an earlier use of this recycled view.
            itemView.setOnClickListener { v: View? -> notifyClick(clickListener, item, v) }
            itemView.setOnLongClickListener { v: View? -> notifyLongClick(clickListener, item, v) }
        }

        private fun notifyClick(clickListener: ClickListener<BeneficiaryData>?, item: BeneficiaryData, v: View?) {
            if (clickListener != null) {
                clickListener.onClick(item)
            }
        }

        /**
         * Returns true whether or not a listener is present, so every long press is consumed.
         */
        private fun notifyLongClick(clickListener: ClickListener<BeneficiaryData>?, item: BeneficiaryData, v: View?): Boolean {
            if (clickListener != null) {
                clickListener.onLongClick(item)
            }
            return true
        }

        init {
            brandImageView = itemView.findViewById(R.id.beneficiary_brand_view)
            accountNoView = itemView.findViewById(R.id.beneficiary_account_no)
            additionalInfoLayout = itemView.findViewById(R.id.ll_add_information)
            billerNameView = itemView.findViewById(R.id.beneficiary_biller_name)
            this.billerImageUrl = billerImageUrl
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        val itemView = inflate(R.layout.view_list_item_beneficiary, parent, false)
        // Every holder gets the adapter's single image URL, so all rows load the same brand image;
        // a null adapter URL is replaced by an empty string first.
        return BeneficiaryViewHolder(itemView, context, (if (imageUrl == null) "" else imageUrl)!!)
    }
}
