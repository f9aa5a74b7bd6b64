/*
 * Bank selection screen for a transfer. It reads the source and the recipient type from the intent
 * into a BeftnViewModel scoped to this activity. It sets the app bar title and back action, and
 * sizes the header image. It then shows two tabbed pages, a bank list and a saved account list.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.os.Bundle
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.binding.BankSelectionBinding
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.FragmentTitlePagerAdapter
import com.bradavio.mercantile.R

class BankSelectionActivity : KonaPayAppCompatActivity() {

    private lateinit var binding: BankSelectionBinding
    lateinit var mViewModel: BeftnViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_selection)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(BeftnViewModel::class.java)

        // "SOURCE" must be present, or !! throws.
        mViewModel.source = intent.getParcelableExtra("SOURCE")!!
        // The extra must be the exact name of an ActionType constant, or valueOf throws
        // IllegalArgumentException.
        mViewModel.recipientPickerType = ActionType.valueOf(intent.getStringExtra("RECIPIENT_TYPE")!!)
        linkAppBar(getString(R.string.text_select_bank))
        enableHomeAsBackAction()
        initView()
    }

    private fun initView() {
        hideKeyBoard()
        val typedValue = TypedValue()
        // Header height is the action bar height plus a fixed extra
        if (theme?.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)!!) {
            // Turns the theme's dimension into pixels; for example 56dp at density 3 gives 168 px.
            val actionBarSize = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            )
            // The extra height is read in pixels and truncated to Int.
            val dp50 = resources.getDimension(R.dimen.dp50).toInt()
            // The params are reassigned so the view requests a new layout with the new height.
            binding.appBarIv.layoutParams = binding.appBarIv.layoutParams.apply {
                height = actionBarSize + dp50
            }
        }

        setupViewPager()
    }

    private fun setupViewPager() {

        // Titles and fragments are matched by index: tab 0 is bank accounts, tab 1 is saved
        // accounts.
        val titles = arrayListOf(getString(R.string.text_banks_account), getString(R.string.text_saved_account))
        val fragments = arrayListOf<Fragment>(BankTransferFragment(), SavedBankAccountListFragment())

        binding.bankSelectionViewPager.adapter =
            FragmentTitlePagerAdapter(titles, fragments, supportFragmentManager)
        // The limit of 3 is above the two pages, so both pages stay alive while swiping.
        binding.bankSelectionViewPager.offscreenPageLimit = 3
        binding.bankSelectionTabView.setupWithViewPager(binding.bankSelectionViewPager)
    }
}
