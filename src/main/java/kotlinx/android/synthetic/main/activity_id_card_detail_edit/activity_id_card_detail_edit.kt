/*
 * Each read runs findViewById on the activity and casts the found view to the declared type.
 * Nothing is cached, so if a view is replaced in the hierarchy, the next read picks up the new
 * one.
 */
package kotlinx.android.synthetic.main.activity_id_card_detail_edit

import android.app.Activity
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The views of layout activity_id_card_detail_edit (with its included scanned-data fields and
 * view_bottom_navigation_with_page_number) by their ids, looked up in the activity.
 */
val Activity.nid_no_input_view: TextInputEditText
    get() = findViewById(R.id.nid_no_input_view)
val Activity.applicant_name_input_view: TextInputEditText
    get() = findViewById(R.id.applicant_name_input_view)
val Activity.applicant_father_name_input_view: TextInputEditText
    get() = findViewById(R.id.applicant_father_name_input_view)
val Activity.applicant_mother_name_input_view: TextInputEditText
    get() = findViewById(R.id.applicant_mother_name_input_view)
val Activity.birth_date_input_view: TextInputEditText
    get() = findViewById(R.id.birth_date_input_view)
val Activity.applicant_address_input_view: TextInputEditText
    get() = findViewById(R.id.applicant_address_input_view)
/**
 * next_button and back_button have the same names and ClickControlButton type as in the
 * account-related-info package, so both packages resolve these ids to the same class.
 */
val Activity.next_button: ClickControlButton
    get() = findViewById(R.id.next_button)
val Activity.back_button: ClickControlButton
    get() = findViewById(R.id.back_button)
