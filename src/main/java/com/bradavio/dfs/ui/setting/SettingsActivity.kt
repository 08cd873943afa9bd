/*
 * Drives the settings screen by wiring each settings row to a handler. Most handlers open another
 * activity, while the language and theme rows first ask for confirmation in a bottom sheet.
 * onCreate binds the layout, gets SettingsViewModel, attaches the listeners and subscribes to the
 * view model's messages. onResume then resets row visibility each time the screen returns. The MNO
 * row starts a basic-info fetch in the view model, and the events it broadcasts drive the scrim,
 * the error dialog or the launch of MnoUpdateActivity.
 */
package com.bradavio.dfs.ui.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.customer.ui.mnoselection.MnoUpdateActivity
import com.bradavio.dfs.databinding.ContainedCardsBinding
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.about.AboutActivity
import com.bradavio.dfs.ui.contactus.ContactUsActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.ui.home.HomeActivity
import com.bradavio.dfs.ui.pin.change.ChangePinActivity
import com.bradavio.dfs.ui.policy.PrivacyPolicyActivity
import com.bradavio.dfs.ui.profile.UpdateProfileActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.nagad.dh.R
import javax.inject.Inject
import javax.inject.Named

class SettingsActivity : DfsAppCompatActivity() {

    /**
     * Used only to check the application type, which decides whether the profile row is offered.
     */
    @Inject
    lateinit var dfsApplication: DfsApplication

    /**
     * Supplied by the named provider in CustomerCareModule.
     */
    @Inject
    @Named("customerCareDialNumber")
    lateinit var customerCareDialNumber: String

    /**
     * Assigned in onCreate before any listener or observer can use it.
     */
    lateinit var viewModel: SettingsViewModel

    lateinit var viewBinding: ContainedCardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewDataBinding = DataBindingUtil.setContentView<ContainedCardsBinding>(this, R.layout.activity_settings)
        viewBinding = viewDataBinding
        // ViewModelProviders scopes the view model to this activity, so it and its message stream
        // outlive configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)

