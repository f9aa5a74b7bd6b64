/*
 * Every id has two getters. The activity getter searches the activity's window. The fragment
 * getter searches the fragment's root view through requireView, which throws IllegalStateException
 * when the fragment has no view: before onCreateView returns, or after its view is destroyed. Both
 * look up the view on each read and cast it to the declared type.
 */
package kotlinx.android.synthetic.main.activity_bill_pay_amount_input

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.wang.avi.AVLoadingIndicatorView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The views of layout activity_bill_pay_amount_input by their ids, looked up in the activity or the fragment's view.
 */
val Activity.biller_logo_iv: CircleImageView
    get() = findViewById(R.id.biller_logo_iv)
val Fragment.biller_logo_iv: CircleImageView
    get() = requireView().findViewById(R.id.biller_logo_iv)
val Activity.bill_pay_detail_layout_1: LinearLayout
    get() = findViewById(R.id.bill_pay_detail_layout_1)
val Fragment.bill_pay_detail_layout_1: LinearLayout
    get() = requireView().findViewById(R.id.bill_pay_detail_layout_1)
val Activity.bill_pay_detail_layout_2: LinearLayout
    get() = findViewById(R.id.bill_pay_detail_layout_2)
val Fragment.bill_pay_detail_layout_2: LinearLayout
    get() = requireView().findViewById(R.id.bill_pay_detail_layout_2)
/**
 * Detail layouts 1 and 2 are LinearLayouts, but layout 3 is a CardView. Changing that class in the
 * XML without changing this type makes every access fail on the cast.
 */
val Activity.bill_pay_detail_layout_3: CardView
    get() = findViewById(R.id.bill_pay_detail_layout_3)
val Fragment.bill_pay_detail_layout_3: CardView
    get() = requireView().findViewById(R.id.bill_pay_detail_layout_3)
val Activity.bill_pay_detail_item_holder: LinearLayout
    get() = findViewById(R.id.bill_pay_detail_item_holder)
val Fragment.bill_pay_detail_item_holder: LinearLayout
    get() = requireView().findViewById(R.id.bill_pay_detail_item_holder)
val Activity.card_iv: ImageView
    get() = findViewById(R.id.card_iv)
val Fragment.card_iv: ImageView
    get() = requireView().findViewById(R.id.card_iv)
val Activity.type_spinner_iv: ImageView
    get() = findViewById(R.id.type_spinner_iv)
val Fragment.type_spinner_iv: ImageView
    get() = requireView().findViewById(R.id.type_spinner_iv)
/**
 * The balance holder LinearLayout and the balance TextView have their own ids and are found
 * separately.
 */
val Activity.tap_balance_holder: LinearLayout
    get() = findViewById(R.id.tap_balance_holder)
val Fragment.tap_balance_holder: LinearLayout
    get() = requireView().findViewById(R.id.tap_balance_holder)
val Activity.balance_tv: TextView
    get() = findViewById(R.id.balance_tv)
val Fragment.balance_tv: TextView
    get() = requireView().findViewById(R.id.balance_tv)
/**
 * Three views share the amount_input prefix: a FrameLayout, a Material TextInputLayout and a
 * TextInputEditText, each with its own id. Error text and typed text therefore belong to different
 * views.
 */
val Activity.amount_input_layout: FrameLayout
    get() = findViewById(R.id.amount_input_layout)
val Fragment.amount_input_layout: FrameLayout
    get() = requireView().findViewById(R.id.amount_input_layout)
val Activity.amount_input_layout_view: TextInputLayout
    get() = findViewById(R.id.amount_input_layout_view)
val Fragment.amount_input_layout_view: TextInputLayout
    get() = requireView().findViewById(R.id.amount_input_layout_view)
val Activity.amount_input_view: TextInputEditText
    get() = findViewById(R.id.amount_input_view)
val Fragment.amount_input_view: TextInputEditText
    get() = requireView().findViewById(R.id.amount_input_view)
/**
 * The next button and the AVLoadingIndicatorView below it are separate views with separate ids.
 */
val Activity.next_action_view: AppCompatImageButton
    get() = findViewById(R.id.next_action_view)
val Fragment.next_action_view: AppCompatImageButton
    get() = requireView().findViewById(R.id.next_action_view)
val Activity.next_loading_avi: AVLoadingIndicatorView
    get() = findViewById(R.id.next_loading_avi)
val Fragment.next_loading_avi: AVLoadingIndicatorView
    get() = requireView().findViewById(R.id.next_loading_avi)
