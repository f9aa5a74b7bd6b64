/*
 * Shows a paged list of user activity entries supplied by UserActivityListViewModel. onCreate sets
 * the layout, gets the view model, builds the adapter and RecyclerView, starts the first load, and
 * then observes two single-shot streams. Page segments go to the adapter, and UI events switch
 * between the list, the empty or no-internet panel and the progress views. Reaching the bottom of
 * the list asks for another page unless the adapter's load-more spinner is already showing. Most
 * view updates are posted with 400 ms or 1000 ms delays, so their order follows the delays rather
 * than the order the events arrive in.
 */
package com.bradavio.konapay.ui.useractivity

import android.os.Bundle
import android.os.Handler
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

import com.bradavio.konapay.binding.RecyclerFrameBinding
import com.bradavio.konapay.callback.BottomScrollDetector
import com.bradavio.konapay.callback.BottomScrollListener
import com.bradavio.konapay.model.UserActivityPageSegment
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.UserActivityAdapter
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.mercantile.R

class UserActivityListActivity : KonaPayAppCompatActivity(), BottomScrollListener {
    /**
     * Stays null until initView runs, and canLoadMore assumes it is set.
     */
    private var adapter: UserActivityAdapter? = null

    fun getUserActivityListAdapter(): UserActivityAdapter? = adapter

    lateinit var userActivityListViewModel: UserActivityListViewModel

    /**
     * Uses the same no_ua_found_view panel as showNoInternetState and only swaps its image and
     * text, so whichever of the two runs last decides what the panel says.
     */
    private fun showEmptyState() {
        findViewById<RecyclerView>(R.id.rv_user_activity)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.no_ua_found_view)?.visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.no_user_activity_iv)?.setImageResource(R.drawable.img_no_notifications)
        findViewById<TextView>(R.id.no_user_activity_tv)
            ?.text = getString(R.string.user_activity_found_text)
    }

    /**
     * Hides both the full-screen initial loader and the adapter's footer spinner. Clearing the
     * footer is what lets canLoadMore return true again.
     */
    private fun hideProgressView() {
        findViewById<FrameLayout>(R.id.initial_loading_view)?.visibility = View.GONE
        adapter?.hideLoadMoreProgressView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.user_activity_text))
        enableHomeAsBackAction()

        // Starts the first page request here. Its results reach the screen through the LiveData
        // observers set up afterwards in subscribeToEvents.
        userActivityListViewModel.loadUserActivityList()
        adapter = UserActivityAdapter(
            this,
            findViewById(R.id.no_ua_found_view),
            ArrayList()
        )
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_user_activity).layoutManager = linearLayoutManager

        findViewById<RecyclerView>(R.id.rv_user_activity).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_user_activity).adapter = adapter

        // The panel starts hidden. SHOW_PROGRESS_VIEW switches to the initial loader only when
        // this panel is visible.
        findViewById<RelativeLayout>(R.id.no_ua_found_view).visibility = View.GONE

        // Passes the list and this activity, as BottomScrollListener, to the detector.
        // onScrollToBottomEnd is this class's side of that interface.
        BottomScrollDetector(findViewById(R.id.rv_user_activity), this)
    }

    private fun subscribeToEvents() {

        userActivityListViewModel.userActivityListEvent.observe(this, Observer { handleListEvent(it) })
        userActivityListViewModel.messageEventSender.observe(this,
            Observer { messageEvent ->
                handleMessageEvent(messageEvent)
            })
    }

    private fun canLoadMore(): Boolean {
        // Returns false while the footer spinner is visible, meaning a scroll-triggered load is
        // still pending. hideProgressView clears the spinner.
        return !adapter!!.isLoadMoreProgressVisible()
    }

    /**
     * called when the user activity list has to be updated
     * @param activities UserActivityPageSegment
     */
    private fun handleListEvent(activities: UserActivityPageSegment?) {
        if (activities != null) {
            // A null segment still clears the progress views after the same 400 ms delay.
            Handler().postDelayed({ addActivities(activities) }, 400)
        } else {
            Handler().postDelayed({ dismissProgress() }, 400)
        }
    }

    /**
     * adds the page to the user activity list adapter and hides the progress view
     * @param activities UserActivityPageSegment
     */
    private fun addActivities(activities: UserActivityPageSegment) {
        getUserActivityListAdapter()?.addUserActivityList(activities.nfList, activities.pageIndex)
        hideProgressView()
    }

    /**
     * call the method to hide progress view
     */
    private fun dismissProgress() {
        hideProgressView()
    }

    /**
     * updates the list, empty and progress views for the given event
     *
     * @param messageEvent MessageEvent
     */
    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        // A null event, or a type not listed here, falls into the empty else branch and is
        // ignored.
        when (messageEvent?.eventType) {
            UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW -> {
                Handler().postDelayed({ showNoInternetState() }, 1000)
            }
            UiEvent.SHOW_PROGRESS_VIEW -> {
                // Switches to the full-screen loader only when the empty or no-internet panel is
                // showing, for example on a refresh tap after an error. During scroll paging the
                // panel is hidden, so the footer spinner from onScrollToBottomEnd is the only
                // indicator.
                if (findViewById<RelativeLayout>(R.id.no_ua_found_view).visibility == View.VISIBLE) {

                    // hide the empty / no internet view while loading
                    findViewById<RelativeLayout>(R.id.no_ua_found_view).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.VISIBLE
                }
            }

            UiEvent.HIDE_PROGRESS_VIEW -> {
                // On success the view model sends HIDE_PROGRESS_VIEW, then the page segment, then
                // DISPLAYABLE_DATA_PRESENT. The list therefore becomes visible at once, the page
                // is added at 400 ms, and this hide runs again at 1000 ms.
                Handler().postDelayed({ dismissProgressOnHide() }, 1000)
            }
            UiEvent.DISPLAYABLE_DATA_NOT_PRESENT -> {
                // On failure this is posted right after the 1000 ms hide from HIDE_PROGRESS_VIEW,
                // so both land together.
                Handler().postDelayed({ showEmptyState() }, 1000)
            }

            UiEvent.DISPLAYABLE_DATA_PRESENT -> {
                findViewById<RecyclerView>(R.id.rv_user_activity)?.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.no_ua_found_view).visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun showNoInternetState() {
        hideProgressView()
        findViewById<RecyclerView>(R.id.rv_user_activity)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.no_ua_found_view)?.visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.no_user_activity_iv)?.setImageResource(R.drawable.ic_no_internet)
        findViewById<TextView>(R.id.no_user_activity_tv)?.text = getString(R.string.common_no_internet_text)
    }

    private fun dismissProgressOnHide() {
        hideProgressView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binder: RecyclerFrameBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_activity_list)
        userActivityListViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(UserActivityListViewModel::class.java)
        initView()
        subscribeToEvents()
    }

    /*
    onClick refresh button
    @param view
     */
    fun onRefreshTap(view: View) {
        // Reloads using the view model's current nextPageIndex, which is not reset to 1 here.
        userActivityListViewModel.loadUserActivityList()
    }

    override fun onScrollToBottomEnd() {
        if (canLoadMore()) {
            adapter?.showLoadMoreProgressView()
            userActivityListViewModel.loadUserActivityList()
        }
    }

}