        linkAppBar(getString(R.string.settings_text))
        enableHomeAsBackAction()
        // Listeners need the content view set by setContentView above, and observeMessages needs
        // viewModel, so both calls must stay after those assignments.
        setupClickListeners()
        observeMessages()
    }

    override fun onResume() {
        super.onResume()

        // The theme row is hidden on every resume, whatever any flag says.
        findViewById<View>(IdResources.settings_theme_change_item).visibility = View.GONE

        // The MNO flag was read once when the view model was built, so a remote config change
        // shows here only after a new view model is created.
        if (viewModel.isMnoUpdateEnabled()) {
            findViewById<View>(IdResources.settings_update_mno_item).visibility = View.VISIBLE
        } else {
            findViewById<View>(IdResources.settings_update_mno_item).visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        findViewById<View>(IdResources.settings_change_lang_item).setOnClickListener { onChangeLanguageClick(it) }
        findViewById<View>(IdResources.settings_change_pin_item).setOnClickListener { onChangePinClick(it) }
        findViewById<View>(IdResources.settings_contact_us_item).setOnClickListener { onContactUsClick(it) }
        findViewById<View>(IdResources.settings_privacy_policy_item).setOnClickListener { onPrivacyPolicyClick(it) }
        findViewById<View>(IdResources.settings_about_us_item).setOnClickListener { onAboutUsClick(it) }
        findViewById<View>(IdResources.settings_update_mno_item).setOnClickListener { onUpdateMnoClick(it) }
        findViewById<View>(IdResources.settings_faq_item).setOnClickListener { onFaqClick(it) }
        findViewById<View>(IdResources.settings_theme_change_item).setOnClickListener { onThemeChangeClick(it) }

        // Only CUSTOMER builds get a profile listener; other types hide the row and attach none.
        if (dfsApplication.getApplicationType() == AccountType.CUSTOMER) {
            findViewById<View>(IdResources.settings_update_profile_item).setOnClickListener {
                onUpdateProfileClick(
                    it
                )
            }
        } else {
            findViewById<View>(IdResources.settings_update_profile_item).visibility = View.GONE
        }
    }

    private fun observeMessages() {
        // Every event the view model broadcasts is routed to handleMessage.
        viewModel.messageBroadcaster.observe(this) {
            handleMessage(it)
        }
    }

    private fun onChangeLanguageClick(view: View) {
        showLanguageChangeDialog()
    }

    private fun onChangePinClick(view: View) {
        startActivity(Intent(this, ChangePinActivity::class.java))
    }

    private fun onContactUsClick(view: View) {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    private fun onPrivacyPolicyClick(view: View) {
        startActivity(Intent(this, PrivacyPolicyActivity::class.java))
    }

    private fun onAboutUsClick(view: View) {
        startActivity(Intent(this, AboutActivity::class.java))
    }

    /**
     * No navigation happens here; the outcome comes back as a broadcast event handled in
     * handleMessage.
     */
    private fun onUpdateMnoClick(view: View) {
        viewModel.getUserBasicInfo()
    }

    private fun onFaqClick(view: View) {
        // The FAQ URL comes from remote config, and the resolveActivity check avoids starting an
        // intent that no installed app can handle.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getFaqUrl()))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showErrorDialog(R.string.common_error_text, R.string.common_error_application_not_available)
        }
    }

    private fun onThemeChangeClick(view: View) {
        showThemeChangeDialog()
    }

    private fun onUpdateProfileClick(view: View) {
        startActivity(Intent(this, UpdateProfileActivity::class.java))
    }

    private fun showThemeChangeDialog() {
        val dialogManager = DialogManager(this)
        // The dialog names the theme the user will switch to: if Islamic is current it offers
        // regular, otherwise Islamic.
        val finalThemeName = if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.ISLAMIC.name)
            getString(R.string.theme_regular)
        else
            getString(R.string.theme_islamic)
        val message = String.format(getString(R.string.settings_change_theme_confirmation_text), finalThemeName)
        val numberOfButtons = getString(R.string.settings_btn_text)
        dialogManager.showBottomSheetConfirmationDialog(numberOfButtons, message, object : DfsDialogClickListener() {
            override fun onClick(buttonClick: Int) {
                // Only a click reported as 1 applies the change; any other value leaves the theme
                // as it is.
                if (buttonClick == 1) {
                    updateTheme()
                }
            }
        })
    }

    private fun showLanguageChangeDialog() {
        val dialogManager = DialogManager(this)
        val message = getString(R.string.settings_change_language_confirmation_text)
        val numberOfButtons = getString(R.string.settings_btn_text)
        dialogManager.showBottomSheetConfirmationDialog(numberOfButtons, message, object : DfsDialogClickListener() {
            override fun onClick(buttonClick: Int) {
                if (buttonClick == 1) {
                    finishWithLanguageChange()
                }
            }
        })
    }

    /**
     * changeLanguage returns "bn" or "en", which is passed to the calling activity under
     * LANGUAGE_CHANGED_TO with RESULT_OK before this screen closes.
     */
    private fun finishWithLanguageChange() {
        val newLang = viewModel.changeLanguage()
        val intent = Intent()
        intent.putExtra("LANGUAGE_CHANGED_TO", newLang)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Handles the four event types the view model sends for the MNO flow and ignores all others.
     */
    private fun handleMessage(messageEvent: MessageEvent) {
        when (messageEvent.eventType) {
            MessageEventType.NO_INTERNET -> {
                showNoInternetDialog()
            }
            MessageEventType.SHOW_SCRIM_VIEW -> {
                showScrimView()
            }
            MessageEventType.BASIC_INFO_FETCH_SUCCESS -> {
                hideScrimView()
                val intent = Intent(this, MnoUpdateActivity::class.java)
                // The operator from the fetched basic info is handed to MnoUpdateActivity under
                // MNO_NAME.
                intent.putExtra("MNO_NAME", viewModel.basicInfo.operator)
                startActivity(intent)
            }
            MessageEventType.BASIC_INFO_FETCH_FAILURE -> {
                hideScrimView()
                // The failure event carries the service message in arg1. When it is absent, a
                // general error text is shown instead.
                showErrorDialog(getString(R.string.common_error_text), messageEvent.arg1 ?: getString(R.string.text_something_error))
            }
            else -> {
            }
        }
    }

    /**
     * Switches between ISLAMIC and BASIC, so any stored value other than ISLAMIC becomes ISLAMIC.
     * HomeActivity is then started fresh and settings is finished so that the new theme takes
     * effect.
     */
    fun updateTheme() {
        if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.ISLAMIC.name) {
            DfsDisplayUtils.updateCurrentTheme(this, AccountCode.BASIC.name)
        } else {
            DfsDisplayUtils.updateCurrentTheme(this, AccountCode.ISLAMIC.name)
        }

        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
