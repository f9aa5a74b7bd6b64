/*
 * Tells the user that a merchant request is pending. Its only button, back home, finishes the
 * activity just as the up arrow does.
 */
package com.bradavio.konapay.ui.becomemerchant

import android.os.Bundle
import android.view.View
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_merchant_request_pending.*

class MerchantRequestPendingActivity : KonaPayAppCompatActivity(), View.OnClickListener {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_merchant_request_pending)

    linkAppBar(getString(R.string.text_become_a_merchant))
    enableHomeAsBackAction()

    btn_back_home.setOnClickListener(this)
  }

  override fun onClick(v: View?) {

    when (v?.id) {
      // Finishing returns to whichever screen launched this one.
      R.id.btn_back_home -> finish()
      else -> {
        // ignore
      }
    }
  }

}
