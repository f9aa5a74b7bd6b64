package kotlinx.android.synthetic.main.activity_merchant_request_pending

import android.app.Activity
import android.widget.Button
import com.bradavio.mercantile.R

/**
 * The views of layout activity_merchant_request_pending by their ids, looked up in the activity.
 */
val Activity.btn_back_home: Button
    get() = findViewById(R.id.btn_back_home)
