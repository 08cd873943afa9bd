/*
 * Gives ProfitStatusActivity the islodEnabled flag, read once from Firebase Remote Config when the
 * view model is built.
 */
package com.bradavio.dfs.ui.dkyc.profitstatus

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.service.CustomerDataService
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.UserPreferences
import javax.inject.Inject

class ProfitStatusViewModel
@Inject
constructor(
    context: Application,
    remoteConfig: FirebaseRemoteConfig,
    preferenceRepository: UserPreferences,
    dfsServiceProvider: DfsApiService,
    dKycService: CustomerDataService,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {

    // Whether live object detection is switched on in remote config
    val islodEnabled: Boolean

    // Read only here, so the value stays fixed for this view model's life;
    // FirebaseRemoteConfig.getBoolean returns false when the key has no value.
    init {
        islodEnabled = firebaseRemoteConfig.getBoolean("ENABLE_LIVE_OBJECT_DETECTION")
    }
}
