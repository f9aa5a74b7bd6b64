/*
 * Collects a customer's gender and occupation on one step of a form, stores them in a ProfileInfo
 * object, and passes them to the next screen. In onCreate, the default selections are set before
 * any listeners are attached, so they write the data directly. After that, the radio group
 * listeners keep customerAdditionalData in sync with every check the user makes. Submitting copies
 * the typed custom occupation into the object, stores the object on the view model's dKycService,
 * and opens one of two selfie screens. On resume, the stored data is read back and the checks are
 * re-applied. Those checks fire the listeners again.
 */
package com.bradavio.konapay.ui.dkyc.additional

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.sdk.data.ProfileInfo
import com.bradavio.dfs.sdk.enums.Gender
import com.bradavio.dfs.sdk.enums.Occupation
import com.bradavio.konapay.binding.AdditionalInfoBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.base.KycViewModel
import com.bradavio.konapay.ui.dkyc.photo.UploadSelfieActivity
import com.bradavio.konapay.ui.facetracker.SelfieInstructionActivity
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R

class AdditionalInfoActivity : KonaPayAppCompatActivity() {

  
  lateinit var dkycViewModel: KycViewModel

  lateinit var viewBinding: AdditionalInfoBinding

  /**
   * Filled in by the listeners and by submitInfo, then handed by reference to dKycService when the
   * user submits.
   */
  val customerAdditionalData = ProfileInfo()

