/*
 * Filters the list fragment's adapter as search text changes and refreshes its empty-data view;
 * submitting returns false, leaving default handling.
 */
package com.bradavio.dfs.ui.list.dpo.sale

import androidx.appcompat.widget.SearchView

class QueryTextListener(private val fragment: DpoSaleListFragment) : SearchView.OnQueryTextListener {


    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.dpoListAdapter.filter.filter(newText)
        fragment.updateDataUnavailableView()
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }
}
