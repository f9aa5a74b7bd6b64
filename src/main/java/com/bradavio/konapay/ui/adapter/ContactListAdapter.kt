/*
 * Shows a sectioned contact list in a RecyclerView, where header rows and contact rows come from
 * one LiveData list, and lets the user search, pick or delete contacts. The adapter keeps two
 * lists: the unfiltered one in totalContactList and the shown one in contactList's value.
 * ContactFilter reads the first, writes its result into the second, and then rebinds every row.
 * Binding chooses click behaviour by how many numbers a contact has: one number picks it directly,
 * and several open a choice dialog. A long-press on a clickable single-number contact asks to
 * confirm deletion, and picks and confirmed deletions go out through contactPickerListener.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bradavio.dfs.sdk.data.ContactDisplayInfo
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.callback.ContactPickListener
import com.bradavio.konapay.model.ContactSectionItem as ContactListItem
import com.bradavio.konapay.ui.dialog.DialogManager as DeleteBeneficiaryDialog
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.recipient.RecipientPickerActivity
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

/**
 * contactList must hold a non-null list while the adapter is in use, because the item count, the
 * view type and binding all read its value with a non-null assertion.
 */
class ContactListAdapter(
    private val context: Context,
    val contactList: MutableLiveData<List<ContactListItem>?>,
    val contactPickerListener: ContactPickListener
) : RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>(), Filterable {
    /**
     * Holds the last number-choice dialog so that its own callback can dismiss it. It is replaced
     * on each showContactNumberDialog call and can only be read from outside.
     */
    var contactSpinner: MaterialDialog? = null
        private set
    /**
     * Unfiltered source for searches. Only updateTotalContactList replaces it, so callers loading
     * new contacts must call that as well as setting contactList, or searches run against the old
     * list.
     */
    private var totalContactList: List<ContactListItem>
    private var filter: ContactFilter? = null

    init {
        // Copies the starting list, so publishResults later replacing the LiveData value does not
        // change what searches run against.
        totalContactList = ArrayList(contactList.value)
    }

    private fun onItemClick(contactDetail: ContactDisplayInfo, view: View) {
        contactPickerListener.onPickContact(contactDetail)
    }

    /**
     * Returning true consumes the long-press, so no ordinary click follows it.
     */
    private fun onItemLongClick(contactDetail: ContactDisplayInfo, view: View): Boolean {
        deleteItemConfirmationDialog(contactDetail)
        return true
    }

    private fun onMultipleNumbersItemClick(contactDetail: ContactDisplayInfo, view: View) {
        showContactNumberDialog(contactDetail)
    }

    /**
     * Reached by tapping the phone-list area; it opens the same dialog as tapping the whole
     * multi-number row.
     */
    private fun onPhoneListClick(contactDetail: ContactDisplayInfo, view: View) {
        showContactNumberDialog(contactDetail)
    }

    private fun showContactNumberDialog(contactDetail: ContactDisplayInfo) {
        // Lists every number of the contact as multiple choice. Because
        // alwaysCallMultiChoiceCallback is set, the callback runs on each tap rather than only on
        // confirm, so the first tap that leaves a selection picks the contact.
        val materialBuilder = MaterialDialog.Builder(context)
            .title(contactDetail.displayName)
            .items(contactDetail.contactNumbers)
            .itemsCallbackMultiChoice(
                null,
                MaterialDialog.ListCallbackMultiChoice { dialog, which, text ->
                    if (which != null && which.isEmpty()) {
                        // An empty selection, as after unticking the only ticked number, just
                        // closes the dialog without picking.
                        contactSpinner?.dismiss()
                    } else {
                        // Dismissal and the pick run 80 ms later through a Handler on the current
                        // thread rather than inside the callback.
                        Handler().postDelayed({
                            contactSpinner?.dismiss()
                            contactPickerListener.onPickContact(
                                ContactDisplayInfo(
                                    contactDetail.displayName,
                                    ArrayList<String?>().apply {
                                        // Only the first entry of the selected texts is passed on,
                                        // so the picked contact carries a single number; with
                                        // numbers A, B and C and only B ticked, the contact sent
                                        // holds [B].
                                        arrayOf(text!![0].toString()).toCollection(this)
                                    }
                                )
                            )
                        }, 80)
                    }
                    // Returning true lets the tapped selection stand.
                    true
                }
            )
            .alwaysCallMultiChoiceCallback()
        contactSpinner = materialBuilder.build()
        contactSpinner?.show()
    }

    fun deleteItemConfirmationDialog(contactDetail: ContactDisplayInfo) {
        // The label falls back to the first number when the name is null or empty, so
        // contactNumbers must not be empty in that case. The context must be a
        // RecipientPickerActivity because it is cast for the dialog manager.
        val contactName: String = if (contactDetail.displayName.isNullOrEmpty()) {
            contactDetail.contactNumbers[0]
        } else {
            contactDetail.displayName
        }
        DeleteBeneficiaryDialog(context as RecipientPickerActivity)
            .showBottomSheetConfirmationDialog(
                context.getString(R.string.text_delete),
                String.format(context.getString(R.string.text_delete_number), contactName),
                object : DfsDialogClickListener() {
                    override fun onClick(which: Int) {
                        // 1 means the deletion was confirmed
                        if (which == 1) {
                            // Only the choice value 1 hands the contact to the listener; any other
                            // value does nothing here.
                            contactPickerListener.onLongClickPickContact(contactDetail)
                        }
                    }
                }
            )
    }

    override fun getFilter(): Filter? {
        return filter ?: ContactFilter()
    }

    inner class ContactFilter : Filter() {
        /**
         * Builds a new list rather than editing the shown one, which is replaced later in
         * publishResults. The constraint must not be null. Headers pass every search so matched
         * contacts keep their section titles.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            val results = FilterResults()
            val tempData = ArrayList<ContactListItem>()

            if (constraint!!.isNotEmpty()) {
                val filteringList = getTotalContactList()
                for (item in filteringList) {
                    // Name matching ignores case. Number matching compares both sides after
                    // DisplayFormatter.clearFormatting.
                    val matchedToSearchCriteria: Boolean = item.isHeader ||
                            item.contact.displayName.contains(constraint, true) ||
                            matchedContactNumber(item.contact, constraint)

                    if (matchedToSearchCriteria) {
                        tempData.add(item)
                    }
                }
                // For example, [A-head, B-head, Bob, C-head] becomes [B-head, Bob, C-head] after
                // the leading trim and [B-head, Bob] after the trailing trim.
                removeLeadingHeaders(tempData)
                removeTrailingHeaders(tempData)
                results.count = tempData.size
                results.values = tempData
            } else {
                // An empty query restores a copy of the full list.
                results.count = getTotalContactList().size
                results.values = ArrayList<ContactListItem>(getTotalContactList())
            }
            return results
        }

        /**
         * Remove Leading headers
         * Remove headers at the beginning of list
         */
        private fun removeLeadingHeaders(listOfContacts: ArrayList<ContactListItem>) {
            // Only a header directly followed by another header is dropped, so the header just
            // before the first matched contact stays.
            if (listOfContacts.size == 1 || listOfContacts.size == 0) return
            if (listOfContacts[0].isHeader && listOfContacts[1].isHeader) {
                listOfContacts.removeAt(0)
                removeLeadingHeaders(listOfContacts)
            }
        }

        /**
         * Remove trailing headers
         * Remove headers from the end of the list
         */
        private fun removeTrailingHeaders(listOfContacts: ArrayList<ContactListItem>) {
            // When no contact matched, as in [A-head, B-head], the leading trim has already cut
            // the list to [B-head], and this stops at one item, so one header row remains.
            if (listOfContacts.size == 1 || listOfContacts.size == 0) return
            if (listOfContacts[listOfContacts.size - 1].isHeader) {
                listOfContacts.removeAt(listOfContacts.size - 1)
                removeTrailingHeaders(listOfContacts)
            }
        }

        /**
         * @param item        item to check
         * @param constraint  query string
         * @return true if any contact number matches with query
         */
        private fun matchedContactNumber(item: ContactDisplayInfo, constraint: CharSequence?): Boolean {
            if (item.contactNumbers.isNotEmpty()) {
                for (phnNo in item.contactNumbers) {
                    val text = DisplayFormatter.clearFormatting(phnNo)
                    val constraintText = DisplayFormatter.clearFormatting(constraint.toString())
                    // This is a substring test on the cleaned strings, so a partial number finds
                    // every contact with a number containing it.
                    if (text.contains(constraintText)) {
                        return true
                    }
                }
            }
            return false
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            if (filterResults?.values != null) {
                // Replacing the value notifies LiveData observers. Every row is then rebound,
                // since positions from before the search no longer hold.
                contactList.value = filterResults?.values as ArrayList<ContactListItem>
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return contactList.value!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // 0 selects the section-header layout and 1 the contact layout in onCreateViewHolder and
        // ContactViewHolder.
        return if (contactList.value!![position].isHeader) 0 else 1
    }

    public fun getTotalContactList(): List<ContactListItem> {
        return totalContactList
    }

    fun updateTotalContactList(contactList: List<ContactListItem>) {
        // Copies the given list so that later changes to the caller's list do not reach the search
        // source. The shown list is not touched here.
        totalContactList = ArrayList(contactList)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        if (contactList.value!![position].isHeader) {
            holder.sectionHeaderTv.text = contactList.value!![position].sectionHeader
        } else {
            val contactDetail = contactList.value!![position].contact
            // The separator is hidden under the last row and under a row followed by a header, so
            // lines appear only between contacts of the same section. The first branch keeps
            // position + 1 in range for the second.
            if (position == contactList.value!!.size - 1) {
                holder.underLineView.visibility = View.INVISIBLE
            } else if (position < contactList.value!!.size && contactList.value!![position + 1].isHeader) {
                holder.underLineView.visibility = View.INVISIBLE
            } else {
                holder.underLineView.visibility = View.VISIBLE
            }

            // An exactly empty name hides the name view so that the number alone fills the row.
            if (contactDetail.displayName == "") {
                holder.contactNameTv.visibility = View.GONE
            } else {
                holder.contactNameTv.visibility = View.VISIBLE
                holder.contactNameTv.text = contactDetail.displayName
            }

            // With no numbers there is nothing to pick, so both listeners are cleared. Otherwise a
            // recycled holder could keep another contact's handlers.
            if (contactDetail.contactNumbers.size == 0) {
                holder.singleContactNumberTv.visibility = View.GONE
                holder.multipleContactNumberRl.visibility = View.GONE
                holder.itemView.setOnClickListener(null)
                holder.itemView.setOnLongClickListener(null)
            } else if (contactDetail.contactNumbers.size == 1) {
                holder.singleContactNumberTv.visibility = View.VISIBLE
                holder.multipleContactNumberRl.visibility = View.GONE
                // The mobile format is tried before the virtual card format, and a number passing
                // neither check is shown as stored.
                holder.singleContactNumberTv.text = when {
                    Validators.isValidMobileNumber(contactDetail.contactNumbers[0]) ->
                        DisplayFormatter.convertAnyNumberToMobileNumber(contactDetail.contactNumbers[0])

                    Validators.isValidVirtualCardNumber(contactDetail.contactNumbers[0]) ->
                        DisplayFormatter.convertAnyNumberToVirtualCardNumber(contactDetail.contactNumbers[0])

                    else -> contactDetail.contactNumbers[0]
                }
                holder.itemView.setOnClickListener { view: View ->
                    this@ContactListAdapter.onItemClick(contactDetail, view)
                }
                // A long-press, which starts deletion, is only attached for clickable contacts.
                // Since holders are recycled, a listener set earlier is cleared on a non-clickable
                // row.
                if (contactDetail.clickable) {
                    holder.itemView.setOnLongClickListener { view ->
                        this@ContactListAdapter.onItemLongClick(contactDetail, view)
                    }
                } else {
                    holder.itemView.setOnLongClickListener(null)
                }
            } else if (contactDetail.contactNumbers.size > 1) {
                holder.singleContactNumberTv.visibility = View.GONE
                holder.multipleContactNumberRl.visibility = View.VISIBLE
                holder.itemView.setOnClickListener { view: View ->
                    this@ContactListAdapter.onMultipleNumbersItemClick(contactDetail, view)
                }
                // Multi-number rows get no long-press, so deletion is offered only for
                // single-number contacts.
                holder.itemView.setOnLongClickListener(null)
                holder.multipleContactNumberRl.setOnClickListener { view ->
                    this@ContactListAdapter.onPhoneListClick(contactDetail, view)
                }
            }

            val logoUrl = contactDetail.logoUrl
            // Only a non-null, non-empty url is handed to ImageLoader, along with the anonymous
            // drawable.
            if (logoUrl != null && logoUrl.isNotEmpty()) {
                ImageLoader.loadImage(holder.contactIv, contactDetail.logoUrl, R.drawable.anonymous)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        // viewType 0 inflates the header layout and any other value the contact layout. Passing
        // false leaves attaching the view to RecyclerView.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                if (viewType == 0) R.layout.item_contact_section_header else R.layout.item_contact_view,
                parent,
                false
            )
        return ContactViewHolder(itemView, viewType)
    }

    /**
     * Only the views for its view type are looked up, so header holders leave the contact fields
     * uninitialised and contact holders leave sectionHeaderTv so. Binding must therefore match the
     * type, which getItemViewType and onBindViewHolder both take from isHeader.
     */
    inner class ContactViewHolder(itemView: View, private val viewType: Int) : RecyclerView.ViewHolder(itemView) {
        lateinit var contactNameTv: TextView
        lateinit var contactIv: ImageView
        lateinit var singleContactNumberTv: TextView
        lateinit var multipleContactNumberRl: RelativeLayout
        lateinit var underLineView: View
        lateinit var sectionHeaderTv: TextView

        init {
            if (viewType == 0) {
                sectionHeaderTv = itemView.findViewById(R.id.section_header_tv)
            } else if (viewType == 1) {
                contactIv = itemView.findViewById(R.id.contact_iv)
                contactNameTv = itemView.findViewById(R.id.contact_name_tv)
                singleContactNumberTv = itemView.findViewById(R.id.single_contact_number_tv)
                multipleContactNumberRl = itemView.findViewById(R.id.contact_phone_list_rl)
                underLineView = itemView.findViewById(R.id.separator_view)
            }
        }
    }
}
