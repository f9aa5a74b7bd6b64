/*
 * Shows a full-screen list of the user's digitized cards and reports the tapped card to a
 * registered listener. Injection in onAttach supplies the view-model factory, then onViewCreated
 * reads the CARD_ID and PAYMENT_CHANNEL arguments, obtains CardPickerViewModel and builds the list
 * in setupCardList. The view model chooses and filters the cards by the constructor's account type
 * and action type. The adapter gets this dialog as its CardClickListener, and onCardClick passes
 * the card to the listener from setCallback and closes the dialog.
 */
package com.bradavio.konapay.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.callback.CardSelectListener
import com.bradavio.konapay.factory.AsiaAppViewModelFactory
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.DigitizedCardAdapter
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The card type and action are constructor arguments; their defaults give the no-argument
 * constructor the system recreates the fragment with, so they are not restored then (both NONE).
 * Only CARD_ID and PAYMENT_CHANNEL come from arguments.
 */
class CardPickerDialog(private val cardType: AccountType = AccountType.NONE, private val recipientPickerType: ActionType = ActionType.NONE) : DialogFragment(),
    CardClickListener<DigitizedCard> {

  @Inject
  lateinit var viewModelFactory: AsiaAppViewModelFactory
  lateinit var viewModel: CardPickerViewModel
  private var callback: CardSelectListener? = null
  private lateinit var parentActivity: KonaPayAppCompatActivity
  private var adapter: DigitizedCardAdapter? = null
  private var cardId: String? = null
  private var paymentChannel: String? = null

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so viewModelFactory is set before any later lifecycle
    // step uses it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The cast throws if the host is not a KonaPayAppCompatActivity; setupCardList passes this
    // activity to the adapter.
    parentActivity = activity as KonaPayAppCompatActivity
    return inflater.inflate(R.layout.dialog_full_screen_card_picker, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.view?.findViewById<RecyclerView>(R.id.rv_cards)!!.layoutManager = LinearLayoutManager(activity?.applicationContext);
    this.view?.findViewById<RecyclerView>(R.id.rv_cards)!!.itemAnimator = DefaultItemAnimator();
    cardId = arguments?.getString("CARD_ID");
    // A missing channel becomes an empty string, which getCardList matches neither to PROPRIETARY
    // nor to NPSB; a missing CARD_ID stays null.
    paymentChannel = arguments?.getString("PAYMENT_CHANNEL") ?: "";
    // This must run before setupCardList, which reads the card list from this view model.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(CardPickerViewModel::class.java);
    this.view?.findViewById<ImageView>(R.id.ic_close)!!.setOnClickListener { onCloseClicked(it) }
    setupCardList();

  }

  /**
   * The listener is kept only in this field, so a dialog the system recreates starts without one
   * and a card tap then only dismisses.
   */
  fun setCallback(listener: CardSelectListener) {
    callback = listener
  }

  private fun setupCardList() {
    adapter = DigitizedCardAdapter(parentActivity, cardId, paymentChannel)
    // The list is fetched once, when the view is created, and is not refreshed while the dialog
    // stays open.
    adapter?.setItems(viewModel.getCardList(recipientPickerType, cardType, paymentChannel ?: ""))
    adapter?.setListener(this@CardPickerDialog)
    view?.findViewById<RecyclerView>(R.id.rv_cards)!!.adapter = adapter
  }

  private fun onCloseClicked(it: View) {
    dismiss()
  }

  override fun onCardClick(item: DigitizedCard) {
    callback?.onCardSelect(item);
    this.dismiss()
  }

  override fun getTheme(): Int {
    return R.style.DialogTheme;
  }
}