  /**
   * Gender type selection listener
   */
  private val genderListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
    when (checkedId) {
      findViewById<RadioButton>(R.id.female_rb).id -> {
        customerAdditionalData.genderType = Gender.Female.name
      }
      findViewById<RadioButton>(R.id.male_rb).id -> {
        customerAdditionalData.genderType = Gender.Male.name
      }
      findViewById<RadioButton>(R.id.gender_others_rb).id -> {
        customerAdditionalData.genderType = Gender.Other.name
      }
    }
  }

  /**
   * Occupation selection listener shared by both radio groups; a check in one group clears the other
   */
  private val occupationListener = RadioGroup.OnCheckedChangeListener { idRadioGroup, checkedId ->
    if (checkedId != -1 && findViewById<RadioButton>(checkedId).isChecked) {
      if (idRadioGroup == findViewById<RadioGroup>(R.id.occupation_radio_group_1)) {
        findViewById<AppCompatEditText>(R.id.occupation_others_et).visibility = View.GONE
        // The two groups act as one choice: checking a button in group 1 clears group 2 and hides
        // the custom occupation field.
        findViewById<RadioGroup>(R.id.occupation_radio_group_2).clearCheck()
        when (checkedId) {
          findViewById<RadioButton>(R.id.service_rb).id -> {
            customerAdditionalData.occupationType = Occupation.Service.name
          }
          findViewById<RadioButton>(R.id.business_rb).id -> {
            customerAdditionalData.occupationType = Occupation.Business.name
          }
          findViewById<RadioButton>(R.id.housewife_rb).id -> {
            customerAdditionalData.occupationType = Occupation.Housewife.name
          }
        }
      } 
      else if (idRadioGroup == findViewById<RadioGroup>(R.id.occupation_radio_group_2)) {
        findViewById<RadioGroup>(R.id.occupation_radio_group_1).clearCheck()
        
        // Any group-2 button other than occupation_others_rb is stored as Student. The Other
        // option also shows the text field and focuses it.
        if (checkedId == findViewById<RadioButton>(R.id.occupation_others_rb).id) {
          customerAdditionalData.occupationType = Occupation.Other.name
          findViewById<AppCompatEditText>(R.id.occupation_others_et).visibility = View.VISIBLE
          findViewById<AppCompatEditText>(R.id.occupation_others_et).requestFocus()
        } else {
          customerAdditionalData.occupationType = Occupation.Student.name
          findViewById<AppCompatEditText>(R.id.occupation_others_et).visibility = View.GONE
        }
      }

    }
  }

  private fun initView() {
    linkAppBar(getString(R.string.activity_title_additional_info))
    enableHomeAsBackAction()
    // Runs before the listeners are attached at the lines below, so these default checks do not
    // fire them. That is why the default values are also set by hand.
    setDefaultSelections()

    // Shows page index 4, formatted by KycViewModel's helper.
    viewBinding.pageIndex = KycViewModel.getFormattedPageIndex(4)
    findViewById<RadioGroup>(R.id.occupation_radio_group_1).setOnCheckedChangeListener(occupationListener)
    findViewById<RadioGroup>(R.id.occupation_radio_group_2).setOnCheckedChangeListener(occupationListener)
    findViewById<RadioGroup>(R.id.gender_radio_group).setOnCheckedChangeListener(genderListener)
    findViewById<ClickControlButton>(R.id.back_button).setOnClickListener { view ->
      goBack(view)
    }
    findViewById<ClickControlButton>(R.id.next_button).setOnClickListener {  view ->
      submitInfo(view) }
  }

  private fun openSelfieScreen() {
    // A remote config flag picks the screen: with live object detection on, the user goes to
    // SelfieInstructionActivity, otherwise to UploadSelfieActivity.
    if (dkycViewModel.remoteConfig.getBoolean("ENABLE_LIVE_OBJECT_DETECTION")) {
      startActivity(Intent(this, SelfieInstructionActivity::class.java))
    } else {
      startActivity(Intent(this, UploadSelfieActivity::class.java))
    }

  }

  private fun goBack(view: View) {
    finish()
  }

  private fun submitInfo(view: View) {
    if (findViewById<RadioButton>(R.id.occupation_others_rb).isChecked) {
      // The trimmed text is used only to test for emptiness. If it is non-empty, the untrimmed
      // text is stored. For example, "  Farmer " is stored as "  Farmer ", while "   " becomes
      // Other.
      var occupationType = findViewById<AppCompatEditText>(R.id.occupation_others_et).text.toString().trim()
      occupationType = if (occupationType.isNotEmpty())
        findViewById<AppCompatEditText>(R.id.occupation_others_et).text.toString()
      else
        Occupation.Other.name
      customerAdditionalData.occupationType = occupationType
    }
    // The service keeps this object, and onResume reads it back to restore the checks.
    dkycViewModel.dKycService.customerAdditionalData = customerAdditionalData
    openSelfieScreen()
  }

  private fun setDefaultSelections() {
    findViewById<RadioButton>(R.id.male_rb).isChecked = true
    customerAdditionalData.genderType = Gender.Male.name

    findViewById<RadioButton>(R.id.service_rb).isChecked = true
    customerAdditionalData.occupationType = Occupation.Service.name
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_additional_info)
    // The view model must exist before initView and onResume, which both reach dkycViewModel.
    dkycViewModel = ViewModelProviders.of(this, viewModelFactory).get(KycViewModel::class.java)
    initView()
  }

  override fun onResume() {
    super.onResume()
    
    // The listeners are attached by now, so each check set below also fires them. A group-1
    // occupation clears group 2, and the gender and occupation fields are rewritten to the same
    // values.
    val serviceData = dkycViewModel.dKycService.customerAdditionalData
    if (serviceData != null) {
      if (!serviceData.genderType.isNullOrEmpty()) {
        // Female, Male and Other are restored; any other stored gender leaves the current check
        // unchanged.
        when (serviceData.genderType) {
          Gender.Female.name -> {
            findViewById<RadioButton>(R.id.female_rb).isChecked = true
          }
          Gender.Male.name -> {
            findViewById<RadioButton>(R.id.male_rb).isChecked = true
          }
          Gender.Other.name -> {
            findViewById<RadioButton>(R.id.gender_others_rb).isChecked = true
          }
        }
      }

      // An occupation that is null or empty leaves the current checks as they are.
      if (!serviceData.occupationType.isNullOrEmpty()) {
        when (serviceData.occupationType) {
          Occupation.Business.name -> {
            findViewById<RadioButton>(R.id.business_rb).isChecked = true
          }
          Occupation.Housewife.name -> {
            findViewById<RadioButton>(R.id.housewife_rb).isChecked = true
          }
          Occupation.Service.name -> {
            findViewById<RadioButton>(R.id.service_rb).isChecked = true
          }
          Occupation.Student.name -> {
            findViewById<RadioButton>(R.id.student_rb).isChecked = true
          }
          // After submit, a stored custom occupation is the typed text, not Other, so any
          // unmatched value is restored as Other with its text.
          else -> {
            // Checking this button first fires the listener, which sets occupationType to Other
            // and shows the field. setText then puts the stored custom text back into the field.
            findViewById<RadioButton>(R.id.occupation_others_rb).isChecked = true
            findViewById<AppCompatEditText>(R.id.occupation_others_et).visibility = View.VISIBLE
            findViewById<AppCompatEditText>(R.id.occupation_others_et).setText(serviceData.occupationType)
          }
        }
      }
    }
  }

}
