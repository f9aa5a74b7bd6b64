/*
 * Each getter calls findViewById on every read and casts the result to the declared type, so views
 * are found only after the activity shows this layout.
 */
package kotlinx.android.synthetic.main.activity_biller_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of layout activity_biller_list by their ids, looked up in the activity.
 */
val Activity.biller_input_layout: FrameLayout
    get() = findViewById(R.id.biller_input_layout)
val Activity.biller_number_input_layout_view: TextInputLayout
    get() = findViewById(R.id.biller_number_input_layout_view)
val Activity.biller_number_input_view: TextInputEditText
    get() = findViewById(R.id.biller_number_input_view)
/**
 * This is declared as ImageView here but as AppCompatImageButton in the recipient-picker package.
 * AppCompatImageButton is an ImageView, so this getter also accepts that button, while the other
 * getter fails on a plain ImageView.
 */
val Activity.next_screen_indicator_img_btn: ImageView
    get() = findViewById(R.id.next_screen_indicator_img_btn)
/**
 * The AndroidX SwipeRefreshLayout and the RecyclerView have separate ids and are found separately.
 */
val Activity.swipe_refresh_view: SwipeRefreshLayout
    get() = findViewById(R.id.swipe_refresh_view)
val Activity.biller_list_rv: RecyclerView
    get() = findViewById(R.id.biller_list_rv)
val Activity.no_data_container: RelativeLayout
    get() = findViewById(R.id.no_data_container)
val Activity.biller_list_no_data_iv: ImageView
    get() = findViewById(R.id.biller_list_no_data_iv)
val Activity.biller_list_error_tv: TextView
    get() = findViewById(R.id.biller_list_error_tv)
val Activity.initial_loading_view: FrameLayout
    get() = findViewById(R.id.initial_loading_view)
