/*
 * Exposes the terms-and-conditions link for the operator selection screen. The link is read from
 * Firebase Remote Config under MNO_BASE_TERMS_AND_CONDITION once, when the view model is built, so
 * later config activations do not change it. The other injected services are accepted but not
 * kept.
 */
package com.bradavio.dfs.ui.mnobase

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.UserPreferences
import javax.inject.Inject

class MnoBaseViewModel
@Inject
constructor(
        context: Application,
        dfsServiceProvider: DfsApiService,
        localDataRepository: LocalDataRepository,
        preferenceRepository: UserPreferences,
        private val firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {

    val tncUrl: String?

    init {
        tncUrl = firebaseRemoteConfig.getString("MNO_BASE_TERMS_AND_CONDITION")
    }

}
