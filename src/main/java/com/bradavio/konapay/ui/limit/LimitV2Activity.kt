/*
 * Shows the limits of one card in a one-tab pager and lets the user switch to another card.
 * onCreate gets the LimitViewModel, gives it this activity and calls getBasicCardInfo. initView
 * then reads the card from the "SOURCE" extra, fills the account header, builds the pager and
 * tabs, and asks for limits. sourceCard is shared by the header, the picker and the limit request.
 * A card picked in CardPickerDialog returns through onCardSelect, which replaces sourceCard, saves
 * its id, fetches limits again and redraws the header.
 */
package com.bradavio.konapay.ui.limit

import android.os.Bundle
import android.os.Parcelable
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
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.TabbedPagerBinding
import com.bradavio.konapay.callback.CardSelectListener
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.LimitPeriod
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.account2.AccountUiHelper
import com.bradavio.konapay.ui.adapter.FragmentTitlePagerAdapter
import com.bradavio.konapay.ui.dialog.CardPickerDialog
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class LimitV2Activity : KonaPayAppCompatActivity(), CardSelectListener {
    lateinit var limitViewModel: LimitViewModel
    /**
     * Set only from the "SOURCE" extra or in onCardSelect; if the intent has no such extra, the
     * first read in initView throws UninitializedPropertyAccessException.
     */
    lateinit var sourceCard: DigitizedCard;
    lateinit var viewBinding: TabbedPagerBinding;


    /**
     * These header views are looked up in initView; because they are nullable, setCardData skips
     * any that were not found.
     */
    private var maskedAccountNoView: TextView? = null
    private var accountNameView: TextView? = null
    private var accountInfoHolder: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_limitv2)
        limitViewModel = ViewModelProviders.of(this, viewModelFactory).get(LimitViewModel::class.java)
        // The view model gets this reference before any of its calls below run.
        limitViewModel.activity = this
        // Runs before initView, which reads returnCardList() straight after.
        limitViewModel.getBasicCardInfo()

        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.account_limit_text))
        enableHomeAsBackAction()


        maskedAccountNoView = findViewById(R.id.masked_account_no_tv)
        accountNameView = findViewById(R.id.account_name_tv)
        accountInfoHolder = findViewById(R.id.account_info_holder)

        findViewById<View>(R.id.hidden_header_view).visibility = View.GONE
        if (intent.hasExtra("SOURCE")) {
            // The !! and the cast throw if the extra is null or is not a DigitizedCard.
            sourceCard = intent.getParcelableExtra<Parcelable>("SOURCE")!! as DigitizedCard
        }

        // Switching accounts is only offered when there is more than one card
        if (limitViewModel.returnCardList().size > 1) {
            findViewById<View>(R.id.change_account_btn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.change_account_tv).text = getString(R.string.change_account)
        } else {
            findViewById<View>(R.id.change_account_btn).visibility = View.GONE
        }

        // Must come after the block above that sets sourceCard.
        setCardData(sourceCard)



        findViewById<View>(R.id.change_account_btn).setOnClickListener {
            showCardSelectDialog(this, it)
        }

        initTabs()
        getLimitInfo()
    }

    /**
     * The card parameter receives this activity. The current card id goes to the dialog as
     * "CARD_ID", and the activity is the callback, so a choice comes back in onCardSelect.
     */
    private fun showCardSelectDialog(card: LimitV2Activity, it: View?) {
        val args = Bundle()
        args.putString("CARD_ID", card.sourceCard.cardId)
        val cardPicker = CardPickerDialog(AccountType.NONE, ActionType.NONE)
        cardPicker.arguments = args
        cardPicker.setCallback(card)
        cardPicker.show(card.supportFragmentManager, CardPickerDialog::class.java.name)
    }


    /**
     * Only one DAILY, BASIC_CARD fragment is created, however many headers the array holds; the
     * adapter receives both lists.
     */
    private fun setupWalletLimitPager() {
        val headers = resources.getStringArray(R.array.wallet_limit_tab_headers).toCollection(ArrayList())
        val fragments = arrayListOf<Fragment>(LimitFragment2.newInstance(LimitPeriod.DAILY, AccountType.BASIC_CARD))

        viewBinding.pager.offscreenPageLimit = 2
        setPagerAdapter(viewBinding.pager, headers, fragments)
    }

    private fun setupDailyLimitTabs() {
        val tabHeaders = arrayListOf<String>(getString(R.string.daily_limit_text))
        setupTabLayout(viewBinding.tabLayout, viewBinding.pager, tabHeaders)
    }


    /**
     * The tab text comes from tabHeaders, not from the adapter titles, and each tab is given the
     * capitalized custom layout.
     */
    private fun setupTabLayout(
        tabLayout: TabLayout,
        pager: ViewPager,
        tabHeaders: List<String>
    ) {
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must already
        // be set, as setupTabs ensures.
        tabLayout.setupWithViewPager(pager)
        tabHeaders.forEachIndexed { index, tabText ->
            var tabTv: TextView? = null
            tabLayout.getTabAt(index)?.setCustomView(R.layout.custom_tab_capitalize)
            tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(R.id.tab_tv)?.apply { tabTv = this }
            tabTv?.text = tabText
        }

        // The first tab is styled as selected (13sp, white) by hand because the listener is added
        // only afterwards and does not see this selection. Other tabs keep the layout's default
        // style until they are first unselected.
        tabLayout.getTabAt(0)?.select()
        tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }
        tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@LimitV2Activity,
                    R.color.kona_white
                )
            )
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // An unselected tab shrinks to 12sp and turns light gray; a selected tab goes back to
            // 13sp and white.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.apply {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f
                    )
                }
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            this@LimitV2Activity,
                            R.color.kona_lighter_gray
                        )
                    )
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.apply {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        13f
                    )
                }
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            this@LimitV2Activity,
                            R.color.kona_white
                        )
                    )
                }
            }
        })
    }

    /**
     * Keep this order: the pager needs its adapter before the tab layout reads it.
     */
    private fun setupTabs() {
            setupWalletLimitPager()

            setupDailyLimitTabs()
    }

    private fun setPagerAdapter(
        pager: ViewPager,
        tabHeaders: ArrayList<String>,
        fragments: ArrayList<Fragment>
    ) {
        pager.adapter = FragmentTitlePagerAdapter(tabHeaders, fragments, supportFragmentManager)
    }

    private fun initTabs() {
        setupTabs()
    }

    fun getLimitInfo() {
        limitViewModel.getLimitInfoV2(sourceCard)
    }

    /**
     * The new card id is saved first, then limits are fetched again for the new card and the
     * header is redrawn.
     */
    override fun onCardSelect(card: DigitizedCard) {
        sourceCard = card
        UiHelper.saveMainCardId(sourceCard.cardId, this)
        getLimitInfo()
        setCardData(sourceCard)
    }

    /**
     * Compares enum names, so any card type named EXTERNAL hides the tab container. Every other
     * type shows the tabs and sets the header background from that name. A null cardType throws at
     * the !!.
     */
    fun setCardData(sourceCard: DigitizedCard) {
        if (sourceCard.cardType!!.name == AccountType.EXTERNAL.name) {
            viewBinding.tabContainer.visibility = View.GONE
        } else {
            viewBinding.tabContainer.visibility = View.VISIBLE
            accountInfoHolder?.setBackgroundResource(
                AccountUiHelper.getAccountBackgroundId(
                    sourceCard.cardType!!.name
                )
            )
        }

        sourceCard.run {
            findViewById<TextView>(R.id.account_type_tv).text =
                getString(AccountUiHelper.getAccountLabelIdByAccountType(cardType))

        }

        // If maskedAccountNumber is null or blank, a masked virtual number is built from
        // displayablePan (an empty string when null) and the application's bank flavor.
        maskedAccountNoView?.text =
            if (sourceCard.maskedAccountNumber.isNullOrBlank()) UiHelper.getMaskedVirtualCardNumber(
                sourceCard.displayablePan ?: "",
                KonaPayApplication.instance.bankFlavorType
            ) else sourceCard.maskedAccountNumber

        val name = sourceCard.cardHolderName
        accountNameView?.text = name

    }
}
