/*
 * Declares clearData, a single operation with no arguments and no result, for implementations to
 * supply.
 */
package com.bradavio.dfs.service

interface DataCleaner {
    fun clearData()
}
