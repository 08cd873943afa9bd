/*
 * Row model for a contact list: each row holds either a contact or, with isHeader true, a section
 * header type, leaving the other kind's lateinit field unset.
 */
package com.bradavio.dfs.model

import com.bradavio.dfs.model2.ContactFilter
import com.bradavio.dfs.sdk.model.ContactInfo

class ContactListItem {

    lateinit var contact: ContactInfo
    var isHeader: Boolean = false
        private set
    /**
     * Neither constructor sets this; reading it before assignment throws.
     */
    lateinit var sectionHeader: String
    lateinit var sectionHeaderType: ContactFilter

    constructor(contact: ContactInfo) {
        this.contact = contact
    }

    constructor(contactType: ContactFilter) {
        this.sectionHeaderType = contactType
        isHeader = true
    }
}
