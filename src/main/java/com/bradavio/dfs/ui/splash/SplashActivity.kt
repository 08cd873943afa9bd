package com.bradavio.dfs.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusActivity
import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity
import com.bradavio.dfs.databinding.LoadingBinding
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.util.HtmlUtils
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.login.LoginActivity
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.konapayment.sdk.enums.AccountType
import com.bradavio.nagad.dh.R

class SplashActivity: DfsAppCompatActivity() {

    lateinit var splashViewModel: SplashViewModel

    override fun attachBaseContext(newBase: Context?) {
        // The preference store is set here because this runs before onCreate, and the saved
        // language is needed to wrap the base context.
        super.preferenceRepository = SharedPreferenceStore(newBase!!)

        var currentLanguage = super.preferenceRepository.getCurrentLanguage()

        super.attachBaseContext(DfsDisplayUtils.changeLanguage(newBase, currentLanguage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var splashBinding: LoadingBinding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_splash)

        splashViewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        ButterKnife.bind(this)

        subscribeToShowNextScreenEvent()

        findViewById<TextView>(IdResources.copyright_text).text = HtmlUtils.fromHtml(getString(R.string.splash_app_copy_right));
        if(preferenceRepository.getCurrentLanguage().equals("bn")) findViewById<TextView>(IdResources.copyright_text).typeface = ResourcesCompat.getFont(this, R.font.kongshomj)
        findViewById<TextView>(IdResources.app_version_view).text = buildVersionText();

    }

    private fun buildVersionText(): String {

        // Customer apps show "<version> <suffix>", and every other account type gets a "V "
        // prefix. For example, version 1.2 gives "V 1.2 ", because getBuildSuffix returns an empty
        // string.
        if(DfsApplication.AppHolder.getInstance().applicationType == AccountType.CUSTOMER) return "${getVersionName()} ${getBuildSuffix()}"

        return "V ${getVersionName()} ${getBuildSuffix()}"
    }

    private fun getBuildSuffix(): String {
        return "";
    }

    private fun getVersionName(): String {
        return packageManager.getPackageInfo(packageName, 0).versionName;
    }



    /**
     * Flavor names are compared ignoring case. Customer and merchant flavors open
     * CheckUserStatusActivity while the SDK state is VOID, and CustomerLoginActivity otherwise.
     * Any other flavor opens LoginActivity.
     */
    fun showNextScreen() {

        if (DfsApplication.AppHolder.getInstance().flavorName?.equals(Flavors.FLAVOR_CUSTOMER, true)!! || DfsApplication.AppHolder.getInstance().flavorName.equals(Flavors.MERCHANT, true)) {
                if (DfsSdk.getInstance().localDataRepository.applicationState == ApplicationState.VOID) {
                    startActivity(Intent(this, CheckUserStatusActivity::class.java))
                } else {
                    startActivity(Intent(this, CustomerLoginActivity::class.java))
                }
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }

        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()

    }

    fun subscribeToShowNextScreenEvent() {
        splashViewModel.showNextScreenEvent.observe(this, Observer { showNextScreenEvent: Boolean? ->
            if (splashViewModel.showNextScreenEvent.value == true) {
                showNextScreen()
            }
        })
    }
}
