/*
 * Click handler that empties the list screen's search box; clearing the text in turn fires the
 * activity's search text watcher.
 */
package com.bradavio.dfs.ui.superior.distributor.distributorlist

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.bradavio.dfs.IdResources

class ClearSearchClickListener(val activity: DistributorListActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    activity.findViewById<AppCompatEditText>(IdResources.search_box_et).text?.clear()
  }

}
