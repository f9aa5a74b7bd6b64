/*
 * Shows a paged notification list with pull-to-refresh, load-more at the bottom and a clear-all
 * action, and sends a tapped or pushed notification to an announcement dialog, a detail screen or
 * a notification dialog depending on its type. onCreate builds the binding and both view models,
 * wires the views in initView and the observers in subscribeEvent, then calls handleIntent last so
 * a notification carried by the launching intent opens on a ready screen. Lists arrive through
 * notificationListEvent and go to the adapter, which gets them again with contact names once
 * ContactRetrieverViewModel supplies a contact map. Loading, empty, no-internet and content states
 * are switched by events on messageSender, several of them after a fixed delay.
 */
package com.bradavio.konapay.ui.notification

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradavio.dfs.sdk.model2.KonaPayNotification
import com.bradavio.dfs.sdk.model2.SimplePushContent
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.NotificationListBinding
import com.bradavio.konapay.callback.BottomScrollDetector
import com.bradavio.konapay.callback.BottomScrollListener
import com.bradavio.konapay.callback.NotificationClickListener
import com.bradavio.konapay.model.TransactionTypes
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.NotificationListAdapter
import com.bradavio.konapay.ui.contact.ContactRetrieverViewModel
import com.bradavio.konapay.ui.dialog.AnnouncementDialogFragment
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.dialog.NotificationDialog
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.notification.detail.NfDetailActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.mercantile.R
import javax.inject.Inject

class NotificationListActivity : KonaPayAppCompatActivity(), BottomScrollListener, NotificationClickListener {

  @Inject lateinit var konaPayApplication: KonaPayApplication

  /**
   * The one dialog opened by showNfDialog, kept so a new dialog can replace it and Back can close
   * it before leaving the screen.
   */
  private var nfDialog: NotificationDialog? = null

  lateinit var notificationListViewModel: NotificationListViewModel
  lateinit var contactMapViewModel: ContactRetrieverViewModel
  private lateinit var viewDataBinding: NotificationListBinding
  lateinit var nfListAdapter: NotificationListAdapter

