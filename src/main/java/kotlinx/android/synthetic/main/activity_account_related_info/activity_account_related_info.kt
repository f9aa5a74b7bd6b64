/*
 * Each getter runs findViewById on the activity every time it is read and keeps no reference, so a
 * view is found only once the activity shows a layout with that id, and the result is cast to the
 * declared type. The form offers text inputs for identity, address, income and contact data, input
 * layouts for the division, district, thana and branch fields, a checkbox, a yes/no button pair,
 * back and next buttons, and a container for the customer id.
 */
package kotlinx.android.synthetic.main.activity_account_related_info

import android.app.Activity
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of layout activity_account_related_info (with its included account-opening fields and
 * view_bottom_navigation_with_page_number) by their ids, looked up in the activity.
 */
val Activity.account_type_input_view: TextInputEditText
    get() = findViewById(R.id.account_type_input_view)
val Activity.account_open_occupation_input_view: TextInputEditText
    get() = findViewById(R.id.account_open_occupation_input_view)
val Activity.account_open_spouse_name_input_view: TextInputEditText
    get() = findViewById(R.id.account_open_spouse_name_input_view)
val Activity.account_open_marital_status_view: TextInputEditText
    get() = findViewById(R.id.account_open_marital_status_view)
/**
 * The division, district and thana fields exist twice, once plain and once with the per_address_
 * prefix. Code filling one address must use the matching set, and each field has its own input
 * layout further down.
 */
val Activity.division_input_view: TextInputEditText
    get() = findViewById(R.id.division_input_view)
val Activity.district_input_view: TextInputEditText
    get() = findViewById(R.id.district_input_view)
val Activity.thana_input_view: TextInputEditText
    get() = findViewById(R.id.thana_input_view)
val Activity.per_address_division_input_view: TextInputEditText
    get() = findViewById(R.id.per_address_division_input_view)
val Activity.per_address_district_input_view: TextInputEditText
    get() = findViewById(R.id.per_address_district_input_view)
val Activity.per_address_thana_input_view: TextInputEditText
    get() = findViewById(R.id.per_address_thana_input_view)
val Activity.branch_input_view: TextInputEditText
    get() = findViewById(R.id.branch_input_view)
val Activity.nid_issue_date_input_view: TextInputEditText
    get() = findViewById(R.id.nid_issue_date_input_view)
val Activity.account_open_present_address_input_view: TextInputEditText
    get() = findViewById(R.id.account_open_present_address_input_view)
val Activity.account_open_permanent_address_input_view: TextInputEditText
    get() = findViewById(R.id.account_open_permanent_address_input_view)
val Activity.account_open_title_input_view: TextInputEditText
    get() = findViewById(R.id.account_open_title_input_view)
val Activity.account_open_email_input_view: TextInputEditText
    get() = findViewById(R.id.account_open_email_input_view)
val Activity.account_open_monthly_income_view: TextInputEditText
    get() = findViewById(R.id.account_open_monthly_income_view)
/**
 * The property name and the resource id are spelled alike. Renaming the id in the layout without
 * changing R.id here breaks the build.
 */
val Activity.account_open_sourch_of_income_view: TextInputEditText
    get() = findViewById(R.id.account_open_sourch_of_income_view)
val Activity.account_open_tin_view: TextInputEditText
    get() = findViewById(R.id.account_open_tin_view)
val Activity.account_open_sms_view: TextInputEditText
    get() = findViewById(R.id.account_open_sms_view)
val Activity.account_open_mother_name_input_view: TextInputEditText
    get() = findViewById(R.id.account_open_mother_name_input_view)
val Activity.account_open_father_name_input_view: TextInputEditText
    get() = findViewById(R.id.account_open_father_name_input_view)
val Activity.account_open_designation_input_view: TextInputEditText
    get() = findViewById(R.id.account_open_designation_input_view)
/**
 * This is the edit view for the customer id. customer_id_field_layout further down is a separate
 * RelativeLayout with its own id.
 */
val Activity.account_open_customer_id: TextInputEditText
    get() = findViewById(R.id.account_open_customer_id)
/**
 * Material's TextInputLayout shows hint and error text. These views are separate from the matching
 * *_input_view edit texts and are found under their own ids.
 */
val Activity.division_input_layout_view: TextInputLayout
    get() = findViewById(R.id.division_input_layout_view)
val Activity.district_input_layout_view: TextInputLayout
    get() = findViewById(R.id.district_input_layout_view)
val Activity.thana_input_layout_view: TextInputLayout
    get() = findViewById(R.id.thana_input_layout_view)
val Activity.per_address_division_input_layout_view: TextInputLayout
    get() = findViewById(R.id.per_address_division_input_layout_view)
val Activity.per_address_district_input_layout_view: TextInputLayout
    get() = findViewById(R.id.per_address_district_input_layout_view)
val Activity.per_address_thana_input_layout_view: TextInputLayout
    get() = findViewById(R.id.per_address_thana_input_layout_view)
val Activity.branch_input_layout_view: TextInputLayout
    get() = findViewById(R.id.branch_input_layout_view)
val Activity.same_as_checkbox: AppCompatCheckBox
    get() = findViewById(R.id.same_as_checkbox)
/**
 * Both navigation buttons are the app's ClickControlButton. next_button and back_button also
 * appear with that type in the ID-card edit package, so both packages resolve these ids to the
 * same class.
 */
val Activity.next_button: ClickControlButton
    get() = findViewById(R.id.next_button)
val Activity.back_button: ClickControlButton
    get() = findViewById(R.id.back_button)
/**
 * The yes/no pair are AppCompatButtons. The layout must hold AppCompatButton or a subclass under
 * these ids, or the cast fails.
 */
val Activity.have_account_yes_button: AppCompatButton
    get() = findViewById(R.id.have_account_yes_button)
val Activity.have_account_no_button: AppCompatButton
    get() = findViewById(R.id.have_account_no_button)
val Activity.customer_id_field_layout: RelativeLayout
    get() = findViewById(R.id.customer_id_field_layout)
