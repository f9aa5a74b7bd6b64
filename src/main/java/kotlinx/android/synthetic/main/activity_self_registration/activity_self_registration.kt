package kotlinx.android.synthetic.main.activity_self_registration

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText
import com.wang.avi.AVLoadingIndicatorView

/**
 * The views of layout activity_self_registration (with its included view_mobile_number_input) by
 * their ids, looked up in the activity.
 */
val Activity.mobile_no_input_view: TextInputEditText
    get() = findViewById(R.id.mobile_no_input_view)
/**
 * Typed as plain View, so the lookup accepts whatever view type carries this id.
 */
val Activity.right_arrow_button: View
    get() = findViewById(R.id.right_arrow_button)
val Activity.next_loading_avi: AVLoadingIndicatorView
    get() = findViewById(R.id.next_loading_avi)
/**
 * A CheckBox whose checked state lives on the view, since this property keeps no state of its own.
 */
val Activity.tc_action_view: CheckBox
    get() = findViewById(R.id.tc_action_view)
val Activity.tnc_tv: TextView
    get() = findViewById(R.id.tnc_tv)
