/*
 * Runs the settings screen shown inside HomeActivity. onCreateView inflates the data-bound layout
 * and gets a SettingsViewModel from the host's factory. onViewCreated then wires every item's
 * click listener and subscribes to the view model's message broadcaster, and onResume refreshes
 * the user info. Items open other activities, and several of them share one timestamp-based guard
 * against rapid clicks. Language change and sign-out first ask for confirmation in a bottom sheet,
 * and returning from the profile screen with request code 119 rebuilds the views so the completion
 * percentage is current.
 */
package com.bradavio.konapay.ui.home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.binding.HomeBinding
import com.bradavio.konapay.model2.HelpTopic
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.aboutus.AboutActivity
import com.bradavio.konapay.ui.changepin.ChangePinActivity
import com.bradavio.konapay.ui.depot.DepotLocationActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.help.HelpActivity
import com.bradavio.konapay.ui.limit.AccountListChooserActivity
import com.bradavio.konapay.ui.login.LoginActivity
import com.bradavio.konapay.ui.profile.ProfileActivity
import com.bradavio.konapay.ui.useractivity.UserActivityListActivity
import com.bradavio.konapay.ui.webview.WebViewActivity
import com.bradavio.konapayment.sdk.map.client.enums.DepotType
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File

class SettingsFragment : Fragment() {
    /**
     * Set in onCreateView by casting the host activity, so the cast throws if the host is not a
     * HomeActivity, and reading it before onCreateView throws an uninitialized-property error.
     */
    private lateinit var parentActivity:HomeActivity
    private lateinit var viewBinding:HomeBinding
    /**
     * One timestamp shared by all guarded items, so a tap on one item also blocks a tap on a
     * different item within the window.
     */
    private var lastClickTime = 0L
    lateinit var viewModel:SettingsViewModel

    /**
     * The language code returned by the view model goes into a fresh HomeActivity as an extra and
     * is also set as this host's result, and then the current host finishes so the screen is
     * rebuilt.
     */
    private fun restartHomeWithLanguage(){
        val selectedLanguageCode = viewModel.changeLanguage()

        val intent2 = Intent(parentActivity, HomeActivity::class.java)
        intent2.putExtra("LANGUAGE_CHANGED_TO", selectedLanguageCode)
        // The result is set before finish so that it is the one delivered to a caller that started
        // this host for a result.
        parentActivity.setResult(Activity.RESULT_OK, intent2)
        startActivity(intent2)
        parentActivity.finish()
    }

    private fun showLanguageChangeConfirmation() {
        DialogManager(parentActivity).showBottomSheetConfirmationDialog(
            getString(R.string.settings_btn_text), getString(R.string.settings_change_language_confirmation_text),
            object : DfsDialogClickListener() {
                override fun onClick(dialogAction: Int) {
                    // 1: the user confirmed
                    if (dialogAction == 1) {
                        restartHomeWithLanguage()
                    }
                }
            })
    }

    private fun openProfile(){
        // The request code 119 is matched in onActivityResult, which refreshes the views when the
        // profile screen returns.
        startActivityForResult(Intent(parentActivity, ProfileActivity::class.java), 119)
    }

