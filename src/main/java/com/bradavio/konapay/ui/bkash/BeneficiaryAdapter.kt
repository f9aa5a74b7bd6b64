/*
 * Shows a list of beneficiaries in a RecyclerView that a search query can narrow by name or
 * account number. Binding and the item count always read filteredItems. That list starts as the
 * full list and is swapped out as a whole by filterList, so every position refers to the current
 * filtered list. Tapping a row, or choosing the menu entry behind a row's settings icon, hands the
 * bound item to the BeneficiaryActionListener. The adapter never removes anything itself.
 */
package com.bradavio.konapay.ui.bkash

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.mercantile.R

class BeneficiaryAdapter(
    private val items: List<BeneficiaryData>,
    private val listener: BeneficiaryActionListener,
    private val context: Context
) :
    RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder>() {

    /**
     * Backs every position the adapter reports. It is either items itself or a new list built by
     * filter, and it is never changed in place.
     */
    private var filteredItems: List<BeneficiaryData>

    init {
        filteredItems = items
    }

    inner class BeneficiaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView
        val tvID: TextView
        val tvBkashName: TextView
        val tvAccountNo: TextView
        private val settingsIcon: ImageView
        private val parentLayout: LinearLayout

        init {
            val ivPhoto: ImageView = itemView.findViewById(R.id.ivPhoto)
            tvName = itemView.findViewById(R.id.tvName)
            tvID = itemView.findViewById(R.id.tvId)
            tvBkashName = itemView.findViewById(R.id.tvFatherName)
            tvAccountNo = itemView.findViewById(R.id.tvAccountNo)
            settingsIcon = itemView.findViewById(R.id.ivSetting)
            // The item is looked up from the holder's position at click time, so a recycled holder
            // acts on the row it shows now, not the row it was created for.
            settingsIcon.setOnClickListener { view ->
                showPopupMenu(view, filteredItems[position])
            }
            parentLayout = itemView.findViewById(R.id.flParent)
            parentLayout.setOnClickListener {
                // Row taps use the same position lookup as the settings icon, so both actions see
                // the same item.
                listener.onItemClick(filteredItems[position])
            }

        }
    }

    /**
     * Builds a new popup anchored to the tapped icon on each call. Only action_settings is
     * handled, and it goes to onDeleteClick; any other id returns false, so the menu's default
     * handling applies.
     */
    private fun showPopupMenu(view: View, p: BeneficiaryData) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.apply {
            val inflater = menuInflater
            inflater.inflate(R.menu.bkash_menu_main, popupMenu.menu)
            setOnMenuItemClickListener {
                // Handle menu item click here
                when (it.itemId) {
                    R.id.action_settings -> {
                        listener.onDeleteClick(p)
                        true
                    }
                    else -> false
                }
            }
            show()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bkash_beneficiary, parent, false)
        return BeneficiaryViewHolder(view)
    }


    override fun onBindViewHolder(holder: BeneficiaryViewHolder, position: Int) {
        val currentItem = filteredItems[position]
        holder.tvName.text = currentItem.beneficiaryName
        holder.tvBkashName.text = currentItem.beneficiaryAccountName
        holder.tvAccountNo.text = currentItem.beneficiaryAccountNo
        // The id is numeric, so it is turned into text before it is shown.
        holder.tvID.text = currentItem.id.toString()
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }
    /**
     * Keeps items whose name or account number contains the query, ignoring case. For example, the
     * query "017" keeps an item with account number "01712345678". An empty query brings back the
     * original list.
     */
    fun filterList(query: String) {
        filteredItems = if (query.isEmpty()) {
            items // Show all items if filter is empty
        } else {
            items.filter {
                it.beneficiaryName.contains(query, ignoreCase = true)|| it.beneficiaryAccountNo.contains(query, ignoreCase = true)
            }
        }
        // The whole list is replaced, so a full refresh is sent instead of per-item change events.
        notifyDataSetChanged()
    }
    interface BeneficiaryActionListener {
        fun onDeleteClick(data: BeneficiaryData)
        fun onItemClick(data: BeneficiaryData)
    }
}
