/*
 * Lists the user's accounts of one type, chosen by the CARD_TYPE extra, and opens transaction
 * history for the row tapped. onCreate stores the type in AccountListViewModel, starts the fetch,
 * looks up views, picks a title and empty text for the type, and then subscribes to two LiveData
 * streams. The account list fills or empties the RecyclerView, and message events switch between
 * the progress, empty and no-internet states or open the add-card or ID-verification flows. The
 * add-card tap only requests profile info, and the screen that opens depends on the event that
 * comes back later.
 */
package com.bradavio.konapay.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.binding.RecyclerContainedBinding
import com.bradavio.konapay.callback.AccountSelectListener
import com.bradavio.konapay.model.MiniStatementCard
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.addcard.AddCardActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent.*
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryActivity
import com.bradavio.konapay.ui.verifyId.VerifyIdActivity
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.map.client.model.AccountWithBalanceData
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R
import javax.inject.Inject

class AccountListActivity : KonaPayAppCompatActivity(), AccountSelectListener<AccountWithBalanceData> {

    companion object {

        /**
         * onCreate reads the type back under the same CARD_TYPE key. A null type matches none of
         * the title branches, so the title stays empty.
         */
        fun newIntent(context: Context, cardType: String?): Intent {

            val bundle = Bundle()
            bundle.putString("CARD_TYPE", cardType)

            val intent = Intent(context, AccountListActivity::class.java).putExtras(bundle)
            return intent
        }

        /**
         * Only the digitized card decides the result. A found card gives its own cardType, and a
         * null card gives EXTERNAL.
         */
        fun toDigitized(cardType: String?, card: DigitizedCard?): AccountType? {
            return if (card != null) card.cardType else AccountType.EXTERNAL
        }

        /**
         * Builds the item passed to TransactionHistoryActivity, putting plainAccountNo in
         * accountNo and the masked accountNo in maskedAccountNo. The wallet lookup runs only when
         * par is non-empty, so an empty or null par gives a null digitizedCard and an EXTERNAL
         * type.
         */
        fun toMiniStatementCard(coreCardInfo: AccountWithBalanceData, dfsServiceProvider: WalletApi): MiniStatementCard {

            var digitizedCard: DigitizedCard? = null

            if (!TextUtils.isEmpty(coreCardInfo.par)) {
                digitizedCard = dfsServiceProvider.getDigitizedCardByPar(coreCardInfo.par)
            }

            val card = MiniStatementCard()
            card.accountNo = coreCardInfo.plainAccountNo
            card.maskedAccountNo = coreCardInfo.accountNo
            card.cardType = toDigitized(coreCardInfo.cardType, digitizedCard)
            card.accountBalance = coreCardInfo.balance
            card.digitizedCard = digitizedCard

            return card
        }
    }

