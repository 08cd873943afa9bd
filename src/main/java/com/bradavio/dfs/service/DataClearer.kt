package com.bradavio.dfs.service

class DataClearer : DataCleaner {

    /**
     * Calling this leaves all stored data unchanged.
     */
    override fun clearData() {
        // Nothing to clear.
    }
}
