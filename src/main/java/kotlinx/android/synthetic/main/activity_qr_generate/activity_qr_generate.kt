package kotlinx.android.synthetic.main.activity_qr_generate

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import com.bradavio.mercantile.R

/**
 * The views of layout activity_qr_generate by their ids, looked up in the activity.
 */
val Activity.btn_download_qr: Button
    get() = findViewById(R.id.btn_download_qr)
/**
 * Each read repeats the lookup, so hold the result in a local when using it several times.
 */
val Activity.iv_qr_code: ImageView
    get() = findViewById(R.id.iv_qr_code)
