/*
 * Dagger-injectable view model for the about screen, with no state or methods.
 */
package com.bradavio.dfs.ui.about

import android.app.Application
import androidx.lifecycle.AndroidViewModel

import javax.inject.Inject

class AboutViewModel @Inject constructor(applicationContext: Application) : AndroidViewModel(applicationContext) {


}
