/*
 * Gives SuccessActivity access to the IntentHolder and reports whether the current flow came from
 * an account update. SuccessActivity checks this before it opens the home screen.
 */
package com.bradavio.dfs.ui.success

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.service.IntentHolder
import javax.inject.Inject

class SuccessViewModel @Inject constructor(
    contextApplication: Application,
    val deeplinkProviderService: IntentHolder,
    dfsServiceProvider: DfsApiService
) : AndroidViewModel(contextApplication) {

    /**
     * Delegates entirely to the IntentHolder, so the answer is whatever state it holds when this
     * is called.
     */
    fun isFromAccountUpdateFlow(): Boolean {
        return deeplinkProviderService.isFromAccountUpdateFlow()
    }
}
