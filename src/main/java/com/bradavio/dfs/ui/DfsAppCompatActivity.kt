/*
 * Serves as a base activity: it applies the stored language before the context is attached, then
 * sets the theme, waits for the application to finish initialising, injects dependencies and
 * builds a progress scrim dialog in onCreate. Runtime permission requests share one stored
 * AccessListener: requestPermission records it and either asks the system or shows a settings
 * dialog, and onRequestPermissionsResult later reports to it under the same request code. Funnel
 * analytics go through logEvent, and the two logTransactionEvent methods choose which event to
 * send. Other helpers show dialogs, dialers, snackbars and success screens, manage an SMS consent
 * receiver, and react to version upgrade messages from a companion-held event observed on each
 * resume.
 */
package com.bradavio.dfs.ui

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.model2.AnalyticsEvent
import com.bradavio.dfs.model2.BillSaveMode
import com.bradavio.dfs.model2.TransactionType2
import com.bradavio.dfs.model2.ScreenTag
import com.bradavio.dfs.model2.UpgradeType
import com.bradavio.dfs.listener.AccessListener
import com.bradavio.dfs.model.DfsNotification
import com.bradavio.dfs.model.NotificationType
import com.bradavio.dfs.model.PushMessage
import com.bradavio.dfs.model.SimplePushContent
import com.bradavio.dfs.receiver.GoogleSmsReceiver
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.dfs.di2.SessionTracker
import com.bradavio.dfs.ui.contact2.NotificationDetailDialog
import com.bradavio.dfs.ui.home.HomeActivity
import com.bradavio.dfs.ui.notification.NfDetailActivity
import com.bradavio.dfs.ui.notification.NotificationListActivity
import com.bradavio.dfs.ui.setting.SettingsActivity
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity
import com.bradavio.dfs.ui.success.SuccessActivity
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.enums.TransactionCategory
import com.bradavio.konapayment.sdk.map.client.model.DpsProductData
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.nagad.dh.R

import dagger.android.AndroidInjection

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

/**
 * Open so screens can extend it. Members marked lateinit throw if read before they are set: the
 * injected ones are set by AndroidInjection.inject in onCreate, and scrimDialog and the two
 * loggers are also set in onCreate. Anything that uses them must therefore run after
 * super.onCreate.
 */
