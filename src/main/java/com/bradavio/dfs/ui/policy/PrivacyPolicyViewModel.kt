/*
 * Supplies the privacy policy URL, read on each call from Firebase Remote Config under the
 * PRIVACY_POLICY_URL key.
 */
package com.bradavio.dfs.ui.policy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class PrivacyPolicyViewModel
@Inject
constructor(application: Application, private val firebaseRemoteConfig: FirebaseRemoteConfig) : AndroidViewModel(application) {
    fun getPolicyUrl(): String = firebaseRemoteConfig.getString("PRIVACY_POLICY_URL")
}
