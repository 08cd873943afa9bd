/*
 * Shows the about screen: sets its layout, titles the app bar from a string resource and calls
 * enableHomeAsBackAction.
 */
package com.bradavio.dfs.ui.about

import android.os.Bundle

import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.nagad.dh.R

class AboutActivity : DfsAppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_about)
    linkAppBar(getString(R.string.activity_title_about))
    enableHomeAsBackAction()
  }

}