open class DfsAppCompatActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    /**
     * Assigned twice. attachBaseContext sets it to a SharedPreferenceStore because injection has
     * not run that early. Field injection in onCreate then replaces it with the injected instance.
     */
    @Inject
    lateinit var preferenceRepository : UserPreferences

    /**
     * Told of activity on every onResume and every onUserInteraction, so each touch or return to
     * the screen counts as UI activity.
     */
    @Inject
    lateinit var uiSessionManager : SessionTracker

    /**
     * Source of the SMS sender filter and the two customer care numbers. A missing key yields
     * whatever getString returns for it, and this code uses that value as it is.
     */
    @Inject
    lateinit var remoteConfig : FirebaseRemoteConfig

    /**
     * Created once in onCreate with no title, a transparent background, and cancelling turned off,
     * so only hideScrimView closes it. Calling showScrimView or hideScrimView before onCreate
     * throws.
     */
    lateinit var scrimDialog : Dialog

    /**
     * Built in onCreate before the injection wait. Only logEvent uses it, and only for the
     * customer flavor.
     */
    lateinit var mFirebaseAnalytics : FirebaseAnalytics

    lateinit var mFacebookEventsLogger : AppEventsLogger

    /**
     * Holds the listener from the latest requestPermission call, whether or not a system prompt
     * follows. A newer request replaces it, so a result that arrives later goes to the newest
     * caller. It is never cleared after a result.
     */
    private var permissionCallback : AccessListener? = null

    /**
     * Non-null only between registerSmsReceiver and a successful unregister in cleanupSmsReceiver.
     */
    private var smsReceiver : GoogleSmsReceiver? = null

    /**
     * Empty until setTheme runs on API 21 or later. onResume compares it with the current theme to
     * decide whether to recreate.
     */
    var currentTheme : String = String()
        private set

    /**
     * Subclasses may set it. showNotificationDialogIfNeeded resets it to null after it handles a
     * push notification.
     */
    protected var destinationActivityFromDashBoard : String? = null

    /**
     * Always safe to call before registering again. If unregisterReceiver throws, for example
     * because the receiver was never registered, the exception is swallowed and smsReceiver keeps
     * its old reference, because the null assignment is skipped.
     */
    fun cleanupSmsReceiver() {
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver)
                smsReceiver = null
            }
        } catch (ignored : Exception) {
        }
    }

    fun enableHomeAsBackAction() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Each of these checks only whether the permission is granted right now. None of them prompts
     * the user or reads the stored denial flags.
     */
    fun hasCameraPermission() : Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun hasLocationPermission() : Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun hasReadContactPermission() : Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    fun hasReadPhoneStatePermission() : Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    fun hasReadStoragePermission() : Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    fun hasWriteStoragePermission() : Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * With no focused view, only the window's soft input mode changes. Otherwise the keyboard is
     * also hidden using the focused view's window token.
     */
    fun hideKeyBoard() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = currentFocus
        v?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    fun hideScrimView() {
        scrimDialog.dismiss()
    }

    /**
     * The layout must contain R.id.appbar_view with R.id.appbar_title_view inside it, or the
     * platform-typed lookups throw. The title goes into the layout's own TextView, because
     * setSupportActionBar turns off the action bar's title.
     */
    fun linkAppBar(title : String?) {
        val toolbar = findViewById<Toolbar>(R.id.appbar_view)
        val tv = toolbar.findViewById<TextView>(R.id.appbar_title_view)
        tv.text = title
        setSupportActionBar(toolbar)
    }

    /**
     * The layouts carry the screen's own title, so the action bar shows none of its own: its
     * title would be the window's, the app label, beside the screen's.
     */
    override fun setSupportActionBar(toolbar : Toolbar?) {
        super.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Does nothing unless the app flavor is the customer one. Every map entry is copied both into
     * the Adjust event as a callback parameter and into one Bundle. Firebase and the Facebook
     * logger receive that same Bundle under event.event, and Adjust uses event.appToken.
     */
    fun logEvent(hashMap : HashMap<String, String>, event : AnalyticsEvent) {
        if (DfsApplication.instance.flavorName == Flavors.FLAVOR_CUSTOMER) {
            val adjustEvent = AdjustEvent(event.appToken)
            val bundle = Bundle()
            for (key in hashMap.keys) {
                adjustEvent.addCallbackParameter(key, hashMap[key])
                bundle.putString(key, hashMap[key])
            }
            mFirebaseAnalytics.logEvent(event.event, bundle)
            mFacebookEventsLogger.logEvent(event.event, bundle)
            Adjust.trackEvent(adjustEvent)
        }
    }

    /**
     * Matches productType against the EMI and BILL_PAY enum names, and tag against ScreenTag tags.
     * Pairs that match no branch log nothing. A null saveMode compares unequal to SAVED_BILL_PAY,
     * so it takes the unsaved branch. Example: productType "BILL_PAY", tag AMOUNT_INPUT, saveMode
     * null gives EV_AMOUNT_INPUT_WOB_BP.
     */
    fun logTransactionEventByProductType(
        productType : String, saveMode : String?, tag : String, hashMap : HashMap<String, String>
    ) {
        if (DfsApplication.instance.flavorName == Flavors.FLAVOR_CUSTOMER) {
            if (productType.equals(TransactionCategory.EMI.name)) {
                // Under EMI, only the PIN and confirmation screens are split by saved versus
                // unsaved bill. Bill pay also splits the amount screen.
                if (tag.equals(ScreenTag.ATTRIBUTE_INPUT_TAG.tag)) {
                    logEvent(hashMap, AnalyticsEvent.EV_INFORMATION_INPUT_EMI)
                } else if (tag.equals(ScreenTag.AMOUNT_INPUT.tag)) {
                    logEvent(hashMap, AnalyticsEvent.EV_AMOUNT_INPUT_EMI)
                } else if (tag.equals(ScreenTag.PIN_INPUT.tag)) {
                    if (saveMode.equals(BillSaveMode.SAVED_BILL_PAY.name)) {
                        logEvent(hashMap, AnalyticsEvent.EV_PIN_INPUT_SAVED_EMI)
                    } else {
                        logEvent(hashMap, AnalyticsEvent.EV_PIN_INPUT_EMI)
                    }
                } else if (tag.equals(ScreenTag.TX_CONFIRMATION.tag)) {
                    if (saveMode.equals(BillSaveMode.SAVED_BILL_PAY.name)) {
                        logEvent(hashMap, AnalyticsEvent.EV_TXN_CONFIRMATION_SAVED_EMI)
                    } else {
                        logEvent(hashMap, AnalyticsEvent.EV_TXN_CONFIRMATION_EMI)
                    }
                } else if (tag.equals(ScreenTag.UNSUCCESSFUL_TAG.tag)) {
                    logEvent(hashMap, AnalyticsEvent.EV_UNSUCCESSFUL_EMI)
                } else if (tag.equals(ScreenTag.SUCCESSFUL_TAG.tag)) {
                    logEvent(hashMap, AnalyticsEvent.EV_SUCCESSFUL_EMI)
                }
            } else if (productType.equals(TransactionCategory.BILL_PAY.name)) {
                if (tag.equals(ScreenTag.ATTRIBUTE_INPUT_TAG.tag)) {
                    logEvent(hashMap, AnalyticsEvent.EV_INFORMATION_INPUT_BP)
                } else if (tag.equals(ScreenTag.AMOUNT_INPUT.tag)) {
                    if (saveMode.equals(BillSaveMode.SAVED_BILL_PAY.name)) {
                        logEvent(hashMap, AnalyticsEvent.EV_AMOUNT_INPUT_WB_BP)
                    } else {
                        logEvent(hashMap, AnalyticsEvent.EV_AMOUNT_INPUT_WOB_BP)
                    }
                } else if (tag.equals(ScreenTag.PIN_INPUT.tag)) {
                    if (saveMode.equals(BillSaveMode.SAVED_BILL_PAY.name)) {
                        logEvent(hashMap, AnalyticsEvent.EV_PIN_INPUT_SAVED_BP)
                    } else {
                        logEvent(hashMap, AnalyticsEvent.EV_PIN_INPUT_BP)
                    }
                } else if (tag.equals(ScreenTag.TX_CONFIRMATION.tag)) {
                    if (saveMode.equals(BillSaveMode.SAVED_BILL_PAY.name)) {
                        logEvent(hashMap, AnalyticsEvent.EV_TXN_CONFIRMATION_SAVED_BP)
                    } else {
                        logEvent(hashMap, AnalyticsEvent.EV_TXN_CONFIRMATION_BP)
                    }
                } else if (tag.equals(ScreenTag.UNSUCCESSFUL_TAG.tag)) {
                    logEvent(hashMap, AnalyticsEvent.EV_UNSUCCESSFUL_BP)
                } else if (tag.equals(ScreenTag.SUCCESSFUL_TAG.tag)) {
                    logEvent(hashMap, AnalyticsEvent.EV_SUCCESSFUL_BP)
                }
            }
        }
    }

    /**
     * Uses the same customer-flavor gate as logEvent. Transaction types not listed fall to the
     * empty else branch, and any tag not matched within a type logs nothing.
     */
    fun logTransactionEventByScreen(
        recipientPickerType : TransactionType2, tag : String, hashMap : HashMap<String, String>
    ) {
        if (DfsApplication.instance.flavorName == Flavors.FLAVOR_CUSTOMER) {
            when (recipientPickerType) {
                TransactionType2.SEND_MONEY ->
                    if (tag.equals(ScreenTag.PICKER_VIEW.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_RECIPIENT_INPUT_SM)
                    } else if (tag.equals(ScreenTag.AMOUNT_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_AMOUNT_INPUT_SM)
                    } else if (tag.equals(ScreenTag.PIN_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_PIN_INPUT_SM)
                    } else if (tag.equals(ScreenTag.TX_CONFIRMATION.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_TXN_CONFIRMATION_SM)
                    } else if (tag.equals(ScreenTag.UNSUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_UNSUCCESSFUL_SM)
                    } else if (tag.equals(ScreenTag.SUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_SUCCESSFUL_SM)
                    }

                // Top-up alone has separate amount tags for bundle, internet and voice, each
                // mapped to its own event.
                TransactionType2.TOP_UP ->
                    if (tag.equals(ScreenTag.PICKER_VIEW.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_RECIPIENT_INPUT_RECHARGE)
                    } else if (tag.equals(ScreenTag.AMOUNT_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_AMOUNT_INPUT_RECHARGE)
                    } else if (tag.equals(ScreenTag.AMOUNT_INPUT_BUNDLE.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_BUNDLE_RECHARGE)
                    } else if (tag.equals(ScreenTag.AMOUNT_INPUT_INTERNET.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_INTERNET_RECHARGE)
                    } else if (tag.equals(ScreenTag.AMOUNT_INPUT_VOICE.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_VOICE_RECHARGE)
                    } else if (tag.equals(ScreenTag.PIN_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_PIN_INPUT_RECHARGE)
                    } else if (tag.equals(ScreenTag.TX_CONFIRMATION.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_TXN_CONFIRMATION_RECHARGE)
                    } else if (tag.equals(ScreenTag.UNSUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_UNSUCCESSFUL_RECHARGE)
                    } else if (tag.equals(ScreenTag.SUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_SUCCESSFUL_RECHARGE)
                    }

                // Card add-money tracks only the picker and amount screens. Bank add-money below
                // tracks only the selection screen.
                TransactionType2.ADD_MONEY_VIA_CARD ->
                    if (tag.equals(ScreenTag.PICKER_VIEW.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_RECIPIENT_AM)
                    } else if (tag.equals(ScreenTag.AMOUNT_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_AMOUNT_INPUT_AM)
                    }

                TransactionType2.ADD_MONEY_VIA_BANK ->
                    if (tag.equals(ScreenTag.SELECT_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_SELECT_BANK_AM)
                    }

                TransactionType2.CASH_OUT ->
                    if (tag.equals(ScreenTag.PICKER_VIEW.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_AGENT_INPUT_CO)
                    } else if (tag.equals(ScreenTag.AMOUNT_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_AMOUNT_INPUT_CO)
                    } else if (tag.equals(ScreenTag.PIN_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_PIN_INPUT_CO)
                    } else if (tag.equals(ScreenTag.TX_CONFIRMATION.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_TXN_CONFIRMATION_CO)
                    } else if (tag.equals(ScreenTag.UNSUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_UNSUCCESSFUL_CO)
                    } else if (tag.equals(ScreenTag.SUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_SUCCESSFUL_CO)
                    }

                TransactionType2.DONATION ->
                    if (tag.equals(ScreenTag.PICKER_VIEW.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_MERCHANT_SELECTION_DONATION)
                    } else if (tag.equals(ScreenTag.AMOUNT_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_AMOUNT_INPUT_DONATION)
                    } else if (tag.equals(ScreenTag.PIN_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_PIN_INPUT_DONATION)
                    } else if (tag.equals(ScreenTag.TX_CONFIRMATION.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_TXN_CONFIRMATION_DONATION)
                    } else if (tag.equals(ScreenTag.UNSUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_UNSUCCESSFUL_DONATION)
                    } else if (tag.equals(ScreenTag.SUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_SUCCESSFUL_DONATION)
                    }

                // Payment adds a QR picker tag beside the regular picker, so a scanned recipient
                // is counted apart from a typed one.
                TransactionType2.PAYMENT ->
                    if (tag.equals(ScreenTag.PICKER_VIEW.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_RECIPIENT_INPUT_MP)
                    } else if (tag.equals(ScreenTag.QR_PICKER_VIEW.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_QR_SCAN_MP)
                    } else if (tag.equals(ScreenTag.AMOUNT_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_AMOUNT_INPUT_MP)
                    } else if (tag.equals(ScreenTag.PIN_INPUT.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_PIN_INPUT_MP)
                    } else if (tag.equals(ScreenTag.TX_CONFIRMATION.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_TXN_CONFIRMATION_MP)
                    } else if (tag.equals(ScreenTag.UNSUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_UNSUCCESSFUL_MP)
                    } else if (tag.equals(ScreenTag.SUCCESSFUL_TAG.tag)) {
                        logEvent(hashMap, AnalyticsEvent.EV_SUCCESSFUL_MP)
                    }

                else -> {
                }
            }
        }
    }

    /**
     * base must not be null, because of the !! assertion. The wrapped context carries the language
     * read from preferences, so resources load in that language from the start.
     */
    protected override fun attachBaseContext(base : Context?) {
        preferenceRepository = SharedPreferenceStore(base!!)
        val selectedLanguage = preferenceRepository.getCurrentLanguage()
        val context = DfsDisplayUtils.changeLanguage(base, selectedLanguage)
        super.attachBaseContext(context)
        // AppCompat attaches its own wrapper of context, whose resources drop the locale: the
        // activity's resources take it again here.
        applyOverrideConfiguration(Configuration().apply { setLocale(Locale(selectedLanguage)) })
    }

    /**
     * Request code 110 is the one showSettingActivity uses. A language check runs only when the
     * settings screen returns RESULT_OK with a non-null "LANGUAGE_CHANGED_TO" extra. Every result
     * is still passed to super.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            data?.let {
                if (it.getStringExtra("LANGUAGE_CHANGED_TO") != null) {
                    checkLanguageChange()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The order matters. setTheme must run before updateRecentListAppBar, which reads colorPrimary
     * from the theme that was just applied. The scrim dialog is built after setTheme, so
     * Dialog(this) picks up that theme.
     */
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(DfsApplication.instance)
        mFacebookEventsLogger = AppEventsLogger.newLogger(DfsApplication.instance)
        setTheme()
        updateRecentListAppBar()
        // Injection needs the application to have finished initialising.
        while (!DfsApplication.appInitStatus.equals("SUCCESS")) {
            Thread.sleep(50L)
        }
        AndroidInjection.inject(this)
        scrimDialog = Dialog(this)
        scrimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        scrimDialog.setCancelable(false)
        scrimDialog.setContentView(R.layout.dfs_progress_scrim_dialog)
        val window = scrimDialog.window
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Pressing the toolbar home button finishes this activity. Both branches still fall through to
     * super, and its result is returned.
     */
    override fun onOptionsItemSelected(item : MenuItem) : Boolean {
        when (item.itemId) {
            R.id.action_notification ->
                startActivity(
                    Intent(
                        this,
                        NotificationListActivity::class.java
                    )
                )


            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * All three branches behave the same way apart from which denial flag they set. Only
     * grantResults[0] is read. GRANTED calls onAccess. DENIED records the denial in preferences
     * and then calls onNoAccess. An empty result array, which happens when the request is
     * interrupted, calls onNoAccess without recording anything. Codes other than 102, 111 and 112
     * go only to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions : Array<out String>, grantResults : IntArray
    ) {
        when (requestCode) {
            // Request code 112 is paired with WRITE_EXTERNAL_STORAGE in requestPermission.
            112 -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionCallback?.onAccess()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    preferenceRepository.markDeniedWriteStoragePermission()
                    permissionCallback?.onNoAccess()
                } else {
                    permissionCallback?.onNoAccess()
                }
            } else {
                permissionCallback?.onNoAccess()
            }


            // Request code 111 is paired with READ_PHONE_STATE in requestPermission.
            111 -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionCallback?.onAccess()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    preferenceRepository.markDeniedReadPhoneStatePermission()
                    permissionCallback?.onNoAccess()
                } else {
                    permissionCallback?.onNoAccess()
                }
            } else {
                permissionCallback?.onNoAccess()
            }


            // Request code 102 is paired with CAMERA in requestPermission.
            102 -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionCallback?.onAccess()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    preferenceRepository.markDeniedCameraPermission()
                    permissionCallback?.onNoAccess()
                } else {
                    permissionCallback?.onNoAccess()
                }
            } else {
                permissionCallback?.onNoAccess()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The theme check lets a theme chosen elsewhere take effect. If the stored theme no longer
     * matches what setTheme applied, recreate runs onCreate again with the new theme. The check is
     * skipped below API 21, where currentTheme stays empty.
     */
    override fun onResume() {
        super.onResume()
        uiSessionManager.onUiInteract()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (DfsDisplayUtils.getCurrentTheme(this) != currentTheme) {
                recreate()
            }
        }
        // The observer is tied to this activity's lifecycle, so upgrade messages reach it only
        // while the lifecycle is active.
        versionUpgradeEvent.observe(this, Observer { pushMessage : PushMessage? ->
            this@DfsAppCompatActivity.handleVersionUpgrade(pushMessage)
        })
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        uiSessionManager.onUiInteract()
    }

    /**
     * Asks for notification permission only when it is currently denied. Request code 1 has no
     * branch in onRequestPermissionsResult, so no AccessListener hears the outcome.
     */
    fun permissionForNotification() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1
            )
        }
    }

    /**
     * An empty remote value, or any exception while reading it, starts consent with a null sender.
     * The SMS User Consent API treats a null sender as any sender.
     */
    fun registerIncomingSmsReceiver() {
        cleanupSmsReceiver()

        try {
            val sender = remoteConfig.getString("SMS_SENDER_INFO")
            if (sender.isNotEmpty()) {
                startSmsRetrieverWithSender(sender)
            } else {
                startSmsRetrieverWithSender(null)
            }
        } catch (ex : Exception) {
            startSmsRetrieverWithSender(null)
        }
    }

    /**
     * requestCode here is not a permission request code. requestPermission passes it on only as
     * the message string resource of the settings dialog.
     */
    fun requestCameraPermission(requestCode : Int, callback : AccessListener?) : Boolean {
        return requestPermission(requestCode, 102, callback)
    }

    /**
     * Returns true only when permission is already granted. The system request uses code 101 and
     * does not store callback in permissionCallback. The callback is called only with onNoAccess,
     * and only in the settings-dialog case.
     */
    fun requestLocationPermission(requestCode : Int, callback : AccessListener?) : Boolean {
        if (!hasLocationPermission()) {
            val isRationaleIgnored = !ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            )
            val hasDeniedEver = preferenceRepository.hasDeniedLocationPermissionEver()
            // Both conditions are needed because shouldShowRequestPermissionRationale is false
            // both before the first ask and after a permanent denial. The stored denial flag tells
            // these two cases apart.
            if (isRationaleIgnored && hasDeniedEver) {
                callback?.onNoAccess()
                showPermissionSettingDialog(requestCode)
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 101
                )
            }
            return false
        }
        return true
    }

    /**
     * Like requestLocationPermission, except callback is never called. The system request uses
     * code 110.
     */
    fun requestMediaStoragePermission(requestCode : Int, callback : AccessListener?) : Boolean {
        if (!hasReadStoragePermission()) {
            val isRationaleIgnored = !ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val hasDeniedEver = preferenceRepository.hasDeniedReadStoragePermissionEver()
            if (isRationaleIgnored && hasDeniedEver) {
                showPermissionSettingDialog(requestCode)
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 110
                )
            }
            return false
        }
        return true
    }

    /**
     * Returns true only when the permission is already granted, in which case onAccess is called
     * at once. The callback is stored first in every case, so onRequestPermissionsResult can
     * report to it later. Example: the first camera ask has no rationale and no stored denial, so
     * the system dialog appears. After one denial, the rationale flag is true, so the system
     * dialog appears again. After a permanent denial, the rationale flag is false and a denial is
     * stored, so onNoAccess is called and the settings dialog opens.
     */
    fun requestPermission(requestCode : Int, callbackCode : Int, callback : AccessListener?) : Boolean {
        var permission : String? = null
        permissionCallback = callback
        when (callbackCode) {
            102 ->
                if (hasCameraPermission()) {
                    callback?.onAccess()
                    return true
                } else {
                    permission = Manifest.permission.CAMERA
                }

            111 ->
                if (hasReadPhoneStatePermission()) {
                    callback?.onAccess()
                    return true
                } else {
                    permission = Manifest.permission.READ_PHONE_STATE
                }

            112 ->
                if (hasWriteStoragePermission()) {
                    callback?.onAccess()
                    return true
                } else {
                    permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        }
        // permission stays null only for a callbackCode other than 102, 111 or 112. Such calls
        // report onNoAccess and return false.
        if (permission != null) {
            val isRationaleIgnored = !ActivityCompat.shouldShowRequestPermissionRationale(
                this, permission
            )
            val hasDeniedEver = hasDeniedPermissionEver(callbackCode)
            if (isRationaleIgnored && hasDeniedEver) {
                callback?.onNoAccess()
                showPermissionSettingDialog(requestCode)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), callbackCode)
            }
        } else {
            callback?.onNoAccess()
        }
        return false
    }

    /**
     * Always sends a system request with code 105, without checking the current state. No listener
     * is told the result.
     */
    fun requestReadContactPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.READ_CONTACTS), 105
        )
    }

    fun requestReadPhoneStatePermission(requestCode : Int, callback : AccessListener?) : Boolean {
        return requestPermission(requestCode, 111, callback)
    }

    /**
     * Does the same as linkAppBar and needs the same two views in the layout.
     */
    fun setBillPayToolbar(title : String?) {
        val toolbar = findViewById<Toolbar>(R.id.appbar_view)
        val tv = toolbar.findViewById<TextView>(R.id.appbar_title_view)
        tv.text = title
        setSupportActionBar(toolbar)
    }

    /**
     * Walks the view tree recursively. A TextInputLayout is handled without visiting its children.
     * Views that are neither a TextInputLayout nor a ViewGroup are ignored. Turning the animation
     * off during the first layout keeps a hint from animating into place when its field already
     * holds text.
     */
    fun setTextInputLayoutAnimation(view : View) {
        if (view is TextInputLayout) {
            view.setHintAnimationEnabled(false)
            // Turn the hint animation back on once the layout has been drawn.
            view.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw() : Boolean {
                        // The listener removes itself, so it runs on the first pre-draw only.
                        // Returning false cancels that one draw pass.
                        view.viewTreeObserver.removeOnPreDrawListener(this)
                        view.setHintAnimationEnabled(true)
                        return false
                    }
                })
        } else if (view is ViewGroup) {
            // Visits children at indices 0 through count - 1. An empty group skips the loop.
            val count = view.childCount
            if (count > 0) {
                var i = 0
                val size = count
                while (true) {
                    val idx = i++
                    setTextInputLayoutAnimation(
                        view.getChildAt(
                            idx
                        )
                    )
                    if (i >= size) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Only the ISLAMIC account code selects the Islamic style. Any other value, or any API below
     * 21, selects the basic style, and currentTheme is left unchanged there. This must run before
     * views are inflated for the style to apply to them.
     */
    fun setTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            currentTheme = DfsDisplayUtils.getCurrentTheme(this)
            if (currentTheme == AccountCode.ISLAMIC.name) {
                setTheme(R.style.AppThemeIslamic)
            } else {
                setTheme(R.style.AppThemeBasic)
            }
        } else {
            setTheme(R.style.AppThemeBasic)
        }
    }

    fun showBottomSheetInfoDialog(info : String) {
        val dialogManager = DialogManager(this)
        dialogManager.showBottomSheetInfoDialog(info)
    }

    /**
     * Each dialog item is one of the two remote-config numbers, and which is its index 0 or 1.
     * Empty values are still listed. When no app can handle ACTION_DIAL, an error dialog opens
     * instead.
     */
    fun showCustomerCareDialerDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(R.string.otp_verification_helpline_chooser_title_text)
        val dialNumberFromFirebase = remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER")
        val dialNumberFromFirebase2 = remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER_2")
        val numbers = arrayOf(dialNumberFromFirebase, dialNumberFromFirebase2)
        alertDialogBuilder.setItems(
            numbers, object : DialogInterface.OnClickListener {
                override fun onClick(dialog : DialogInterface?, which : Int) {
                    // The dial intent is kept separate from the intent this activity was started
                    // with, so later reads of its extras are unaffected.
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:" + numbers[which])
                    if (dialIntent.resolveActivity(packageManager) != null) {
                        this@DfsAppCompatActivity.startActivity(
                            dialIntent
                        )
                    } else {
                        this@DfsAppCompatActivity.showErrorDialog(
                            R.string.activity_title_verify_otp,
                            R.string.common_error_dialler_not_available
                        )
                    }
                }
            })
        val elDialog = alertDialogBuilder.create()
        elDialog.show()
    }

    /**
     * Opens the dialer pre-filled with the number, without placing a call. FLAG_ACTIVITY_NEW_TASK
     * makes the dialer start in its own task.
     */
    fun showDialer(mobileNumber : String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$mobileNumber")
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (callIntent.resolveActivity(packageManager) != null) {
            startActivity(callIntent)
        } else {
            showErrorDialog(R.string.common_error_text, R.string.common_error_dialler_not_available)
        }
    }

    /**
     * Each call builds a new DialogManager. The overloads differ only in whether the texts are
     * strings or resource ids.
     */
    fun showErrorDialog(title : String, text : String) {
        DialogManager(this).showDialog(
            title, text, true
        )
    }

    fun showErrorDialog(title : Int, text : Int) {
        DialogManager(this).showDialog(title, text, true)
    }

    /**
     * The Int overload passes one more flag, false, that the String overload does not pass.
     */
    fun showErrorDialogWithActionListener(title : Int, text : Int, dfsDialogClickListener : DfsDialogClickListener) {
        DialogManager(this).showDialog(title, text, dfsDialogClickListener, true, false)
    }

    fun showErrorDialogWithActionListener(title : String, text : String, dfsDialogClickListener : DfsDialogClickListener) {
        DialogManager(this).showDialog(title, text, dfsDialogClickListener, true)
    }

    /**
     * Button 1 hides the dialog and dials the first customer care number. Button 2 only hides it.
     * Other positions do nothing.
     */
    fun showErrorDialogWithCallCenterOption(title : Int, text : Int) {
        val dialogManager = DialogManager(this)
        dialogManager.showDialog(
            title, text, R.string.common_call_text, R.string.common_cancel_tex,
            object : DfsDialogClickListener() {
                override fun onClick(buttonPosition : Int) {
                    when (buttonPosition) {
                        1 -> {
                            dialogManager.hideDialog()
                            val customerCareNumber = remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER")
                            showDialer(customerCareNumber)
                        }
                        2 -> dialogManager.hideDialog()
                    }
                }
            },
            true,
            true
        )
    }

    /**
     * Has no effect when no view has focus.
     */
    fun showKeyBoard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = currentFocus
        if (v != null) {
            inputMethodManager.showSoftInput(v, 0)
        }
    }

    fun showNoInternetDialog() {
        showErrorDialog(R.string.common_network_error_text, R.string.common_no_internet_text)
    }

    /**
     * Runs only when the launching intent carries a "PUSH_NF_CONTENT" extra. The extra must be a
     * DfsNotification whose content is a SimplePushContent, or the casts throw. Only the five
     * listed types are handled, and any other type returns before anything changes. Notifications
     * without HTML show in an in-place dialog. Those with HTML open the detail screen after a 500
     * ms delay. Either way, the shared notification count drops by one.
     */
    protected fun showNotificationDialogIfNeeded() {
        if (!intent.hasExtra("PUSH_NF_CONTENT")) {
            return
        }
        val nf = intent.getSerializableExtra("PUSH_NF_CONTENT") as DfsNotification
        val type = nf.notificationType
        if (type != NotificationType.MARKETING && type != NotificationType.EMERGENCY_NOTICE && type != NotificationType.EVENT && type != NotificationType.SYSTEM && type != NotificationType.BATCH) {
            return
        }
        val c = nf.notificationContent as SimplePushContent
        if (c.htmlContent.isNullOrEmpty()) {
            showAnnouncement(nf)
        } else {
            Handler().postDelayed({ openNotificationDetail(nf) }, 500L)
        }
        DfsSdk.getInstance().localDataRepository.decrementNotificationCount()
        destinationActivityFromDashBoard = null
    }

    /**
     * Requires onCreate to have built scrimDialog. Because cancelling is turned off, hideScrimView
     * is the only way to close it.
     */
    fun showScrimView() {
        scrimDialog.show()
    }

    /**
     * Request code 110 ties the returning result to the language check in onActivityResult.
     */
    fun showSettingActivity() {
        startActivityForResult(
            Intent(this, SettingsActivity::class.java), 110
        )
    }

    fun showSnackBarMessage(rootView : View, text : String) {
        Snackbar.make(rootView, text, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The duration of 5000 ms set afterwards replaces LENGTH_INDEFINITE, so the snackbar closes
     * after five seconds unless its action is tapped.
     */
    fun showSnackBarMessage(rootView : View, text : String, actionLabel : String, onActionClickListener : View.OnClickListener) {
        val snackbar = Snackbar.make(rootView, text, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(actionLabel, onActionClickListener)
            duration = 5000
        }
        snackbar.show()
    }

    /**
     * Both ids are resolved into strings here, so the success screen receives text extras rather
     * than resource ids.
     */
    fun showSuccessActivity(title : Int, activityTitle : Int) {
        startActivity(
            Intent(this, SuccessActivity::class.java).putExtra(
                "SUCCESS_MESSAGE", getString(title)
            ).putExtra("ACTIVITY_TITLE", getString(activityTitle))
        )
    }

    fun showSuccessActivity(title : Int, activityTitle : Int, destinationActivity : String) {
        startActivity(
            Intent(this, SuccessActivity::class.java).putExtra(
                "SUCCESS_MESSAGE", getString(title)
            ).putExtra("ACTIVITY_TITLE", getString(activityTitle))
                .putExtra("ACTIVITY_NAME", destinationActivity)
        )
    }

    fun showToastInActivity(text : String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun showToastInActivity(text : Int) {
        Toast.makeText(this, getString(text), Toast.LENGTH_SHORT).show()
    }

    /**
     * Recipient and transaction details are added only when they are non-null, and the feature
     * name only when it is non-empty. BILLER_TYPE and DPS_PRODUCT are always added, so those keys
     * are present even when their values are null.
     */
    fun showTransactionSuccessActivity(
        titleId : Int, recipient : String?, txSuccessData : TxResponse?,
        featureName : String, dpsProductData : DpsProductData? = null, billerType : String? = null
    ) {
        val cachedIntent = Intent(this, ChannelAppTxSuccessActivity::class.java).putExtra(
            "SUCCESS_MESSAGE", getString(titleId)
        )
        if (recipient != null) {
            cachedIntent.putExtra(
                "RECIPIENT", recipient
            )
        }
        if (txSuccessData != null) {
            cachedIntent.putExtra(
                "TX_SUCCESS_DETAILS", txSuccessData
            )
        }
        if (!TextUtils.isEmpty(featureName)) {
            cachedIntent.putExtra("FEATURE_NAME", featureName)
        }
        cachedIntent.putExtra("BILLER_TYPE", billerType)
        cachedIntent.putExtra("DPS_PRODUCT", dpsProductData)

        startActivity(cachedIntent)
    }

    /**
     * The order matters: the old receiver is removed and a new one registered before consent
     * starts, so the consent broadcast has a receiver waiting. The task listeners are empty, so a
     * failure to start goes unnoticed here.
     */
    fun startSmsRetrieverWithSender(sender : String?) {
        cleanupSmsReceiver()
        registerSmsReceiver()
        val consentClient = SmsRetriever.getClient(this)
        val task = consentClient.startSmsUserConsent(sender)
        task.addOnSuccessListener { }
        task.addOnFailureListener { }
    }

    /**
     * Must run after setTheme, because it reads colorPrimary from the theme that is active now.
     * Passing a null label and icon lets the recents entry use the app's defaults and change only
     * the header color.
     */
    fun updateRecentListAppBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val typedValue = TypedValue()
            theme.resolveAttribute(com.yalantis.ucrop.R.attr.colorPrimary, typedValue, true)
            val color = typedValue.data
            val taskDesc = ActivityManager.TaskDescription(null, null, color)
            setTaskDescription(taskDesc)
        }
    }

    /**
     * Only a message whose floatingMsgType is VERSION_UPGRADE shows a dialog, with msgObject as
     * its text. Button 1 opens the app's store listing through the market scheme. If no app
     * handles that scheme, the same intent is pointed at the store's web page. Button 2 only
     * closes the dialog.
     */
    private fun handleVersionUpgrade(pushMessage : PushMessage?) {
        val msgType = pushMessage?.floatingMsgType
        if (msgType === UpgradeType.VERSION_UPGRADE) {
            val dialogManager = DialogManager(this)
            dialogManager.showDialog(
                getString(R.string.common_update_text), pushMessage?.msgObject as String, getString(
                    R.string.common_update_text
                ), getString(R.string.common_cancel_tex),
                object : DfsDialogClickListener() {
                    override fun onClick(buttonPosition : Int) {
                        when (buttonPosition) {
                            1 -> {
                                dialogManager.hideDialog()
                                val marketLaunch = Intent("android.intent.action.VIEW")
                                marketLaunch.data = Uri.parse("market://details?id=" + this@DfsAppCompatActivity.packageName)
                                if (marketLaunch.resolveActivity(this@DfsAppCompatActivity.packageManager) != null) {
                                    this@DfsAppCompatActivity.startActivity(marketLaunch)
                                } else {
                                    marketLaunch.data = Uri.parse(
                                        "https://play.google.com/store/apps/details?id=" + this@DfsAppCompatActivity.packageName
                                    )
                                    this@DfsAppCompatActivity.startActivity(marketLaunch)
                                }
                            }
                            2 -> dialogManager.hideDialog()
                        }
                    }
                },
                true,
                true
            )
        }
    }

    /**
     * Unknown codes count as denied. Inside requestPermission it is reached only for codes 102,
     * 111 and 112, because only those set a permission.
     */
    private fun hasDeniedPermissionEver(requestCode : Int) : Boolean {
        when (requestCode) {
            102 ->
                return preferenceRepository.hasDeniedCameraPermissionEver()

            111 ->
                return preferenceRepository.hasDeniedReadPhoneStatePermissionEver()

            112 ->
                return preferenceRepository.hasDeniedWriteStoragePermissionEver()
        }
        return true
    }

    /**
     * Compares the language the resources currently use with the stored choice. When they differ,
     * for example after settings stored a new language, it starts HomeActivity and finishes this
     * activity. The new activity's attachBaseContext then applies the stored language.
     */
    private fun checkLanguageChange() {
        val selectedLocale : Locale
        // From API 24 the configuration holds a list of locales, and the first entry is the
        // primary one. Earlier APIs have only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selectedLocale = resources.configuration.locales[0]
        } else {
            selectedLocale = resources.configuration.locale
        }
        val selectedLanguage = preferenceRepository.getCurrentLanguage()
        if (selectedLocale.language != selectedLanguage) {
            startActivity(
                Intent(
                    this, HomeActivity::class.java
                )
            )
            finish()
        }
    }

    private fun showAnnouncement(nf : DfsNotification) {
        NotificationDetailDialog.newInstance(nf).show(supportFragmentManager, "announcement")
    }

    private fun openNotificationDetail(nf : DfsNotification) {
        startActivity(Intent(this, NfDetailActivity::class.java).apply { putExtra("PUSH_NF_CONTENT", nf) })
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Button 1 opens this app's
     * system settings page, where a permanently denied permission can still be granted.
     */
    private fun showPermissionSettingDialog(messageResId : Int) {
        val dialogManager = DialogManager(this)
        dialogManager.showDialog(
            R.string.permission_required_text, messageResId,
            R.string.settings_btn_text, R.string.dont_allow,
            object : DfsDialogClickListener() {
                override fun onClick(buttonPosition : Int) {
                    when (buttonPosition) {
                        1 -> {
                            dialogManager.hideDialog()
                            DfsDisplayUtils.startInstalledAppDetailsActivity(
                                this@DfsAppCompatActivity.applicationContext
                            )
                        }
                        2 -> dialogManager.hideDialog()
                    }
                }
            },
            cancelable = false
        )
    }

    /**
     * The listener's onSuccess receives the consent intent and starts it for a result under
     * REQ_USER_CONSENT. This class's onActivityResult has no branch for that code and passes the
     * result to super. If starting fails, onFailure is called, and it does nothing.
     */
    private fun registerSmsReceiver() {
        smsReceiver = GoogleSmsReceiver()
        smsReceiver?.let {
            it.setSmsBroadcastReceiverListener(object : GoogleSmsReceiver.SmsRetrieverListener {
                override fun onSuccess(intent : Intent) {
                    try {
                        startActivityForResult(intent, REQ_USER_CONSENT)
                    } catch (ignored : Exception) {
                        onFailure()
                    }
                }

                override fun onFailure() {}
            })
        }
        // Registering with SmsRetriever.SEND_PERMISSION means only senders that hold that
        // permission can deliver the broadcast. From API 33 the overload that takes a flags
        // argument is used.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                smsReceiver, intentFilter,
                SmsRetriever.SEND_PERMISSION, null,
                2
            )
        } else {
            registerReceiver(
                smsReceiver, intentFilter,
                SmsRetriever.SEND_PERMISSION, null
            )
        }
    }

    companion object {
        /**
         * The consent request code shared with registerSmsReceiver.
         */
        val REQ_USER_CONSENT : Int = 200
        /**
         * Held in the companion, so every activity of this type observes the same event object in
         * onResume.
         */
        val versionUpgradeEvent = LatestLiveEvent<PushMessage>()
    }
}