    private fun showSignOutConfirmation() {
        DialogManager(parentActivity).showBottomSheetConfirmationDialog(
            getString(R.string.drawer_sign_out_text), getString(R.string.drawer_sign_out_confirmation_msg),
            object : DfsDialogClickListener() {
                override fun onClick(dialogAction: Int) {
                    // 1: the user confirmed
                    if (dialogAction == 1) {
                        // The session is closed before login starts, and the clear-task and
                        // new-task flags remove the home task so Back cannot return to it.
                        parentActivity.uiSessionManager.closeSession()
                        val intent2 = Intent(parentActivity, LoginActivity::class.java)
                        intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent2)
                    }
                }
            })
    }

    /**
     * Reacts only to PROFILE_INFO_UPDATE_SUCCESS. arg1 is split at the first separator: the part
     * before it names an app-private directory passed to getDir, and the part after it names the
     * file. For example, "profile/me.jpg" resolves to file me.jpg in getDir("profile"). Without a
     * separator, both substring calls return the whole string.
     */
    private fun handleProfileEvent(fragment:SettingsFragment, event: MessageEvent?) {
        if (event?.eventType == UiEvent.PROFILE_INFO_UPDATE_SUCCESS) {
            val imagePath = event.arg1

            if (!imagePath.isNullOrEmpty()) {
                val cw = ContextWrapper(parentActivity.applicationContext)
                val directory = cw.getDir(imagePath.substringBefore(File.separator),
                    Context.MODE_PRIVATE)

                val myPath = File(directory, imagePath.substringAfter(File.separator))

                // Null when the fragment has no view at this point.
                val profileImageView = fragment.view?.findViewById<ImageView>(R.id.profile_image_view)

                myPath.absolutePath.let { path ->
                    ImageLoader.loadImageWithImageAware(profileImageView, "file://$path",
                        R.drawable.anonymous, object : ImageLoader.BitmapLoadCallback {
                            override fun onBitmapLoaded(bmp: Bitmap) {
                            }
                        })
                }
            } else {
                (fragment.view?.findViewById<CircleImageView>(R.id.profile_image_view))?.setImageResource(R.drawable.anonymous)
            }
        }
    }

    /**
     * Called from onViewCreated and again after the profile screen returns. It relies on view
     * being non-null, and calling it again replaces the earlier listeners instead of adding more.
     */
    private fun setupViews(){
        //Profile and views
        parentActivity.let { mainActivity ->
            val percentage =
                mainActivity.calculateProfileCompletionPercentage(!TextUtils.isEmpty(viewModel.userEmail))
            viewBinding.subtitleText.text = "$percentage%"
        }

        viewBinding.actionContainer.isEnabled = true

        // Captured so each handler receives this fragment as an explicit parameter.
        val fragment=this

        viewBinding.rootLayout.setOnClickListener{view1 -> onProfileClicked(fragment,view1)}

        view!!.findViewById<View>(R.id.settings_change_lang_item).setOnClickListener { view1 -> onChangeLanguageClicked(fragment,view1) }

        view!!.findViewById<View>(R.id.settings_change_pin_item).setOnClickListener { view1 -> onChangePinClicked(fragment,view1) }

        view!!.findViewById<View>(R.id.settings_privacy_policy_item).setOnClickListener { view1 -> onPrivacyPolicyClicked(fragment,view1) }

        view!!.findViewById<View>(R.id.settings_faq_item).setOnClickListener { view1 -> onFaqClicked(fragment,view1) }

        // A remote-config flag decides whether the limit item is shown. Its listener is attached
        // either way, but a GONE view cannot be clicked.
        if (parentActivity.homeViewModel.firebaseRemoteConfig.getBoolean("ENABLE_SETTINGS_LIMIT_ITEM")){
            viewBinding.root.findViewById<LinearLayout>(R.id.settings_limit_item).visibility=View.VISIBLE
        }
        else{
            viewBinding.root.findViewById<LinearLayout>(R.id.settings_limit_item).visibility=View.GONE
        }

        viewBinding.root.findViewById<LinearLayout>(R.id.settings_limit_item).setOnClickListener{view1 -> onLimitClicked(fragment,view1)}

        view!!.findViewById<View>(R.id.settings_sign_out_item).setOnClickListener { view1 -> onSignOutClicked(fragment,view1) }

        view!!.findViewById<View>(R.id.settings_about_us_item).setOnClickListener { view1 -> onAboutUsClicked(fragment,view1) }

        viewBinding.root.findViewById<View>(R.id.settings_atm_location_item).setOnClickListener { view1 -> onAtmLocationClicked(fragment,view1) }

        viewBinding.root.findViewById<View>(R.id.settings_branch_location_item).setOnClickListener { view1 -> onBranchLocationClicked(fragment,view1) }

        viewBinding.root.findViewById<View>(R.id.settings_help_item).setOnClickListener { view1 -> onHelpClicked(fragment,view1) }

        viewBinding.root.findViewById<View>(R.id.settings_user_activity_item).setOnClickListener { view1 -> onUserActivityClicked(fragment,view1) }
    }

    private fun onProfileClicked(fragment:SettingsFragment,view:View){
        fragment.openProfile()
    }

    private fun onChangeLanguageClicked(fragment:SettingsFragment,view:View){
        // The confirmation sheet only opens if isClickAllowed passes.
        if(fragment.isClickAllowed())
            fragment.showLanguageChangeConfirmation()
    }

    private fun onHelpClicked(fragment:SettingsFragment,view:View){
        // Help, user activity, about, ATM and branch items do not go through isClickAllowed.
        fragment.startActivity(Intent(fragment.activity, HelpActivity::class.java))
    }

    private fun onUserActivityClicked(fragment:SettingsFragment,view:View){
        fragment.startActivity(Intent(fragment.activity, UserActivityListActivity::class.java))
    }

    private fun onChangePinClicked(fragment:SettingsFragment,view:View){
        if (fragment.isClickAllowed())
            fragment.startActivity(Intent(fragment.parentActivity, ChangePinActivity::class.java))
    }

    private fun onPrivacyPolicyClicked(fragment:SettingsFragment,view:View){
        if(fragment.isClickAllowed()) {
            // Both web items open the same WebViewActivity, and the two extras tell it which topic
            // to show and which URL from the remote-config repository to load.
            fragment.startActivity(Intent(fragment.parentActivity, WebViewActivity::class.java).putExtra(
                        "WEB_VIEW_CONTENT_TYPE", HelpTopic.PRIVACY_AND_POLICY)
                    .putExtra(
                        "WEB_VIEW_CONTENT_URL",
                        fragment.parentActivity.remoteConfigRepository.findPrivacyPolicyUrl()
                    ))
        }
    }

    private fun onFaqClicked(fragment:SettingsFragment,view:View){
        if(fragment.isClickAllowed()) {
            fragment.startActivity(Intent(fragment.parentActivity, WebViewActivity::class.java).putExtra(
                        "WEB_VIEW_CONTENT_TYPE", HelpTopic.FREQUENTLY_ASK_QUESTION
                    )
                    .putExtra(
                        "WEB_VIEW_CONTENT_URL",
                        fragment.parentActivity.remoteConfigRepository.findFrequentlyAskedQuestionsUrl()
                    ))
        }
    }

    private fun onLimitClicked(fragment:SettingsFragment,view:View){
        if(fragment.isClickAllowed())
            fragment.startActivity(Intent(fragment.parentActivity, AccountListChooserActivity::class.java))
    }

    private fun onSignOutClicked(fragment: SettingsFragment,view: View){
        if(fragment.isClickAllowed())
            fragment.showSignOutConfirmation()
    }

    private fun onAboutUsClicked(fragment: SettingsFragment,view: View){
        fragment.startActivity(AboutActivity.newIntent(fragment.parentActivity))
    }

    private fun onAtmLocationClicked(fragment: SettingsFragment,view: View){
        // ATM and branch items open the same DepotLocationActivity and differ only in the
        // DEPOT_TYPE extra.
        fragment.startActivity(Intent(fragment.activity, DepotLocationActivity::class.java)
            .putExtra("DEPOT_TYPE", DepotType.ATM))
    }

    private fun onBranchLocationClicked(fragment: SettingsFragment,view: View){
        fragment.startActivity(Intent(fragment.activity, DepotLocationActivity::class.java)
            .putExtra("DEPOT_TYPE", DepotType.BANK))
    }



    // Ignores clicks that come within 500 ms of the previous one
    private fun isClickAllowed(): Boolean {
        // A rejected click also moves the timestamp forward. For example, with lastClickTime at
        // 1000, a click at 1300 fails and sets 1300, and a click at 1700 fails again, so taps
        // spaced under 500 ms apart keep failing. The first click passes because the timestamp
        // starts at 0.
        return if (System.currentTimeMillis() - lastClickTime < 500L) {
            lastClickTime = System.currentTimeMillis()
            false
        } else {
            lastClickTime = System.currentTimeMillis()
            true
        }
    }

    private fun subscribeToEvents() {
        // Uses the fragment as lifecycle owner, so events reach handleProfileEvent only while the
        // fragment is at least started.
        viewModel.messageBroadcaster.observe(this, Observer { this.handleProfileEvent(this,it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The result code and data are ignored: any return from the profile screen rebuilds
            // the views.
            119 -> {
                setupViews()
            }

            else -> {
                // Other request codes go to the default handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        parentActivity = this.activity as HomeActivity
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_settings, container, false)
        // The factory comes from the host, which is cast to KonaPayAppCompatActivity, and the view
        // model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this, (this.activity as KonaPayAppCompatActivity).viewModelFactory).get(
            SettingsViewModel::class.java)
        // Gives the layout's binding expressions access to the view model's fields.
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the name to the placeholder before updateInfo runs.
        viewModel.userName.set(getString(R.string.name_placeholder_text))
        viewModel.updateInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here, not in onCreateView, because setupViews reads the fragment's view, which is
        // only set once onCreateView has returned.
        setupViews()
        subscribeToEvents()
    }

}
