/*
 * AndroidViewModel built by injection with the Application; it keeps a private SingleLiveEvent and
 * exposes nothing.
 */
package com.bradavio.dfs.ui.id.card.decoder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.ui.SingleLiveEvent
import javax.inject.Inject

class IdCardCaptureViewModel @Inject
constructor(context: Application) : AndroidViewModel(context) {

    private val intentStarter = SingleLiveEvent<Any?>()

}
