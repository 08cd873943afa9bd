/*
 * Callback that receives the ContactInfo of the contact that was picked.
 */
package com.bradavio.dfs.listener

import com.bradavio.dfs.sdk.model.ContactInfo

interface ContactPickListener {
    fun onPickContact(contact: ContactInfo)
}