    /**
     * Used only to build the MiniStatementCard for a tapped row; the adapter gets the view model's
     * own provider instead.
     */
    @Inject
    lateinit var dfsServiceProvider: WalletApi
    lateinit var viewBinding: RecyclerContainedBinding
    lateinit var addCardView: View
    lateinit var mAdapter: AccountAdapter
    lateinit var mViewModel: AccountListViewModel
    lateinit var tvAccountLabel: TextView
    lateinit var noAccFound: RelativeLayout
    lateinit var tvEmptyText: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.appbar_view)!!)

        // The view model survives configuration changes, but cardType is reassigned from the
        // intent and a new fetch is requested on every onCreate.
        mViewModel = ViewModelProviders.of(this, viewModelFactory)[AccountListViewModel::class.java]
        mViewModel.cardType = getIntent().getStringExtra("CARD_TYPE")

        enableHomeAsBackAction()
        mViewModel.fetchAccountListByType()
        // Must run before the branches below, because they write to noAccFound, tvEmptyText and
        // tvAccountLabel, which initView looks up.
        initView()

        var title = ""

        // Every known type sets a title. All types except core banking also show the no-account
        // view with a type-specific message right away, and only debit cards relabel tv_acc_label.
        if (mViewModel.cardType == AccountType.CORE_BANKING_ACCOUNT.name) {
            title = getString(R.string.text_cbs_account_header)
        } else if (mViewModel.cardType == AccountType.AGENT_BANKING_ACCOUNT.name) {
            noAccFound .setVisibility(View.VISIBLE)
            tvEmptyText.text = getString(R.string.text_no_agent_banking)
            title = getString(R.string.text_agent_banking)

        } else if (mViewModel.cardType == AccountType.MY_CASH.name) {
            tvEmptyText.text = getString(R.string.text_no_my_cash)
            noAccFound.setVisibility(View.VISIBLE)
            title = getString(R.string.text_my_cash)
        } else if (mViewModel.cardType == AccountType.DEBIT_CARD.name) {
            tvEmptyText.text = getString(R.string.text_no_cards)
            noAccFound .setVisibility(View.VISIBLE)
            tvAccountLabel.text = getString(R.string.text_add_card)
            title = getString(R.string.text_cards)
        }

        linkAppBar(title)



        observeViewModel()

    }

    private fun initView(){
        addCardView = findViewById(R.id.add_card_layout)
        viewBinding.list.layoutManager = LinearLayoutManager(this)
        tvAccountLabel = findViewById(R.id.tv_acc_label)
        noAccFound = findViewById(R.id.no_account_found_view)
        setProgressView(findViewById(R.id.initial_loading_view))

        tvEmptyText = findViewById(R.id.empty_tv)

        // Only core banking and agent banking get a click handler on add_card_layout; every other
        // type gets the lighter gray card background instead.
        if(mViewModel.cardType == AccountType.CORE_BANKING_ACCOUNT.name || mViewModel.cardType == AccountType.AGENT_BANKING_ACCOUNT.name){
            addCardView .setOnClickListener(this::onAddCardClicked)
        }else{
            viewBinding.contained.cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.kona_lighter_gray))
        }
        // The listener is registered for every type, and onNoAccountClicked decides whether the
        // tap does anything.
        noAccFound.setOnClickListener(this::onNoAccountClicked)

    }

    private fun launchAddCard() {
        val intent = Intent(this, AddCardActivity::class.java)
        intent.putExtra("CARD_TYPE", mViewModel.cardType)
        startActivity(intent)
    }

    private fun launchVerifyId(){
        startActivity(Intent(this, VerifyIdActivity::class.java))
    }

    /**
     * A new adapter is built for each non-empty list that arrives and replaces the old one;
     * isEnglishEnabled is read at that moment.
     */
    private fun setupAdapter(list: MutableList<AccountWithBalanceData>) {
        mAdapter = AccountAdapter(this, false, isEnglishEnabled(),
                mViewModel.dfsServiceProvider)
        mAdapter.setItems(list)
        mAdapter.setListener(this)
        viewBinding.list.setAdapter(mAdapter)
    }


    /**
     * Only requests the user's basic info. The next screen is chosen in onMessageEvent when
     * PROFILE_INFO_UPDATE_SUCCESS or PROFILE_INFO_UPDATE_FAILURE arrives.
     */
    private fun onAddCardClicked(view: View?) {
        mViewModel.getUserBasicInfo()
    }

    private fun onNoAccountClicked(view: View?) {
        // The match against the enum names is case-sensitive and acts as a retry. A null cardType
        // matches neither name, so the tap does nothing.
        if(mViewModel.cardType.equals(AccountType.CORE_BANKING_ACCOUNT.name, ignoreCase = false) ||
                mViewModel.cardType.equals(AccountType.AGENT_BANKING_ACCOUNT.name, ignoreCase = false)){
            mViewModel.fetchAccountListByType()
        }

    }

    private fun observeViewModel() {
        mViewModel .accountListByType.observe(this, this::onAccountListChanged)
        mViewModel .messageBroadcaster.observe(this, this::onMessageEvent)
    }

    private fun onAccountListChanged(list: List<AccountWithBalanceData>) {
        // An empty list shows the footer with the no-transaction image and the type's empty text,
        // just as DISPLAYABLE_DATA_NOT_PRESENT and DATA_FETCH_FAILED do.
        if (!list.isEmpty()) {
            viewBinding.list.visibility = View.VISIBLE
            setupAdapter(list as MutableList<AccountWithBalanceData>)

        } else {
            viewBinding.list.visibility = View.GONE
            viewBinding.footer.setVisibility(View.VISIBLE)
            viewBinding.image.setImageResource(R.drawable.img_no_transaction)
            tvEmptyText.text = getEmptyTitle(mViewModel.cardType)
        }
    }


    private fun onMessageEvent(event: MessageEvent) {

        val eventType = event.eventType

        when (eventType) {
            PROFILE_INFO_UPDATE_SUCCESS -> {
                // If isTrustedAccount holds, the user goes straight to AddCardActivity with the
                // current type. Otherwise the user goes to VerifyIdActivity, as on a profile
                // failure.
                if(isTrustedAccount()){
                    launchAddCard()
                }else{
                    launchVerifyId()
                }
            }

            PROFILE_INFO_UPDATE_FAILURE -> {
                launchVerifyId()
            }

            DISPLAYABLE_DATA_NOT_PRESENT,
            DATA_FETCH_FAILED -> {
                viewBinding.list.visibility = View.GONE
                viewBinding.footer.setVisibility(View.VISIBLE)
                viewBinding.image.setImageResource(R.drawable.img_no_transaction)
                tvEmptyText.text = getEmptyTitle(mViewModel.cardType)
            }

            // Hides the list and footer so only the progress frame shows. HIDE_PROGRESS_VIEW hides
            // only the frame and leaves the list or empty state to the other handlers.
            SHOW_PROGRESS_VIEW -> {
                viewBinding.footer.setVisibility(View.GONE)
                viewBinding.list.visibility = View.GONE
                viewBinding.frame.visibility = View.VISIBLE
            }

            HIDE_PROGRESS_VIEW -> {
                viewBinding.frame.visibility = View.GONE
            }

            // The no-internet view is shown 300 ms later through a Handler on this thread's
            // looper. showNoInternet hides the progress frame itself.
            NO_INTERNET -> {
                Handler().postDelayed({
                    showNoInternet()
                }, 300)
            }
            else -> {

            }
        }
    }

    private fun showNoInternet(){
        viewBinding.frame.visibility = View.GONE
        viewBinding.list.visibility = View.GONE
        viewBinding.footer.visibility = View.VISIBLE
        viewBinding.image.setImageResource(R.drawable.ic_no_internet)
        tvEmptyText.text = getEmptyTitle(mViewModel.cardType)
    }

    /**
     * Maps the four known type names to their empty-state strings. A null or unknown type falls
     * back to common_no_internet_text, even when the list is merely empty.
     */
    fun getEmptyTitle(cardType: String?):String{
        return if(cardType == AccountType.CORE_BANKING_ACCOUNT.name){
            getString(R.string.text_no_cbs_account)
        }else if(cardType == AccountType.AGENT_BANKING_ACCOUNT.name){
            getString(R.string.text_no_agent_banking)
        }else if(cardType == AccountType.MY_CASH.name){
            getString(R.string.text_no_my_cash)
        }else if(cardType == AccountType.DEBIT_CARD.name){
            getString(R.string.text_no_cards)
        }else{
            getString(R.string.common_no_internet_text)
        }

    }


    /**
     * The selected flag is not used, so every tap opens transaction history for that row, with the
     * card built using the injected WalletApi.
     */
    override fun onAccountSelect(item: AccountWithBalanceData, selected: Boolean) {
        startActivity(TransactionHistoryActivity.newIntent(this@AccountListActivity, toMiniStatementCard(item, dfsServiceProvider)))
    }

    // Progress is toggled through the binding's frame view, so the layout is not kept.
    fun setProgressView(layout: FrameLayout) {
    }

}
