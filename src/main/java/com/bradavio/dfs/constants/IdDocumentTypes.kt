/*
 * Lists the three identity document type codes in a single shared array.
 */
package com.bradavio.dfs.constants

interface IdDocumentTypes {

    companion object IdDocumentTypeList {
        val idList = arrayOf("NID", "DRIVING_LICENSE", "PASSPORT")
    }
}
