/*
 * Shows a scrollable contact list for the recipient picker and switches between the list, a
 * no-data pane and a no-permission pane. The view model is borrowed from the host
 * RecipientPickerActivity. onActivityCreated builds the adapter around an empty list and then
 * subscribes to the view model. Each contacts update gets its section headers labelled and is
 * pushed into the adapter, and the adapter's contactList observer decides which pane is shown.
 * Progress and validation events from the view model's broadcaster toggle the loading overlay.
 */
package com.bradavio.konapay.ui.recipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.konapay.model.ContactSectionItem
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.RecipientFilter
import com.bradavio.konapay.ui.adapter.ContactListAdapter
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.util.toast
import com.bradavio.mercantile.R

class RecipientPickerFragment : Fragment() {
    /**
     * Stays null until onActivityCreated runs, so showSearchedItem does nothing if it is called
     * earlier.
     */
    var contactAdapter: ContactListAdapter? = null
        private set
    /**
     * Not created here: it is read from the host activity, so the fragment and the activity share
     * one view model.
     */
    lateinit var recipientPickerViewModel: RecipientPickerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.contact_list_view, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        recipientPickerViewModel = (activity as RecipientPickerActivity).recipientPickerViewModel

        val contactItems = ArrayList<ContactSectionItem>()
        val contacts = MutableLiveData<List<ContactSectionItem>?>()
        contacts.value = contactItems

        // The host activity is passed twice, as a context and as a RecipientPickerActivity, so the
        // same cast rule applies here.
        contactAdapter = ContactListAdapter(activity!!, contacts, activity as RecipientPickerActivity)
        contactAdapter?.updateTotalContactList(contactItems)

        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.contact_list_rv).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.contact_list_rv).adapter = contactAdapter

        requireView().findViewById<TextView>(R.id.go_to_settings_tv).setOnClickListener(::openAppSettings)

        subscribeToEvents()
    }

    private fun openAppSettings(view: View) {
        UiHelper.startInstalledAppDetailsActivity(activity!!.applicationContext)
    }

    /**
     * Null events and event types not listed here are ignored.
     */
    private fun onMessageEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.eventType) {
            UiEvent.SHOW_PROGRESS_VIEW -> {
                requireView().findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.VISIBLE
            }
            UiEvent.HIDE_PROGRESS_VIEW -> {
                requireView().findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
            }
            UiEvent.VALIDATION_FAILED -> {
                (activity as RecipientPickerActivity).toast(messageEvent?.arg1!!)
                requireView().findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun subscribeToEvents() {
        // Runs updateEmptyState on every value the adapter's list emits, including values that
        // onContactsChanged pushes.
        contactAdapter?.contactList?.observe(this, {
            updateEmptyState(it)
        })

        recipientPickerViewModel.contacts.observe(this, {
            onContactsChanged(it)
        })

        recipientPickerViewModel.messageBroadCaster.observe(this, {
            onMessageEvent(it)
        })
    }

    /**
     * Headers are labelled before the list reaches the adapter so the first bind already shows
     * text. A null list passes applySectionHeaders but throws at the !! below.
     */
    private fun onContactsChanged(contacts: java.util.ArrayList<ContactSectionItem>?) {
        applySectionHeaders(contacts)
        contactAdapter?.contactList?.value = contacts!!
        contactAdapter?.updateTotalContactList(contacts!!)
        // Needed because updating the LiveData and the total list alone does not make the
        // RecyclerView redraw.
        contactAdapter?.notifyDataSetChanged()
    }

    /**
     * Mutates the items in place; non-header items and header types not matched below keep their
     * current sectionHeader.
     */
    private fun applySectionHeaders(contacts: java.util.ArrayList<ContactSectionItem>?) {
        contacts?.forEach {
            if (it.isHeader) {
                when (it.sectionHeaderType) {
                    RecipientFilter.ALL -> {
                        it.sectionHeader = getString(R.string.all_contacts)
                    }
                    RecipientFilter.FAVOURITE -> {
                        it.sectionHeader = getString(R.string.favorite_list)
                    }
                    RecipientFilter.RECENT -> {
                        it.sectionHeader = getString(R.string.recent_text)
                    }
                    RecipientFilter.OWN -> {
                        it.sectionHeader = getString(R.string.my_account_text)
                    }
                    RecipientFilter.SAVED_MERCHANT -> {
                        it.sectionHeader = getString(R.string.saved_merchant)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun updateEmptyState(contactSectionItemItems: List<ContactSectionItem>?) {
        // An empty list or a single entry shows the empty state; a null list keeps the list shown
        if (contactSectionItemItems?.size == 1 || contactSectionItemItems?.size == 0) {
            requireView().findViewById<RelativeLayout>(R.id.no_data_view).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.no_permission_rl).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.contact_list_rv).visibility = View.GONE

            // If the activity or the input view is missing, the null text becomes the string
            // "null", which is non-empty and leads to the search-not-found message.
            val input = activity?.findViewById<TextView>(R.id.recipient_number_input_view)?.text.toString().trim()

            // Example: an empty list, a blank input and a PAYMENT picker show
            // no_contact_saved_in_device; the same list with "abc" typed shows
            // search_account_is_not_found.
            if (input.isEmpty()) {
                when (recipientPickerViewModel.recipientPickerType) {
                    ActionType.PAYMENT -> {
                        requireView().findViewById<TextView>(R.id.no_data_tv).text = getString(R.string.no_contact_saved_in_device)
                    }
                    ActionType.FUND_TRANSFER_W2W, ActionType.FUND_TRANSFER_A2W -> {
                        requireView().findViewById<TextView>(R.id.no_data_tv).text = getString(R.string.no_account_saved_in_device)
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.no_data_tv).text = getString(R.string.search_account_is_not_found)
                    }
                }
            } else {
                requireView().findViewById<TextView>(R.id.no_data_tv).text = getString(R.string.search_account_is_not_found)
            }
        } else {
            // Every non-empty update also hides the no-permission pane, so it overrides an earlier
            // showPermissionNotAllowedUI.
            requireView().findViewById<RecyclerView>(R.id.contact_list_rv).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.no_data_view).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.no_permission_rl).visibility = View.GONE
        }
    }

    fun showSearchedItem(searchedString: String?) {
        // Filtering is delegated to the adapter's Filter; the result reaches the screen only
        // through the adapter's own updates.
        contactAdapter?.filter?.filter(searchedString)
    }

    /**
     * Only one of the three panes is visible at a time; a later list update can switch back to the
     * list or no-data pane.
     */
    fun showPermissionNotAllowedUI() {
        requireView().findViewById<RelativeLayout>(R.id.no_permission_rl).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.no_data_view).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.contact_list_rv).visibility = View.GONE
    }
}
