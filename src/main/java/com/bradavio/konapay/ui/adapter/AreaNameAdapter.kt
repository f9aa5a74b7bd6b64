/*
 * Lists NamedValueParam entries as tappable rows that each show the entry's name and pass a tap to
 * a CardClickListener. The adapter inflates the district-name row layout for each holder. The
 * holder then binds the name text and puts a click handler on the row's content container.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradavio.dfs.sdk.data.NamedValueParam
import com.bradavio.konapay.adapter.BaseListAdapter2
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.mercantile.R

class AreaNameAdapter(context : Context) : BaseListAdapter2<NamedValueParam, CardClickListener<NamedValueParam>, BaseViewHolder<NamedValueParam, CardClickListener<NamedValueParam>>>(context = context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<NamedValueParam, CardClickListener<NamedValueParam>> {

        val inflatedView = inflate(R.layout.item_district_name_row, parent)
        return AreaNameViewHolder(inflatedView)
    }

    inner class AreaNameViewHolder(itemView: View) :
        BaseViewHolder<NamedValueParam, CardClickListener<NamedValueParam>>(itemView) {


        private val txtAreaName: TextView = itemView.findViewById(R.id.tv_district_name)
        private val rlContent: RelativeLayout = itemView.findViewById(R.id.rv_content)


        /**
         * with(item) makes name refer to the item's property. The click lambda captures this item,
         * and setOnClickListener replaces any earlier handler, so a recycled row reports only the
         * item it was last bound to. When the listener is null, a tap does nothing.
         */
        override fun onBind(item: NamedValueParam, listener: CardClickListener<NamedValueParam>?) = with(item) {
            txtAreaName.text =
                name
            rlContent.setOnClickListener { listener?.onCardClick(item) }
        }
    }
}
