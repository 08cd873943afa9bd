/*
 * Dagger module that supplies app-wide dependencies. It builds a few objects directly, passes
 * through several services held by the DfsSdk singleton, and configures others from Firebase
 * Remote Config. Remote config is created once and starts an asynchronous fetch. Until that fetch
 * completes and is activated, the SIM binding and secure keyboard providers read defaults or
 * earlier activated values. The keyboard key pair is singleton-scoped, so the public key placed in
 * every keyboard config comes from the same pair.
 */
package com.bradavio.dfs.component

import android.app.Application
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.bradavio.dfs.DfsApplication
import com.bradavio.dfs.constants.Flavors
import com.bradavio.dfs.model.SecureKeyboardKey
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.repository.KycRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.CustomerDataService
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.DataCleaner
import com.bradavio.dfs.service.DataClearer
import com.bradavio.dfs.service.IntentHolder
import com.bradavio.dfs.service.IntentHolderImpl
import com.bradavio.dfs.service.OtpExtractor
import com.bradavio.dfs.service.OtpExtractorImpl
import com.bradavio.dfs.service.SharedPreferenceStore
import com.bradavio.dfs.di2.SessionManager
import com.bradavio.dfs.di2.SessionTracker
import com.bradavio.dfs.di2.UiVisibilityTracker
import com.bradavio.dfs.ui.simbind.SimBindService
import com.bradavio.dfs.ui.simbind.SimBindServiceImpl
import com.bradavio.konapayment.sdk.image.HexUtils
import com.bradavio.konapayment.sdk.card.KonaLogger
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider
import com.bradavio.nagad.dh.R
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipherImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class AppProvidersModule {

    @Module
    companion object {

        @Provides @Singleton @JvmStatic
        fun bindDeeplinkProviderService(): IntentHolder {
            return IntentHolderImpl()
        }

        /**
         * Exposes the injected SessionManager under the SessionTracker type after logging the
         * method name.
         */
        @Provides @Singleton @JvmStatic
        fun bindAppSessionManager(localUiSessionManager: SessionManager): SessionTracker {
            KonaLogger.logMethodName("LocalUiSessionManager")
            return localUiSessionManager
        }

        @Provides @Singleton @JvmStatic
        fun bindUiVisibilityTracker(dfsApp: DfsApplication): UiVisibilityTracker {
            return dfsApp.uiVisibilityTracker
        }

        @Provides @Singleton @JvmStatic
        fun bindSmsContentExtractor(dfsApp: DfsApplication): OtpExtractor {
            return OtpExtractorImpl(dfsApp)
        }

        /**
         * Singleton scope makes one key pair for each component. Index 0 of the generated pair is
         * taken as private and index 1 as public. The cipher is destroyed once both are stored in
         * SecureKeyboardKey.
         */
        @Provides @Singleton @JvmStatic
        fun bindSecureKeyboardKey(application: Application): SecureKeyboardKey {
            val cipher = KeyboardCipherImpl.newInstance()
            val keys = cipher.generateKeyPair()
            val privateKey = keys[0]
            val publicKey = keys[1]
            val secureKeyboardKey = SecureKeyboardKey(privateKey, publicKey)
            cipher.destroy()
            return secureKeyboardKey
        }

        /**
         * These SDK providers are unscoped, so each injection reads the current value from DfsSdk
         * again.
         */
        @Provides @JvmStatic
        fun bindDfsSdk(): DfsSdk {
            return DfsSdk.getInstance()
        }

        @Provides @JvmStatic
        fun bindDfsServiceProvider(dfsSdk: DfsSdk): DfsApiService {
            return dfsSdk.dfsServiceProvider
        }

        @Provides @JvmStatic
        fun bindDfsLocalDataRepository(dfsSdk: DfsSdk): LocalDataRepository {
            return dfsSdk.localDataRepository
        }

        @Provides @JvmStatic
        fun bindDfsDataRepository(dfsSdk: DfsSdk): KycRepository {
            return dfsSdk.dfsRepository
        }

        /**
         * Singleton scope fixes the flag at first injection, so a later remote config fetch does
         * not change it. The same flag is passed to all three constructor flags.
         */
        @Singleton @Provides @JvmStatic
        fun bindSimBinderService(application: Application,
                                 remoteAppConfig: FirebaseRemoteConfig,
                                 preferenceRepository: SharedPreferenceStore): SimBindService {
            val flavorName = DfsApplication.getInstance().flavorName
            val simBindingEnabled: Boolean
            // The app flavor picks the remote config key: the agent flavor, for example, reads
            // AGENT_SIM_BINDING. An unmatched flavor turns SIM binding off.
            when {
                flavorName == Flavors.FLAVOR_CUSTOMER -> {
                    simBindingEnabled = remoteAppConfig.getBoolean("CUSTOMER_SIM_BINDING")
                }
                flavorName == Flavors.FLAVOR_AGENT -> {
                    simBindingEnabled = remoteAppConfig.getBoolean("AGENT_SIM_BINDING")
                }
                flavorName == Flavors.FLAVOR_DSO -> {
                    simBindingEnabled = remoteAppConfig.getBoolean("DSO_SIM_BINDING")
                }
                flavorName == Flavors.FLAVOR_DH -> {
                    simBindingEnabled = remoteAppConfig.getBoolean("DH_SIM_BINDING")
                }
                flavorName == Flavors.MERCHANT -> {
                    simBindingEnabled = remoteAppConfig.getBoolean("MERCHANT_SIM_BINDING")
                }
                else -> {
                    simBindingEnabled = false
                }
            }
            return SimBindServiceImpl(
                application, preferenceRepository, simBindingEnabled, simBindingEnabled, simBindingEnabled
            )
        }

        // KonaPayment modules
        @Provides @JvmStatic
        fun bindKonaPaymentDataProvider(dfsSdk: DfsSdk): KonaPaymentDataProvider {
            return dfsSdk.konaPayment.konaPaymentDataProvider
        }

        @Provides @JvmStatic
        fun bindDkycService(dfsSdk: DfsSdk): CustomerDataService {
            return dfsSdk.getdKycService()
        }

        // remote app config
        @Provides @Singleton @JvmStatic
        fun bindRemoteAppConfig(dfsApp: DfsApplication): FirebaseRemoteConfig {
            Log.v("Remote Config", "Init RemoteConfig")
            // Firebase must be initialized before FirebaseRemoteConfig.getInstance is called.
            FirebaseApp.initializeApp(dfsApp)
            val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings? =
                FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(false)
                    .build()
            firebaseRemoteConfig.setConfigSettings(firebaseRemoteConfigSettings)
            // Defaults answer getBoolean reads until fetched values are activated.
            firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults)
            Log.v("Remote Config", "End Init RemoteConfig")
            // two hours, in seconds
            val cacheExpiration = 60L * 60 * 2
            // The fetch runs asynchronously, so this provider returns before it completes, and the
            // listener activates the results later.
            firebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(RemoteConfigFetchListener(firebaseRemoteConfig))
            Log.v("Remote Config", "Returning RemoteConfig")
            return firebaseRemoteConfig
        }

        // secure keyboard configuration
        @Provides @JvmStatic
        fun bindSecureKeyboardConfig(
            secureKeyboardKey: SecureKeyboardKey, application: Application,
            remoteAppConfig: FirebaseRemoteConfig
        ): SecureKeyboardConfig {
            // The flag is inverted: true, meaning screenshots are allowed, turns window security
            // off. This provider is unscoped, so each injection reads the currently active value.
            val screenCaptureEnabled = remoteAppConfig.getBoolean("UI_SK_SCREENSHOT_CAPTURABLE")
            val builder = SecureKeyboardConfig.builder()
            builder.secureKeyboardViewLayoutResourceId(R.layout.view_dfs_secure_keyboard)
            // The keyboard receives the singleton public key as hex.
            builder.peerPublicKey(HexUtils.convertToHex(secureKeyboardKey.publicKey))
            builder.panViewTag(application.getString(R.string.pan_view_tag))
            builder.windowSecurityEnabled(!screenCaptureEnabled)
            builder.windowAdjustType("WINDOW_ADJUST_RESIZE")
            return builder.build()
        }

        @Singleton @Provides @JvmStatic
        fun bindTempDataProviderService(): DataCleaner {
            return DataClearer()
        }

        /**
         * A successful fetch is activated so that later reads see it. A failed fetch leaves the
         * defaults or previously activated values in place.
         */
        class RemoteConfigFetchListener(private val remoteConfig: FirebaseRemoteConfig) :
            OnCompleteListener<Void> {
            override fun onComplete(task: Task<Void>) {
                Log.v("Remote Config", "Fetch Task Complete")
                if (task.isSuccessful) {
                    Log.v("Remote Config", "Fetch Task Successful")
                    remoteConfig.activateFetched()
                } else {
                    Log.v("Remote Config", "Fetch Task Failed")
                }
            }
        }
    }
}
