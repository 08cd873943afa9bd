/*
 * Supplies the news page address from Firebase Remote Config. The getter rereads the NEWS_URL key
 * on every access, so nothing is cached here.
 */
package com.bradavio.dfs.ui.news

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

class NewsViewModel @Inject constructor(application: Application, private val remoteConfig: FirebaseRemoteConfig) : AndroidViewModel(application) {

    val newsUrl: String
        get() = remoteConfig.getString("NEWS_URL")
}
