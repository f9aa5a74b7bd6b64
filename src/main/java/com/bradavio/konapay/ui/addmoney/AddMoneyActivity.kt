/*
 * Lets the user choose where added money comes from: their own cards (every card except the basic
 * one, from the view model) or other sources. onCreate starts the view model loads, builds the
 * fixed other-source rows in initView, then observes the card list and rebuilds the adapter each
 * time it emits. Tapping a card row opens TransactionActivity with that card as source and the
 * main card plus wallet mobile number as recipient. Tapping the other-bank row opens the amount
 * input screen.
 */
package com.bradavio.konapay.ui.addmoney

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.RecyclerViewBinding
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BeneficiaryType2
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.AddMoneySourceAdapter
import com.bradavio.konapay.ui.transaction.TransactionActivity
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

/**
 * Acts as its own click listener for the adapter rows, so every tap arrives in onCardClick.
 */
class AddMoneyActivity : KonaPayAppCompatActivity(), CardClickListener<AddMoneyItem> {

  private lateinit var viewModel: AddMoneyViewModel2
  private lateinit var mAdapter: AddMoneySourceAdapter

  private lateinit var otherBankCardItem: AddMoneyItem
  private lateinit var bkashItem: AddMoneyItem

  /**
   * Must run before observeCards, because buildItemList adds the two lateinit items created here.
   * Each item is built once so that onCardClick can match the other-bank row against the stored
   * instance.
   */
  private fun initView() {

    findViewById<RecyclerView>(R.id.rv_card_list).layoutManager = LinearLayoutManager(KonaPayApplication.getInstance())
    findViewById<RecyclerView>(R.id.rv_card_list).itemAnimator = DefaultItemAnimator()
    findViewById<RecyclerView>(R.id.rv_card_list).hasFixedSize()

    this.otherBankCardItem = AddMoneyItem(ItemType.OTHER, getString(R.string.other_bank_card_text), R.drawable.ic_bank_card)
    this.bkashItem = AddMoneyItem(ItemType.OTHER, getString(R.string.text_bkash), R.drawable.bkash_icon, false)
  }

  /**
   * Rows come in this order: header, own cards, header, other bank, bKash. For example, two cards
   * give six rows. An empty list gives five rows, where a single CARD row holding a null card
   * fills the own-card section.
   */
  private fun buildItemList(cardList: List<DigitizedCard>): MutableList<AddMoneyItem> {
    val items = ArrayList<AddMoneyItem>()
    items.add(AddMoneyItem(ItemType.HEADER, getString(R.string.text_own_bank_acc)))
    if (cardList.isNotEmpty()) {
      for (card in cardList) {
        items.add(AddMoneyItem(ItemType.CARD, card))
      }
    } else {
      items.add(AddMoneyItem(ItemType.CARD, null))
    }
    items.add(AddMoneyItem(ItemType.HEADER, getString(R.string.other_sources_text)))
    items.add(otherBankCardItem)
    items.add(bkashItem)

    return items
  }

  private fun openTransaction(card: DigitizedCard) {
    val source = SourceData()
    source.digitizedCardInfo = card
    val recipient = SourceData()
    recipient.digitizedCardInfo = viewModel.mainCard
    // The !! throws if getWalletInfo() still returns null when a card is tapped.
    recipient.accountNumber = viewModel.getWalletInfo()!!.mobileNumber

    // Extras go under string keys, and the enum values are sent as their names.
    val intent = Intent(this@AddMoneyActivity, TransactionActivity::class.java)
        .putExtra("RECIPIENT", recipient)
        .putExtra("SOURCE", source)
        .putExtra("RECIPIENT_TYPE", ActionType.ADD_MONEY.name)
        .putExtra("DESTINATION_ACCOUNT_TYPE", BeneficiaryType2.OWN.name)

    startActivity(intent)
  }

  /**
   * Sets up the adapter for RecyclerView and populates Generic AddMoneyItem from DigitizedCards
   */
  private fun setupAdapter(cardList: List<DigitizedCard>) {
    // A new adapter is created on every emission of the card list and replaces the previous one.
    mAdapter = AddMoneySourceAdapter(this)
    mAdapter.setItems(buildItemList(cardList))
    mAdapter.setListener(this)
    findViewById<RecyclerView>(R.id.rv_card_list).adapter = mAdapter
  }

  private fun observeCards() {
    viewModel.getCardListExceptBasicCard().observe(this, Observer { cards -> setupAdapter(cards as MutableList<DigitizedCard>) })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The content view is set before initView, whose findViewById calls need the inflated layout.
    DataBindingUtil.setContentView<RecyclerViewBinding>(this, R.layout.activity_add_money)
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddMoneyViewModel2::class.java)
    linkAppBar(getString(R.string.activity_title_add_money_choose_source))
    enableHomeAsBackAction()
    viewModel.fetchAllCardExceptBasicCard()
    viewModel.getMainCardInfo()
    viewModel.getWalletData()
    initView()
    observeCards()
  }

  override fun onCardClick(item: AddMoneyItem) {
    when (item.itemType) {
      ItemType.CARD -> {
        // The placeholder row from an empty card list carries no card, so a blank DigitizedCard is
        // passed in its place.
        openTransaction(item.digitizedCard ?: DigitizedCard())
      }
      ItemType.OTHER -> {
        // Both other-source rows share ItemType.OTHER. Only the stored other-bank item opens a
        // screen, so a tap on the bKash row does nothing.
        if (item == otherBankCardItem) {
          startActivity(Intent(this, AddMoneyOtherSourceAmountInputActivity::class.java))
        }
      }
      else -> {
      }
    }
  }

}
