/*
 * Each getter calls findViewById on the activity on every read and casts the found view to the
 * declared type. If a view of a different class sits under an id, that read throws.
 */
package kotlinx.android.synthetic.main.activity_save_account

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of layout activity_save_account by their ids, looked up in the activity.
 */
val Activity.et_account_name: TextInputEditText
    get() = findViewById(R.id.et_account_name)
val Activity.progress_btn: ClickControlButton
    get() = findViewById(R.id.progress_btn)
val Activity.account_name_input_layout_view: TextInputLayout
    get() = findViewById(R.id.account_name_input_layout_view)
val Activity.iv_bank_logo: ImageView
    get() = findViewById(R.id.iv_bank_logo)
/**
 * The three ll_ getters return LinearLayout containers. The views inside them have no getter in
 * this file.
 */
val Activity.ll_district: LinearLayout
    get() = findViewById(R.id.ll_district)
val Activity.ll_routing_number: LinearLayout
    get() = findViewById(R.id.ll_routing_number)
val Activity.ll_branch_name: LinearLayout
    get() = findViewById(R.id.ll_branch_name)
val Activity.tv_card_holder_name: TextView
    get() = findViewById(R.id.tv_card_holder_name)
val Activity.tv_card_number: TextView
    get() = findViewById(R.id.tv_card_number)
