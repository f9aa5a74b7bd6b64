/*
 * Shows a list of notifications in a RecyclerView, followed by one extra row at the end that holds
 * a load-more progress view. addNfList changes nfList in place and tells the adapter what changed.
 * getItemViewType maps each position to the notification's type, or to 100000 for the extra row.
 * That value picks the layout in onCreateViewHolder, the views the holder looks up, and what
 * onBindViewHolder fills in. loadMoreProgressVisible is shared between the show/hide methods and
 * binding, and a row click passes the bound notification to nfItemClickListener through the view
 * tag.
 */
package com.bradavio.konapay.ui.adapter

import android.app.Activity
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.sdk.model2.EcomPaymentPushContent
import com.bradavio.dfs.sdk.model2.KonaPayNotification
import com.bradavio.dfs.sdk.model2.SimplePushContent
import com.bradavio.dfs.sdk.model2.TransferPushContent
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.callback.NotificationClickListener
import com.bradavio.konapay.model.TransactionTypes
import com.bradavio.konapay.util.HtmlHelper
import com.bradavio.konapay.util.PushNotificationMapper
import com.bradavio.konapay.util.UiHelper
import com.bradavio.mercantile.R

/**
 * nfList is owned and changed by this adapter, not copied. emptyNfResultView and deleteNfView are
 * switched by updateEmptyState, and contactNameMap turns sender mobile numbers into contact names.
 */
