/*
 * Lets the user pick an account type from a radio group, then opens AddCardActivity with that
 * type's name as the CARD_TYPE extra. onCreate must inflate the layout before initView, which
 * looks up the views and wires the click and checked-change listeners. Each checked change records
 * the chosen type in cardType and refreshes the proceed button, which stays disabled while nothing
 * is checked. Which options can be chosen depends on the application's bank flavor.
 */
package com.bradavio.konapay.ui.addcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.RadioOptionsBinding
import com.bradavio.konapay.model2.SegmentConstants as BankFlavor
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R

class AddCardSelectionActivity : KonaPayAppCompatActivity() {
  lateinit var viewBinding: RadioOptionsBinding
  /**
   * Null until an option is checked, and reset to null for any id that matches none of the four
   * buttons.
   */
  var cardType: AccountType? = null

  private fun initView() {
    linkAppBar(getString(R.string.activity_title_add_card_success))
    enableHomeAsBackAction()
    findViewById<TextView>(R.id.add_card_instruction_text).text = getText(R.string.add_card_body)
    findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener { view -> onProgressClick(view) }
    findViewById<RadioGroup>(R.id.add_card_radio_group).setOnCheckedChangeListener { group, i -> onCardTypeChanged(group, i) }

    // Control Radio Options
    if (KonaPayApplication.getInstance().bankFlavorType == BankFlavor.ASIA) {
      // For the ASIA flavor the debit and credit options are removed from the layout, which leaves
      // only core and agent banking.
      findViewById<RadioButton>(R.id.debit_card_rb).visibility = View.GONE
      findViewById<RadioButton>(R.id.credit_card_rb).visibility = View.GONE
    }

    if (KonaPayApplication.getInstance().bankFlavorType == BankFlavor.MERCANTILE) {
      // For MERCANTILE the agent banking option stays visible but cannot be checked.
      findViewById<RadioButton>(R.id.agent_bank_rb).isEnabled = false
    }
  }

  /**
   * cardType?.name puts null in the extra if no type matched, though the proceed button is
   * disabled while nothing is checked.
   */
  private fun navigateToAddCard() {
    val intent = Intent(this, AddCardActivity::class.java)
        .putExtra("CARD_TYPE", cardType?.name)

    startActivity(intent)

  }

  private fun onProgressClick(view: View) {
    navigateToAddCard()
  }

  private fun onCardTypeChanged(group: RadioGroup?, checkedId: Int) {
    updateProceedButton()

    // Compares against the ids of the four buttons; for example, checking debit_card_rb sets
    // DEBIT_CARD, while clearing the group passes -1 and falls through to null.
    when (checkedId) {
      findViewById<RadioButton>(R.id.core_bank_rb).id -> cardType = AccountType.CORE_BANKING_ACCOUNT
      findViewById<RadioButton>(R.id.agent_bank_rb).id -> cardType = AccountType.AGENT_BANKING_ACCOUNT
      findViewById<RadioButton>(R.id.debit_card_rb).id -> cardType = AccountType.DEBIT_CARD
      findViewById<RadioButton>(R.id.credit_card_rb).id -> cardType = AccountType.CREDIT_CARD
      else -> cardType = null
    }
  }

  /**
   * checkedRadioButtonId returns -1 when no button is checked, so the button is enabled only while
   * some option is selected.
   */
  private fun updateProceedButton() {
    findViewById<ClickControlButton>(R.id.progress_btn)
        .isEnabled = findViewById<RadioGroup>(R.id.add_card_radio_group).checkedRadioButtonId != -1
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_card_selection)

    initView()
  }

  override fun onResume() {
    super.onResume()
    // Resyncs the button on return to this screen, since it is otherwise updated only from the
    // checked-change listener.
    updateProceedButton()
  }
}
