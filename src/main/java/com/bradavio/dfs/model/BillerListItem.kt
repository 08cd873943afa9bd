/*
 * Row model for a list mixing section headers and billers; itemType records which constructor
 * built the row, so readers can tell the two kinds apart.
 */
package com.bradavio.dfs.model

import com.bradavio.dfs.model2.ContactFilter
import com.bradavio.konapayment.sdk.map.client.model.BillerData

class BillerListItem {

    var headerText: String? = null
    var itemType: Int = 0
        private set
    var billerData: BillerData? = null
        private set
    /**
     * Only the header constructor sets this; reading it on a biller row throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sectionHeaderType: ContactFilter

    // Item type 1: a biller row
    constructor(billerData: BillerData?) {
        itemType = 1
        this.billerData = billerData
    }

    // Item type 0: a section header row
    constructor(contactType: ContactFilter) {
        itemType = 0
        this.sectionHeaderType = contactType
    }

}
