/*
 * Declares an injectable AndroidViewModel that holds only the Application and has no state or
 * methods.
 */
package com.bradavio.dfs.ui.contactus

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    context: Application
) : AndroidViewModel(context)