  /**
   * Takes a View so it fits a click-handler signature; unlike the swipe-refresh listener it
   * reloads without resetting nextPageIndex to 0.
   */
  fun onRefreshTap(view: View) {
    notificationListViewModel.loadUpdateNotificationList()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The content view must be set here, before initView and the observers look up views with
    // findViewById.
    viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list)
    notificationListViewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationListViewModel::class.java)
    contactMapViewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactRetrieverViewModel::class.java)
    viewDataBinding.setNotificationListViewModel(notificationListViewModel)
    linkAppBar(getString(R.string.activity_title_notification_list))
    enableHomeAsBackAction()
    initView()
    subscribeEvent()
    // The view model is added as a lifecycle observer only after all LiveData observers are
    // attached.
    lifecycle.addObserver(notificationListViewModel)
    handleIntent(intent)
  }

  /**
   * When the running activity gets a new intent, a notification in it is handled the same way as
   * at creation.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    handleIntent(intent)
  }

  override fun onScrollToBottomEnd() {
    Log.d("Nf", "End scrolling")
    // Starts a paged load only when no refresh or load-more is already running, so repeated
    // bottom-scroll callbacks don't stack requests.
    if (canLoadMore()) {
      nfListAdapter.showLoadMoreProgressView()
      notificationListViewModel.loadUpdateNotificationList()
    }
  }

  private fun showClearConfirmationDialog() {
    DialogManager(this).showBottomSheetConfirmationDialog(
        getString(R.string.activity_title_notification_list),
        getString(R.string.notification_clear_confirmation_msg),
        object : DfsDialogClickListener() {
          override fun onClick(which: Int) {
            // Only a click reported as 1 clears the list; any other value closes the sheet with no
            // change.
            if (which == 1) {
              notificationListViewModel.clearNotificationList()
            }
          }
        }
    )
  }

  override fun onBackPressed() {
    // Back first closes an open notification dialog and stays on the screen; a second Back leaves
    // the screen.
    if (!dismissNfDialog()) {
      super.onBackPressed()
    }
  }

  override fun onClickItem(nfData: KonaPayNotification) {
    handleNotification(nfData)
  }

  /**
   * Returns false while the swipe spinner is active or the load-more row is showing, so at most
   * one paged load runs at a time.
   */
  private fun canLoadMore(): Boolean {
    val isRefreshing = findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).isRefreshing
    Log.d("Nf", "IsRefreshing = $isRefreshing")
    return !isRefreshing && !nfListAdapter.isLoadMoreProgressVisible
  }

  private fun showAnnouncementDialog(simplePushContent: SimplePushContent) {
    AnnouncementDialogFragment.newInstance(simplePushContent).show(supportFragmentManager, "announcement")
  }

  private fun handleNotification(notificationData: KonaPayNotification) {
    // Announcement-like types go to a dialog or the detail screen depending on their HTML body.
    // For example, MARKETING with htmlContent null or "" opens the announcement dialog, while
    // MARKETING with HTML opens NfDetailActivity. LIFTING_REJECTED and REFUND_REJECTED always open
    // the detail screen, and every other type opens the notification dialog.
    if (notificationData.notificationType == TransactionTypes.MARKETING ||
        notificationData.notificationType == TransactionTypes.EMERGENCY_NOTICE ||
        notificationData.notificationType == TransactionTypes.EVENT ||
        notificationData.notificationType == TransactionTypes.SYSTEM
    ) {
      notificationData.notificationContent.let {
        // For these four types the content is cast to SimplePushContent; content of any other
        // class would throw ClassCastException here.
        val simplePushContent = it as SimplePushContent
        if (simplePushContent.htmlContent == null || simplePushContent.htmlContent?.length == 0) {
          showAnnouncementDialog(simplePushContent)
        } else {
          openNfDetail(notificationData)
        }
      }
    } else if (notificationData.notificationType == TransactionTypes.LIFTING_REJECTED ||
        notificationData.notificationType == TransactionTypes.REFUND_REJECTED
    ) {
      openNfDetail(notificationData)
    } else {
      showNfDialog(notificationData)
    }
  }

  private fun openNfDetail(notificationData: KonaPayNotification) {
    val intent = Intent(this, NfDetailActivity::class.java)
    // Uses the same extra key that handleIntent reads.
    intent.putExtra("PUSH_NF_CONTENT", notificationData)
    startActivity(intent)
  }

  private fun showNfDialog(notificationData: KonaPayNotification) {
    // Closes any visible earlier dialog first, so only one notification dialog is open at a time.
    dismissNfDialog()
    nfDialog = NotificationDialog.newInstance(notificationData)
    nfDialog?.show(supportFragmentManager, "nf_dialog")
  }

  private fun handleIntent(intent: Intent?) {
    intent?.let {
      // With no extra under this key nothing happens; with one present the value is cast to
      // KonaPayNotification and routed like a tapped item.
      val nfPayload = it.getSerializableExtra("PUSH_NF_CONTENT")
      nfPayload?.let {
        handleNotification(nfPayload as KonaPayNotification)
      }
    }
  }

  /**
   * Clears all three loading indicators: the full-screen loader, the swipe spinner and the
   * adapter's load-more row.
   */
  private fun hideProgressView() {
    findViewById<FrameLayout>(R.id.initial_loading_view)?.let {
      it.visibility = View.GONE
    }
    findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view)?.let {
      it.isRefreshing = false
    }
    nfListAdapter.hideLoadMoreProgressView()
  }

  private fun initView() {
    findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).let {
      UiHelper.getColorPrimaryResourceId(this).let { colorResId ->
        it.setColorSchemeResources(colorResId)
      }
    }
    // The adapter starts with an empty list and receives the empty-state view, the clear button
    // and this activity as its click listener.
    nfListAdapter = NotificationListAdapter(
        this,
        ArrayList(), findViewById(R.id.no_nf_found_view),
        findViewById(R.id.clear_notification_button), this
    )
    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false).let {
      findViewById<RecyclerView>(R.id.notification_list_view).layoutManager = it
    }
    findViewById<RecyclerView>(R.id.notification_list_view).layoutManager =
      LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    findViewById<RecyclerView>(R.id.notification_list_view).adapter = nfListAdapter
    // The empty view and clear button stay hidden until a messageSender event says whether there
    // is data.
    findViewById<RelativeLayout>(R.id.no_nf_found_view).visibility = View.GONE
    findViewById<View>(R.id.clear_notification_button).visibility = View.GONE
    // This activity is passed as the BottomScrollListener, so reaching the end of the list calls
    // onScrollToBottomEnd.
    BottomScrollDetector(findViewById(R.id.notification_list_view), this)
    findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).setOnRefreshListener {
      Log.d("Nf", "setOnRefreshListener")
      // A swipe resets paging to page 0, so the reload starts from the first page rather than
      // appending.
      notificationListViewModel.nextPageIndex = 0
      notificationListViewModel.loadUpdateNotificationList()
    }
    findViewById<View>(R.id.clear_notification_button).setOnClickListener {
      showClearConfirmationDialog()
    }
  }

  private fun dismissNfDialog(): Boolean {
    return if (nfDialog?.isVisible == true) {
      nfDialog?.dismiss()
      true
    } else {
      false
    }
  }

  private fun subscribeEvent() {
    notificationListViewModel.notificationListEvent.observe(this, Observer { notificationListEventData ->
      if (notificationListEventData != null) {
        // Results are applied 400 ms after the event, and every path ends by hiding all progress
        // indicators.
        Handler().postDelayed({
          // The page is first shown without contact names. With contact permission and no cached
          // map, loadContactMap is called and the contactMap observer adds the page again with
          // names. With a cached map, the page is re-added with it at once and the map is then
          // reloaded.
          nfListAdapter.addNfList(notificationListEventData.nfList, notificationListEventData.pageIndex)
          if (hasReadContactPermission()) {
            if (contactMapViewModel.contactMap.value == null) {
              contactMapViewModel.loadContactMap()
            } else {
              nfListAdapter.addNfList(
                  notificationListEventData.nfList, notificationListEventData.pageIndex,
                  contactMapViewModel.contactMap.value as Map<String, String>?
              )
              contactMapViewModel.loadContactMap()
            }
          }
          hideProgressView()
        }, 400)
      } else {
        // A null event carries no list, so it only clears the loading indicators.
        Handler().postDelayed({
          hideProgressView()
        }, 400)
      }
    })

    contactMapViewModel.contactMap.observe(this, Observer {
      // Hiding goes through messageSender, so the indicators clear after that handler's 1000 ms
      // delay.
      notificationListViewModel.messageSender.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
      if (it != null) {
        // Reuses the last list event's page and index so the adapter redraws the same page with
        // the new contact map.
        val nfList = notificationListViewModel.notificationListEvent.value!!.nfList
        val pageIndex = notificationListViewModel.notificationListEvent.value!!.pageIndex
        nfListAdapter.addNfList(nfList, pageIndex, contactMapViewModel.contactMap.value as Map<String, String>?)
      }
    })

    notificationListViewModel.messageSender.observe(this, Observer {
      when {
        it?.eventType == UiEvent.SHOW_PROGRESS_VIEW -> {
          // The full-screen loader replaces the list only when the empty view is showing; a reload
          // over an existing list keeps the list visible.
          if (findViewById<RelativeLayout>(R.id.no_nf_found_view)!!.visibility == View.VISIBLE) {
            findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.no_nf_found_view).visibility = View.GONE
            findViewById<View>(R.id.clear_notification_button).visibility = View.GONE
            findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.VISIBLE
          }
        }
        it?.eventType == UiEvent.HIDE_PROGRESS_VIEW -> {
          Handler().postDelayed({
            hideProgressView()
          }, 1000)
        }
        // After 1 s the list is hidden and the empty view is reused with the no-internet image and
        // text.
        it?.eventType == UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
          Handler().postDelayed({
            hideProgressView()
            findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view)?.let { view ->
              view.visibility = View.GONE
            }
            findViewById<RelativeLayout>(R.id.no_nf_found_view)?.let { view ->
              view.visibility = View.VISIBLE
            }
            findViewById<View>(R.id.clear_notification_button)?.let { view ->
              view.visibility = View.GONE
            }
            findViewById<AppCompatImageView>(R.id.no_notification_iv)?.let { view ->
              view.setImageResource(R.drawable.ic_no_internet)
            }
            findViewById<TextView>(R.id.no_notification_tv)?.let { view ->
              view.text = getString(R.string.common_no_internet_text)
            }
          }, 1000)
        }
        it?.eventType == UiEvent.SIMPLE_ERROR_MESSAGE              -> {
          // Both arguments must be present, but only arg2 is shown as the dialog message.
          if (it?.arg1 != null && it?.arg2 != null) {
            val dialogTitle = getString(R.string.activity_title_notification_list)
            showErrorDialog(dialogTitle, it?.arg2)
          }
        }
        // Same layout as the no-internet case, but with the no-notifications image and text.
        it?.eventType == UiEvent.DISPLAYABLE_DATA_NOT_PRESENT      -> {
          Handler().postDelayed({
            findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view)?.let { view ->
              view.visibility = View.GONE
            }
            findViewById<RelativeLayout>(R.id.no_nf_found_view)?.let { view ->
              view.visibility = View.VISIBLE
            }
            findViewById<View>(R.id.clear_notification_button)?.let { view ->
              view.visibility = View.GONE
            }
            findViewById<AppCompatImageView>(R.id.no_notification_iv)?.let { view ->
              view.setImageResource(R.drawable.img_no_notifications)
            }
            findViewById<TextView>(R.id.no_notification_tv)?.let { view ->
              view.text = getString(R.string.nf_list_no_nf_found_text)
            }
          }, 1000)
        }
        // Data present shows the list and clear button and hides the empty view, with no delay.
        it?.eventType == UiEvent.DISPLAYABLE_DATA_PRESENT          -> {
          findViewById<SwipeRefreshLayout>(R.id.nf_list_swipe_view).visibility = View.VISIBLE
          findViewById<RelativeLayout>(R.id.no_nf_found_view).visibility = View.GONE
          findViewById<View>(R.id.clear_notification_button).visibility = View.VISIBLE
        }
        // After a successful clear, the list is reloaded.
        it?.eventType == UiEvent.CLEAR_NOTIFICATION_LIST_SUCCESS   -> {
          notificationListViewModel.loadUpdateNotificationList()
        }
        // The scrim covers the screen only while a clear request is in progress.
        it?.eventType == UiEvent.CLEAR_NOTIFICATION_SHOW_PROGRESS_VIEW -> {
          showScrimView()
        }
        it?.eventType == UiEvent.CLEAR_NOTIFICATION_HIDE_PROGRESS_VIEW -> {
          hideScrimView()
        }
      }
    })
    // Each value from the application's notificationBroadcaster resets paging to page 0 and
    // reloads, so new pushes show up while this screen is open.
    konaPayApplication.notificationBroadcaster.observe(this, Observer { _ ->
      notificationListViewModel.nextPageIndex = 0
      notificationListViewModel.loadUpdateNotificationList()
    })
  }
}
