/*
 * Shows the user's accounts for a chosen action and forwards the picked one to
 * TransactionActivity. onCreate inflates the layout, obtains AccountSelectionViewModel through
 * viewModelFactory and then runs initView. initView reads the action and account type from the
 * intent extras, opens the transaction directly when exactly one eligible account exists, and
 * otherwise fills the list through setupAdapter. Taps come back through onCardClick. The view
 * model must exist before initView runs, since both the skip check and the list read its prebuilt
 * card lists.
 */
package com.bradavio.konapay.ui.accountselection

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.AccountListBindingBase
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BeneficiaryType2
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.DigitizedCardAdapter
import com.bradavio.konapay.ui.transaction.TransactionActivity
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

/**
 * Lets the user pick one of their accounts and opens the transaction screen for it.
 */
class AccountSelectionActivity : KonaPayAppCompatActivity(), CardClickListener<DigitizedCard> {

    private var adapter: DigitizedCardAdapter? = null

    lateinit var viewModel: AccountSelectionViewModel

    /**
     * Set only from the CARD_TYPE extra; as a lateinit property it must have been assigned before
     * initView and setupAdapter compare it.
     */
    lateinit var cardType: AccountType

    /**
     * It's a transaction type
     */
    lateinit var recipientPickerType: ActionType