class NotificationListAdapter(
    private val context: Activity, private var nfList: MutableList<KonaPayNotification>,
    private val emptyNfResultView: View, private val deleteNfView: View, private val nfItemClickListener: NotificationClickListener,
    private var contactNameMap: Map<String, String>? = null
) : RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder>(), View.OnClickListener {

    /**
     * Assigned in onAttachedToRecyclerView. Because it is lateinit, calling
     * show/hideLoadMoreProgressView before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewRef: RecyclerView

    /**
     * Read again in onBindViewHolder, so a load-more row that is bound later still shows the last
     * requested state.
     */
    private var loadMoreProgressVisible = false

    /**
     * listType and list size from the previous addNfList call, used to work out which entries of
     * the next list are new.
     */
    private var lastListType = 0
    private var lastNfListSize = 0

    val isLoadMoreProgressVisible: Boolean
        get() = loadMoreProgressVisible

    /**
     * The load-more row is at layout position nfList.size, one past the last notification. This is
     * null when that row is not laid out, for example when it is scrolled off screen; then only
     * the flag changes and binding applies it later.
     */
    private val loadMoreViewHolder: NotificationViewHolder?
        get() = recyclerViewRef.findViewHolderForLayoutPosition(nfList.size) as NotificationViewHolder?

    private fun formatDisplayAccount(accountNo: String): String {
        // A valid mobile number is looked up in contactNameMap under its contact-list formatting.
        // A match shows the formatted name, and no match shows the number with its formatting
        // cleared and then reformatted. With no map at all, the raw number is formatted. Virtual
        // card numbers are converted, and anything else is returned as it is.
        return when {
            Validators.isValidMobileNumber(accountNo) -> this.contactNameMap?.let {
                this.contactNameMap!![DisplayFormatter.getFormattedMobileNumberForContactList(accountNo)]?.let {
                    contactName -> DisplayFormatter.getFormattedName(contactName)
                } ?: DisplayFormatter.getFormattedMobileNumber(DisplayFormatter.clearFormatting(accountNo))
            } ?: DisplayFormatter.getFormattedMobileNumber(accountNo)
            Validators.isValidVirtualCardNumber(accountNo) -> DisplayFormatter.convertAnyNumberToVirtualCardNumber(accountNo)
            else -> accountNo
        }
    }

    /**
     * Only real notifications count here, never the load-more row.
     */
    private fun updateEmptyState() {
        if (nfList.size > 0) {
            emptyNfResultView.visibility = View.GONE
            deleteNfView.visibility = View.VISIBLE
        } else {
            emptyNfResultView.visibility = View.VISIBLE
            deleteNfView.visibility = View.GONE
        }
    }

    /**
     * The same holder class serves every row type, and the viewType decides which lateinit views
     * are assigned. The type groups in this init must match the layout groups in
     * onCreateViewHolder, or findViewById can miss views the layout lacks.
     */
    inner class NotificationViewHolder(val listItemView: View, private val viewType: Int) :
        RecyclerView.ViewHolder(listItemView) {
        lateinit var nfTypeIconView: ImageView
        lateinit var transactionAmountView: TextView
        lateinit var transactionTimeView: TextView
        lateinit var transactionTypeView: TextView
        lateinit var transactionMobileNo: TextView
        lateinit var notificationTitleTv: TextView
        lateinit var notificationSummaryTv: TextView
        lateinit var notificationTimeTv: TextView

        init {
            when {
                viewType == TransactionTypes.MARKETING || viewType == TransactionTypes.EMERGENCY_NOTICE
                        || viewType == TransactionTypes.EVENT || viewType == TransactionTypes.SYSTEM -> {

                    setExtractedImageView(listItemView.findViewById(R.id.nf_extracted_image_view))

                    nfTypeIconView = listItemView.findViewById(R.id.nf_type_image_view)
                    notificationTitleTv = listItemView.findViewById(R.id.notification_header_tv)
                    notificationSummaryTv = listItemView.findViewById(R.id.description_tv)
                    notificationTimeTv = listItemView.findViewById(R.id.time_tv)
                }

                // Rejection rows get the title, summary and time views plus the amount view, but
                // no transaction type or mobile views.
                viewType == TransactionTypes.LIFTING_REJECTED || viewType == TransactionTypes.REFUND_REJECTED -> {
                    nfTypeIconView = listItemView.findViewById(R.id.nf_type_image_view)
                    notificationTitleTv = listItemView.findViewById(R.id.notification_header_tv)
                    notificationSummaryTv = listItemView.findViewById(R.id.description_tv)
                    notificationTimeTv = listItemView.findViewById(R.id.time_tv)

                    transactionAmountView = listItemView.findViewById(R.id.amount_tv)
                }

                // Transaction rows get amount, time, type and mobile views but no title or
                // summary. Types outside all three groups, including the load-more row, assign
                // none of the lateinit views.
                viewType == TransactionTypes.CASH_ACKNOWLEDGEMENT || viewType == TransactionTypes.CASH_REQUISITION
                        || viewType == TransactionTypes.CASH_IN || viewType == TransactionTypes.CASH_OUT
                        || viewType == TransactionTypes.B2B_RECEIVE || viewType == TransactionTypes.DMO_2_RECEIVE
                        || viewType == TransactionTypes.P2P_RECEIVE || viewType == TransactionTypes.M2B_RECEIVE ||
                        viewType == TransactionTypes.LIFTING_APPROVED
                        || viewType == TransactionTypes.REFUND_APPROVED || viewType == TransactionTypes.SYSTEM_DISBURSEMENT ||
                        viewType == TransactionTypes.REFUND_FREEZE || viewType == TransactionTypes.REWARD || viewType == TransactionTypes.E_COM_REVERSAL ||
                        viewType == TransactionTypes.E_COM_PURCHASE || viewType == TransactionTypes.RECHARGE -> {

                    nfTypeIconView = listItemView.findViewById(R.id.nf_type_image_view)
                    transactionAmountView = listItemView.findViewById(R.id.amount_tv)
                    transactionTimeView = listItemView.findViewById(R.id.time_tv)
                    transactionTypeView =
                        listItemView.findViewById(R.id.tx_type_tv)
                    transactionMobileNo = listItemView.findViewById(R.id.mobile_no_tv)
                }
            }
        }

        fun setExtractedImageView(view: ImageView){
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The reference is kept so loadMoreViewHolder can find the trailing row by position.
        this.recyclerViewRef = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Notification rows carry their KonaPayNotification as the tag. The load-more row has no tag
     * set, so a click on it does nothing.
     */
    override fun onClick(v: View) {
        (v.tag as? KonaPayNotification)?.let { nfItemClickListener.onClickItem(it) }
    }

    /**
     * The layout is chosen per view type, and any type not listed falls back to the simple
     * title/message layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val layoutId = when {
            viewType == TransactionTypes.MARKETING || viewType == TransactionTypes.EMERGENCY_NOTICE
                    || viewType == TransactionTypes.EVENT || viewType == TransactionTypes.SYSTEM -> {
                R.layout.list_item_nf_system
            }

            viewType == TransactionTypes.REFUND_REJECTED || viewType == TransactionTypes.LIFTING_REJECTED -> {
                R.layout.list_item_nf_emoney_rejection
            }

            viewType == TransactionTypes.CASH_ACKNOWLEDGEMENT || viewType == TransactionTypes.CASH_REQUISITION
                    || viewType == TransactionTypes.CASH_IN || viewType == TransactionTypes.CASH_OUT
                    || viewType == TransactionTypes.B2B_RECEIVE || viewType == TransactionTypes.DMO_2_RECEIVE
                    || viewType == TransactionTypes.P2P_RECEIVE || viewType == TransactionTypes.M2B_RECEIVE ||
                    viewType == TransactionTypes.LIFTING_APPROVED
                    || viewType == TransactionTypes.REFUND_APPROVED || viewType == TransactionTypes.SYSTEM_DISBURSEMENT ||
                    viewType == TransactionTypes.REFUND_FREEZE || viewType == TransactionTypes.REWARD || viewType == TransactionTypes.E_COM_REVERSAL ||
                    viewType == TransactionTypes.E_COM_PURCHASE || viewType == TransactionTypes.RECHARGE -> {
                R.layout.list_item_nf
            }

            // view type of the trailing load-more row
            viewType == 100000 -> R.layout.list_item_nf_more_item_progress_view

            else -> R.layout.list_item_nf_simple_title_message
        }

        return NotificationViewHolder(
            context.layoutInflater.inflate(layoutId, parent, false),
            viewType
        ).apply {
            // Every row, including the load-more row, uses the adapter itself as its click
            // listener.
            listItemView.setOnClickListener(this@NotificationListAdapter)
        }
    }

    /**
     * Positions below nfList.size are notifications, and the single position equal to it is the
     * load-more row.
     */
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val dataSize = nfList.size
        if (position < dataSize) {
            val nf = nfList[position]
            // Each branch fills the row's text and yields an icon resource. Types without a branch
            // (for example CASH_IN) get no text set here and null for the icon.
            @DrawableRes val iconResId: Int? = when {
                nf.notificationType == TransactionTypes.MARKETING || nf.notificationType == TransactionTypes.EMERGENCY_NOTICE
                        || nf.notificationType == TransactionTypes.EVENT || nf.notificationType == TransactionTypes.SYSTEM -> {

                    // The cast relies on system-style notifications carrying SimplePushContent.
                    val nfContent = nf.notificationContent as SimplePushContent
                    holder.notificationSummaryTv.text = HtmlHelper.fromHtml(nfContent.message)
                    // Linkify adds link spans for URLs, emails, phone numbers and the like.
                    // Clearing movementMethod afterwards removes the link handling that addLinks
                    // attaches, so taps on the text reach the row's click listener.
                    Linkify.addLinks(holder.notificationSummaryTv, Linkify.ALL)
                    holder.notificationSummaryTv.movementMethod = null
                    holder.notificationTitleTv.text = nfContent.title

                    holder.notificationTimeTv.text = UiHelper.getFormattedDateTimeForHistory(context, nfContent.sentTime)

                    R.drawable.ic_announcement
                }

                nf.notificationType == TransactionTypes.P2P_RECEIVE -> {
                    val nfContent = nf.notificationContent as TransferPushContent
                    holder.transactionAmountView.text = DisplayFormatter.formatAsDisplayAmountWithCurrency(context, nfContent.amount)
                    holder.transactionTimeView.text = PushNotificationMapper.getFormattedDateTimeForHistory(context, nfContent.sentTime)
                    // A null sender becomes an empty string so formatDisplayAccount receives a
                    // non-null value.
                    holder.transactionMobileNo.text = formatDisplayAccount(nfContent.sender ?: "")
                    holder.transactionTypeView.text = PushNotificationMapper.getNfContentTypeLabel(context, nf.notificationType)

                    // The outer branch has already matched P2P_RECEIVE, so this always yields the
                    // cash-in icon.
                    when (nf.notificationType) {
                        TransactionTypes.P2P_RECEIVE -> R.drawable.ic_cash_in_small_white

                        else -> null
                    }
                }


                nf.notificationType == TransactionTypes.E_COM_REVERSAL
                        || nf.notificationType == TransactionTypes.E_COM_PURCHASE -> {
                    val nfContent = nf.notificationContent as EcomPaymentPushContent
                    holder.transactionTypeView.text = PushNotificationMapper.getNfContentTypeLabel(context, nf.notificationType)
                    holder.transactionAmountView.text = DisplayFormatter.formatAsDisplayAmountWithCurrency(context, nfContent.amount)
                    holder.transactionTimeView.text = PushNotificationMapper.getFormattedDateTimeForHistory(context, nfContent.sentTime)
                    holder.transactionMobileNo.text = nfContent.merchantName
                    // Both e-commerce types reach this branch, so the same cash-in icon is always
                    // used.
                    when (nf.notificationType) {
                        TransactionTypes.E_COM_REVERSAL, TransactionTypes.E_COM_PURCHASE -> R.drawable.ic_cash_in_small_white

                        else -> null
                    }
                }

                else -> null
            }

            // A null icon leaves the image view as it was.
            iconResId?.let { holder.nfTypeIconView.setImageResource(it) }
            // This tag is what onClick reads to report the clicked notification.
            holder.listItemView.tag = nf
        } else {
            holder.let {
                // INVISIBLE rather than GONE keeps the row's height, so the list does not jump
                // when progress is toggled.
                if (loadMoreProgressVisible) {
                    it.listItemView.visibility = View.VISIBLE
                } else {
                    it.listItemView.visibility = View.INVISIBLE
                }
            }
        }

    }

    private fun onItemsAppended() {

    }

    fun hideLoadMoreProgressView() {
        // The flag is cleared first so a later rebind of the row also hides it.
        loadMoreProgressVisible = false
        loadMoreViewHolder?.let { it.listItemView.visibility = View.INVISIBLE }
    }

    /**
     * listType 0 replaces the whole list. The same listType as last time treats newNfList as
     * cumulative: if the last call had 20 items and this one has 30, newNfList[20..29] is appended
     * with one range insert of 10 at the old size. A higher listType appends all of newNfList. A
     * lower non-zero type leaves nfList unchanged but still records the type and size.
     */
    fun addNfList(newNfList: List<KonaPayNotification>, listType: Int, contactNameMap: Map<String, String>? = null) {
        val existingNfListSize = nfList.size
        val newNfListSize = newNfList.size

        // A null map keeps the map already held.
        if (contactNameMap != null) {
            this.contactNameMap = contactNameMap
        }

        if (listType == 0) {
            nfList.clear()
            nfList.addAll(newNfList)
            notifyDataSetChanged()
            notifyItemChanged(0, nfList.size + 1)

        } else if (listType == lastListType) {
            //  load more: list type did not changed, but list size changed
            val changeLengh = newNfListSize - lastNfListSize
            // When the cumulative list did not grow, nothing is appended or notified.
            if (changeLengh > 0) {
                for (idx in 0 until changeLengh) {
                    nfList.add(newNfList[lastNfListSize + idx])
                }

                // Insertion starts at the old size, which pushes the load-more row down.
                notifyItemRangeInserted(existingNfListSize, changeLengh)

                onItemsAppended()
            }

        } else if (listType > lastListType) {
            nfList.addAll(newNfList)

            notifyItemRangeInserted(existingNfListSize, newNfListSize)

            if (newNfListSize > 0) {
                onItemsAppended()
            }
        }

        // Recorded after every call, even one that changed nothing, so the next cumulative call is
        // measured against this list.
        lastListType = listType
        lastNfListSize = newNfList.size

        updateEmptyState()
    }

    override fun getItemCount(): Int {
        // The +1 is the load-more row, so even an empty list reports one item.
        return nfList.size + 1
    }

    /**
     * 100000 must not equal any notificationType, or a notification row would be given the
     * progress layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // view type of the trailing load-more row
            nfList.size -> 100000

            else -> nfList[position].notificationType
        }
    }

    fun showLoadMoreProgressView() {
        // The flag is set first so a row bound later also picks it up.
        loadMoreProgressVisible = true
        loadMoreViewHolder?.let { it.listItemView.visibility = View.VISIBLE }
    }

}
