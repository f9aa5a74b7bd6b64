/*
 * Shows the user's spending limits on one screen in three collapsible sections, each with its own
 * ViewPager of LimitFragment pages. onCreate binds the three-tab layout, gets LimitViewModel, and
 * then calls initView. initView builds every pager and tab strip, asks the view model for limit
 * info, and wires up the section headers. Section three holds the basic card's daily, monthly and
 * per-transaction pages. Section two holds the core banking per-transaction page, and section one
 * holds the agent banking per-transaction page. Tapping a section header rotates its arrow icon
 * and animates the section's height to expand or collapse it.
 */
package com.bradavio.konapay.ui.limit

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bradavio.konapay.binding.ThreeTabBinding
import com.bradavio.konapay.model2.LimitPeriod
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.FragmentTitlePagerAdapter
import com.bradavio.konapay.ui.limit.LimitFragment as LimitTabFragment
import com.bradavio.konapay.util.AnimationHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R

class LimitActivity : KonaPayAppCompatActivity() {

    lateinit var viewBinding: ThreeTabBinding
    lateinit var limitViewModel: LimitViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_limit)
        limitViewModel = ViewModelProviders.of(this, viewModelFactory).get(LimitViewModel::class.java)
        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_limit))
        enableHomeAsBackAction()
        setupTabs()
        // Limit info is requested after the pagers and their fragments have been created.
        limitViewModel.getLimitInfo()
        setupClickListeners()
    }

    private fun setupDigiWalletTabs() {
        val headers = resources.getStringArray(R.array.wallet_limit_tab_headers).toCollection(ArrayList())
        val fragmentList = arrayListOf<Fragment>(
                LimitTabFragment.newInstance(LimitPeriod.DAILY, AccountType.BASIC_CARD),
                LimitTabFragment.newInstance(LimitPeriod.MONTHLY, AccountType.BASIC_CARD),
                LimitTabFragment.newInstance(LimitPeriod.PER_TXN, AccountType.BASIC_CARD))
        // A limit of 2 keeps all three pages alive, since even from the first page the other two
        // are within two steps.
        viewBinding.tabThreePager.offscreenPageLimit = 2
        setupPager(viewBinding.tabThreePager, headers, fragmentList)
    }

    /**
     * setupWithViewPager builds one tab per adapter page, so this must run after setupPager. If
     * there are more headers than pages, getTabAt returns null and the ?. chain skips those
     * entries.
     */
    private fun configureTabs(
            tabView: TabLayout,
            pager: ViewPager,
            headers: List<String>) {
        tabView.setupWithViewPager(pager)
        headers.forEachIndexed { position, s ->
            tabView.getTabAt(position)?.setCustomView(R.layout.custom_tab_capitalize)
            tabView.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = s
        }
        // The selection listener is added after this select(), so the first tab's selected style
        // (13sp, white) is applied here by hand.
        tabView.getTabAt(0)?.select()
        tabView.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tabView.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextColor(
                ContextCompat.getColor(this, R.color.kona_white))
        tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Tab styles toggle between 12sp light gray when unselected and 13sp white when
            // selected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextColor(
                        ContextCompat.getColor(this@LimitActivity, R.color.kona_lighter_gray))
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextColor(
                        ContextCompat.getColor(this@LimitActivity, R.color.kona_white))
            }
        })

    }

    /**
     * Each pager gets its adapter first, and the tab strips are configured afterwards
     * (setupDigiLimitTabs, setupCbsPerTxnTab), because tabs are created from the adapter's pages.
     */
    private fun setupAllTabs() {
        setupDigiWalletTabs()
        setupCbsTabs()
        setupAbsTabs()
        setupDigiLimitTabs()
        hideAbsLimitHolder()
        setupCbsPerTxnTab()
    }

    private fun setupDigiLimitTabs() {
        val headers = arrayListOf(
                getString(R.string.daily_limit_text),
                getString(R.string.monthly_limit_text),
                getString(R.string.per_txn_limit_text)
        )
        configureTabs(viewBinding.tabThreeTabs, viewBinding.tabThreePager, headers)
    }

    private fun setupPager(
            pagerObject: ViewPager,
            headers: ArrayList<String>,
            fragments: ArrayList<Fragment>) {
        val pagerAdapter = FragmentTitlePagerAdapter(headers, fragments, supportFragmentManager)
        pagerObject.adapter = pagerAdapter
    }

    /**
     * This only delegates to setupAllTabs.
     */
    private fun setupTabs() {
        setupAllTabs()
    }

    /**
     * Taps on a whole header container are forwarded to its icon, so the icon's toggle handler is
     * the single place that runs the animation.
     */
    private fun setupClickListeners() {
        viewBinding.tabThreeContainer.setOnClickListener {
            this@LimitActivity.viewBinding.tabThreeIcon.performClick()
        }
        viewBinding.tabOneContainer.setOnClickListener {
            this@LimitActivity.viewBinding.tabOneIcon.performClick()
        }
        viewBinding.tabTwoContainer.setOnClickListener {
            this@LimitActivity.viewBinding.tabTwoIcon.performClick()
        }
        // Section three uses its own expanded height, while sections one and two share the cbs_abs
        // height.
        setupIndicatorToggle(viewBinding.tabThreeIcon, viewBinding.tabThreeLabels,
                this.resources.getDimension(R.dimen.digi_wallet_limit_ll_height).toInt())
        setupIndicatorToggle(viewBinding.tabTwoIcon,
                viewBinding.tabTwoLabels, this.resources.getDimension(R.dimen.cbs_abs_limit_ll_height).toInt())
        setupIndicatorToggle(viewBinding.tabOneIcon, viewBinding.tabOneLabels,
                this.resources.getDimension(R.dimen.cbs_abs_limit_ll_height).toInt())
    }

    private fun setupIndicatorToggle(btn: View, hideRevealView: LinearLayout, height: Int) {
        btn.setOnClickListener {
            toggleSection(hideRevealView, height, it)
        }
    }

    // Rotates the clicked indicator; the section expands or collapses once the rotation starts
    private fun toggleSection(hideRevealView: LinearLayout, height: Int, view: View) {
        // expand is true when the section is currently visible, which selects the collapse
        // animation. For example, a visible section gets getCollapseAnimation, rotate_to_up, and
        // ends GONE.
        val expand = hideRevealView.visibility == View.VISIBLE

        var anim: ValueAnimator? = null
        anim = if (expand) {
            AnimationHelper.getCollapseAnimation(hideRevealView, height)
        } else {
            AnimationHelper.getExpandAnimation(hideRevealView, height)
        }

        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Before an expand the section is made VISIBLE so the growing height is drawn from
                // the first frame.
                if (!expand)
                    hideRevealView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // After a collapse the section is set to GONE so it no longer takes layout space.
                if (expand)
                    hideRevealView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        var animatorSet: Animator? = null
        if (expand)
            animatorSet = AnimatorInflater.loadAnimator(this, R.animator.rotate_to_up)
        else
            animatorSet = AnimatorInflater.loadAnimator(this, R.animator.rotate_to_down)

        // The height animation is started from the rotation's start callback, so the arrow and the
        // section move together.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                anim.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        animatorSet.setTarget(view)
        // Both targets are set before animatorSet.start(), so anim already points at the section
        // when the start callback launches it.
        anim.setTarget(hideRevealView)
        animatorSet.start()


    }

    /**
     * The view is looked up by id rather than through viewBinding, and it is hidden once after all
     * pagers are built.
     */
    private fun hideAbsLimitHolder() {
        findViewById<View>(R.id.abs_limit_holder_view).visibility = View.GONE
    }

    /**
     * The number of tab headers comes from a string array resource, but the pager is given only
     * one fragment page.
     */
    private fun setupAbsTabs() {
        val headers = resources.getStringArray(R.array.abs_limit_tab_headers).toCollection(ArrayList())
        val fragmentList = arrayListOf<Fragment>(LimitTabFragment.newInstance(
                LimitPeriod.PER_TXN, AccountType.AGENT_BANKING_ACCOUNT))

        setupPager(viewBinding.tabOnePager, headers, fragmentList)
    }

    private fun setupCbsPerTxnTab() {
        // This single header must match the one page built by setupCbsTabs for tabTwoPager.
        val headers = arrayListOf(getString(R.string.per_txn_limit_text))
        configureTabs(viewBinding.tabTwoTabs, viewBinding.tabTwoPager, headers)
    }

    private fun setupCbsTabs() {
        val headers = resources.getStringArray(R.array.cbs_limit_tab_headers).toCollection(ArrayList())
        val fragmentList = arrayListOf<Fragment>(LimitTabFragment.newInstance(
                LimitPeriod.PER_TXN, AccountType.CORE_BANKING_ACCOUNT))

        setupPager(viewBinding.tabTwoPager, headers, fragmentList)
    }


}