    fun setViewBinding(binding: AccountListBindingBase) {}

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_select_account))
        enableHomeAsBackAction()

        /** reads the transaction type from the intent */
        if (intent != null && intent.hasExtra("RECIPIENT_TYPE")) {
            // The extra carries an ActionType constant name, which valueOf turns back into the
            // constant; openTransaction sends the same name on to TransactionActivity.
            recipientPickerType = ActionType.valueOf(intent.getStringExtra("RECIPIENT_TYPE") ?: "")
        }

        /** reads the card type from the intent */
        if (intent != null && intent.hasExtra("CARD_TYPE")) {
            cardType = AccountType.valueOf(intent.getStringExtra("CARD_TYPE") ?: "")
        }

        /** skips the list when only one account can be picked */
        if (recipientPickerType === ActionType.FUND_TRANSFER_W2A) {
            if (cardType === AccountType.CORE_BANKING_ACCOUNT) {
                if (viewModel.filteredDigitizedCard.size == 1) {
                    openTransaction(viewModel.filteredDigitizedCard[0])
                    finish()
                }
            } else if (cardType === AccountType.AGENT_BANKING_ACCOUNT) {
                if (viewModel.filteredABSDigitizedCard.size == 1) {
                    openTransaction(viewModel.filteredABSDigitizedCard[0])
                    finish()
                }
            } else {
                if (viewModel.digitizedCardList.size == 1) {
                    openTransaction(viewModel.digitizedCardList[0])
                    finish()
                }
            }
        } else if (recipientPickerType === ActionType.FUND_TRANSFER_A2A_OWN) {
            if (cardType === AccountType.CORE_BANKING_ACCOUNT) {
                if (viewModel.filteredDigitizedCard.size == 1) {
                    openTransaction(viewModel.filteredDigitizedCard[0])
                    finish()
                }
            } else {
                if (viewModel.filteredABSDigitizedCard.size == 1) {
                    openTransaction(viewModel.filteredABSDigitizedCard[0])
                    finish()
                }
            }
        } else if (recipientPickerType === ActionType.ADD_MONEY) {
            if (cardType === AccountType.CORE_BANKING_ACCOUNT) {
                if (viewModel.filteredDigitizedCard.size == 1) {
                    openAddMoneyTransaction(viewModel.filteredDigitizedCard[0])
                    finish()
                }
            } else if (cardType === AccountType.AGENT_BANKING_ACCOUNT) {
                if (viewModel.filteredABSDigitizedCard.size == 1) {
                    openAddMoneyTransaction(viewModel.filteredABSDigitizedCard[0])
                    finish()
                }
            }
        }

        /**
         *  initializes recyclerview with linear layout manager
         */
        val recyclerView: RecyclerView = findViewById(R.id.account_list_rv)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        recyclerView.itemAnimator = DefaultItemAnimator()

        setupAdapter()
    }

    /**
     * The picked card becomes the recipient and the view model's mainCard the source, both sent as
     * SourceData extras together with the action name.
     */
    private fun openTransaction(recipientCard: DigitizedCard) {
        val recipientModel = SourceData()
        recipientModel.digitizedCardInfo = recipientCard

        var sourceModel = SourceData()
        sourceModel.digitizedCardInfo = viewModel.mainCard

        // This assigns the activity's own intent property, so later reads of intent in this
        // activity see the TransactionActivity intent instead of the one that started it.
        intent = Intent(this, TransactionActivity::class.java)
            .putExtra("RECIPIENT", recipientModel)
            .putExtra("SOURCE", sourceModel)
            .putExtra("RECIPIENT_TYPE", recipientPickerType.name)

        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
     * The extras are placed the other way round from openTransaction: the model holding mainCard
     * and the wallet mobile number goes under RECIPIENT, and the picked card goes under SOURCE,
     * with the destination marked as BeneficiaryType2.OWN.
     */
    private fun openAddMoneyTransaction(recipientCard: DigitizedCard) {
        val recipientModel = SourceData()
        recipientModel.digitizedCardInfo = recipientCard

        // Loads walletInfo just before it is read; if no user data is stored, the account number
        // is left blank.
        viewModel.getWalletData()

        val sourceModel = SourceData()
        sourceModel.digitizedCardInfo = viewModel.mainCard
        sourceModel.accountNumber = viewModel.walletInfo?.mobileNumber ?: ""

        val intent = Intent(this, TransactionActivity::class.java)
            .putExtra("RECIPIENT", sourceModel)
            .putExtra("SOURCE", recipientModel)
            .putExtra("RECIPIENT_TYPE", ActionType.ADD_MONEY.name)
            .putExtra(
                "DESTINATION_ACCOUNT_TYPE",
                BeneficiaryType2.OWN.name
            )

        startActivity(intent)
    }


    /**
     * Picks the view model list with the same action and card-type rules as the skip checks in
     * initView. One difference: W2A or ADD_MONEY with a card type other than core or agent banking
     * shows the full digitizedCardList. Any action type not matched here leaves the adapter
     * without items.
     */
    private fun setupAdapter() {
        adapter = DigitizedCardAdapter(KonaPayApplication.instance.applicationContext)

        if (recipientPickerType === ActionType.FUND_TRANSFER_W2A || recipientPickerType === ActionType.ADD_MONEY) {
            if (cardType === AccountType.CORE_BANKING_ACCOUNT) {
                adapter?.setItems(viewModel.filteredDigitizedCard)
            } else if (cardType === AccountType.AGENT_BANKING_ACCOUNT){
                adapter?.setItems(viewModel.filteredABSDigitizedCard)
            } else {
                adapter?.setItems(viewModel.digitizedCardList)
            }
        } else if (recipientPickerType === ActionType.FUND_TRANSFER_A2A_OWN) {
            if (cardType === AccountType.CORE_BANKING_ACCOUNT) {
                adapter?.setItems(viewModel.filteredDigitizedCard)
            } else {
                adapter?.setItems(viewModel.filteredABSDigitizedCard)
            }
        }

        // The activity itself receives taps through CardClickListener.
        adapter?.setListener(this)
        val recyclerView: RecyclerView = findViewById(R.id.account_list_rv)
        recyclerView.adapter = adapter

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: AccountListBindingBase = DataBindingUtil.setContentView(
            this,
            R.layout.activity_account_selection
        )
        setViewBinding(binding)

        // The provider keeps the same view model across configuration changes, so the card lists
        // built in its init block are not rebuilt on rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountSelectionViewModel::class.java)

        initView()

    }

    /**
     * listener which opens the transaction screen for the clicked card
     * @param item the clicked card
     */
    override fun onCardClick(item: DigitizedCard) {
        // ADD_MONEY needs the wallet data and the reversed extras, so it goes through its own
        // launcher.
        if (recipientPickerType === ActionType.ADD_MONEY) {
            openAddMoneyTransaction(item)
        } else {
            openTransaction(item)
        }
    }
}
