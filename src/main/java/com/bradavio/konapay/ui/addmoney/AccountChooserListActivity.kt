/*
 * Shows the user's cards other than the basic card next to a list of other banks, and starts an
 * add-money transaction when a card is tapped. onCreate binds the layout, gets AddMoneyViewModel,
 * requests the cards, the main card, the wallet data and the bank list, then configures both
 * RecyclerViews before observing the card list. Each card list emission rebuilds both adapters. A
 * tap sends the tapped card as the source to TransactionActivity. The recipient sent with it is
 * the main card, labelled with the wallet's mobile number.
 */
package com.bradavio.konapay.ui.addmoney

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.AccountChooserBinding
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.CardListAdapter
import com.bradavio.konapay.ui.transaction.TransactionActivity
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class AccountChooserListActivity : KonaPayAppCompatActivity(), CardClickListener<DigitizedCard> {

  private lateinit var mViewModel: AddMoneyViewModel
  private lateinit var mViewBinding: AccountChooserBinding
  private lateinit var mAdapter: CardListAdapter
  private lateinit var mOtherBankAdapter: BankListAdapter

  private fun initView() {
    mViewBinding.cardRecyclerView.layoutManager = LinearLayoutManager(this)
    mViewBinding.cardRecyclerView.itemAnimator = DefaultItemAnimator()
    // A fixed size lets RecyclerView skip relaying itself out when the adapter contents change.
    mViewBinding.cardRecyclerView.setHasFixedSize(true)

    mViewBinding.otherBankRecyclerView.layoutManager = LinearLayoutManager(this)
    mViewBinding.otherBankRecyclerView.itemAnimator = DefaultItemAnimator()
    mViewBinding.otherBankRecyclerView.setHasFixedSize(true)
  }

  private fun startTransaction(item: DigitizedCard) {
    val source = SourceData()
    source.digitizedCardInfo = item
    
    val recipient = SourceData()
    recipient.digitizedCardInfo = mViewModel.mainCard
    // The recipient's masked account number and its account number both become the wallet mobile
    // number. walletInfo must already be loaded by getWalletData, as !! throws on null.
    recipient.digitizedCard.maskedAccountNumber = mViewModel.walletInfo!!.mobileNumber
    recipient.accountNumber = mViewModel.walletInfo!!.mobileNumber

    // ActionType.ADD_MONEY goes in as its name string under RECIPIENT_TYPE.
    val intent = Intent(this@AccountChooserListActivity, TransactionActivity::class.java)
        .putExtra("RECIPIENT", recipient)
        .putExtra("SOURCE", source)
        .putExtra("RECIPIENT_TYPE", ActionType.ADD_MONEY.name)
    startActivity(intent)
  }

  private fun setupCardList(items : MutableList<DigitizedCard>) {
    // A new adapter is built on every card list change rather than updating the existing one.
    mAdapter = CardListAdapter(KonaPayApplication.getInstance())
    mAdapter.setItems(items)
    mAdapter.setListener(this)
    mViewBinding.cardRecyclerView.adapter = mAdapter
  }

  private fun setupOtherBankList() {
    mOtherBankAdapter = BankListAdapter(KonaPayApplication.getInstance())
    // Reads a one-time snapshot of otherBankList, so this list reflects its value when the cards
    // last changed; a null value reaches setItems as null.
    mOtherBankAdapter.setItems(mViewModel.otherBankList.value?.toMutableList())
    mViewBinding.otherBankRecyclerView.adapter = mOtherBankAdapter
  }

  private fun observeViewModel() {
    // Only the card list is observed; the bank list is read only when the cards change.
    mViewModel.cardListExceptBasicCard.observe(this, Observer(this::onCardListChanged))
  }

  private fun onCardListChanged(list : List<DigitizedCard>?) {
    // The cast throws unless the emitted list is non-null and a MutableList.
    setupCardList(list as MutableList<DigitizedCard>)
    setupOtherBankList()
  }

  /**
   * initView runs before observeViewModel, so the layout managers are in place before the first
   * emission attaches adapters.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_chooser)
    mViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddMoneyViewModel::class.java)

    // Set up app bar
    linkAppBar(getString(R.string.text_add_money))
    enableHomeAsBackAction()

    // Fetch data
    mViewModel.fetchAllCardExceptBasicCard()
    mViewModel.getMainCardInfo()
    mViewModel.getWalletData()
    mViewModel.getDemoBankList()

    // Initialize Views
    initView()

    // Observe live data
    observeViewModel()
  }

  override fun onCardClick(item: DigitizedCard) {
    startTransaction(item)
  }
}
