/*
 * Lets the user choose which digitized card to open on the limit screen. onCreate binds the layout
 * and gets a CardPickerViewModel from the shared factory, then initView chooses one of two paths.
 * If the view model returns more than one card, they are listed in a RecyclerView through
 * DigitizedCardAdapter, with this activity as the click listener. Otherwise the basic card is
 * fetched and opened at once. Both paths end in openLimitScreen, so the chooser never stays on the
 * back stack.
 */
package com.bradavio.konapay.ui.limit

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.konapay.binding.RecyclerBinding
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.DigitizedCardAdapter
import com.bradavio.konapay.ui.dialog.CardPickerViewModel
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class AccountListChooserActivity : KonaPayAppCompatActivity(), CardClickListener<DigitizedCard> {

    lateinit var viewModel: CardPickerViewModel
    lateinit var viewBinding: RecyclerBinding
    private var cardAdapter: DigitizedCardAdapter? = null

    private fun initView() {
        linkAppBar(getString(R.string.text_choose_account))
        enableHomeAsBackAction()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        viewBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        // With a single account there is nothing to choose, so go straight to the limit screen
        if (viewModel.cardListPositionByCardType().size > 1) {
            setupCardList("")
        } else {
            // The basic card is fetched first because openLimitScreen reads viewModel.basicCard on
            // the next line.
            viewModel.getBasicCardInfo()
            openLimitScreen(viewModel.basicCard)
        }
    }

    private fun openLimitScreen(card: DigitizedCard) {
        // The card goes to LimitV2Activity under the "SOURCE" extra key, so the receiver must read
        // the same key.
        startActivity(Intent(this, LimitV2Activity::class.java).putExtra("SOURCE", card))
        // Finishing here means back from the limit screen skips this chooser.
        finish()
    }

    private fun setupCardList(keyword: String) {
        // A new adapter is built on each call, replacing any earlier one on the RecyclerView.
        cardAdapter = DigitizedCardAdapter(this, keyword)
        cardAdapter?.setItems(viewModel.cardListPositionByCardType())
        cardAdapter?.setListener(this)
        viewBinding.recyclerView.adapter = cardAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_list_chooser)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CardPickerViewModel::class.java)
        initView()
    }

    /**
     * Reached through setListener in setupCardList when a row is tapped.
     */
    override fun onCardClick(item: DigitizedCard) {
        openLimitScreen(item)
    }
}
