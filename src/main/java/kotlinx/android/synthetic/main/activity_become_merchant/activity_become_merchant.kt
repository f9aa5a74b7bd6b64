/*
 * Each getter calls findViewById on every read, with no caching, and casts the result to the
 * declared type.
 */
package kotlinx.android.synthetic.main.activity_become_merchant

import android.app.Activity
import android.view.View
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The views of layout activity_become_merchant by their ids, looked up in the activity.
 */
val Activity.progress_btn: ClickControlButton
    get() = findViewById(R.id.progress_btn)
val Activity.merchant_store_name_input_view: TextInputEditText
    get() = findViewById(R.id.merchant_store_name_input_view)
val Activity.merchant_present_address_input_view: TextInputEditText
    get() = findViewById(R.id.merchant_present_address_input_view)
/**
 * This is typed as plain View, so any view class under this id passes the cast.
 */
val Activity.submit_action_view: View
    get() = findViewById(R.id.submit_action_view)
