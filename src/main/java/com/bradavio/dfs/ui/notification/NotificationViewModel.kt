/*
 * View model with no state or behaviour beyond holding the application.
 */
package com.bradavio.dfs.ui.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

class NotificationViewModel @Inject constructor(application: Application) : AndroidViewModel(application)
