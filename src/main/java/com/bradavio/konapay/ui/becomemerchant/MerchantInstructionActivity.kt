/*
 * Shows the merchant instruction screen with two choices. Register opens BecomeMerchantActivity on
 * top of this screen, and verify later closes this screen.
 */
package com.bradavio.konapay.ui.becomemerchant

import android.os.Bundle
import android.view.View
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_merchant_instruction.*

class MerchantInstructionActivity : KonaPayAppCompatActivity(), View.OnClickListener {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_merchant_instruction)

    linkAppBar(getString(R.string.text_become_a_merchant))
    enableHomeAsBackAction()

    btn_register.setOnClickListener(this)
    btn_verify_later.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    when(v?.id){
      R.id.btn_register -> {
        // This screen stays on the back stack, so leaving the form returns here.
        startActivity(BecomeMerchantActivity.newIntent(this))
      }

      R.id.btn_verify_later -> finish()

      else -> {
        // ignore
      }
    }
  }
}
