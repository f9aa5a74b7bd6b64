/*
 * Lets the user choose which kind of account to add, either a core banking account or a card. The
 * core banking option always opens AddCardActivity. The card option opens AddOtherCardActivity
 * only when AccountListViewModel reports at least one CBS account, and otherwise shows a toast.
 * Both routes pass the type's enum name under "CARD_TYPE" and then close this screen.
 */
package com.bradavio.konapay.ui.account

import android.content.Intent
import android.os.Bundle

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders

import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.addcard.AddCardActivity
import com.bradavio.konapay.ui.addothercard.AddOtherCardActivity
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R

class AccountTypeActivity : KonaPayAppCompatActivity() {

    lateinit var coreBanking : CardView
    lateinit var cardDigitization : CardView
    lateinit var mViewModel: AccountListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_type_choose_v2)
        linkAppBar(getString(R.string.activity_title_add_account_card))
        enableHomeAsBackAction()

        mViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AccountListViewModel::class.java)
        initView()
    }

    private fun initView(){

        coreBanking =findViewById(R.id.cv_add_cbs_account)
        cardDigitization=findViewById(R.id.cv_add_card_account)

        coreBanking.setOnClickListener {

            startAddCard(AccountType.CORE_BANKING_ACCOUNT)
        }

        cardDigitization.setOnClickListener {
            // Adding a card requires at least one CBS account to exist; with none, the user stays
            // on this screen and sees the reason.
            if(mViewModel.getAllCBSAccount().isEmpty()){
                showToastInActivity(R.string.debit_card_allowed_text)
            } else{
                startAddOtherCard(AccountType.DEBIT_CARD)
            }
        }

    }

    private fun startAddCard(accountType: AccountType){
        startActivity(
            Intent(this, AddCardActivity::class.java)
                .putExtra("CARD_TYPE", accountType.name)
        )
        // Finishing removes this chooser from the back stack, so going back from the add screen
        // skips it.
        finish()
    }

    private fun startAddOtherCard(accountType: AccountType){
        startActivity(
            Intent(this, AddOtherCardActivity::class.java)
                .putExtra("CARD_TYPE", accountType.name))
        finish()
    }
}
