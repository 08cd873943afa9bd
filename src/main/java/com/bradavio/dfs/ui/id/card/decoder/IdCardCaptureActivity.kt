/*
 * Hosts the id card capture fragment in a full-screen window and passes its result back to the
 * caller. The fragment launches the camera and the crop, then sets this activity's result with the
 * image path. Pressing back instead reports RESULT_CANCELED.
 */
package com.bradavio.dfs.ui.id.card.decoder

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.nagad.dh.R

/**
 * Activity for id card image capture. It hosts [IdCardCaptureFragment].
 */
class IdCardCaptureActivity : DfsAppCompatActivity() {
    // --------------------------------- static region --------------------------------------------
    companion object {
        /**
         * File name the fragment uses for the camera output in the cache directory.
         */
        const val IMAGE_FILE_NAME = "img_id_card.jpg"

        /**
         * Extra key under which the result intent carries the image's absolute path.
         */
        const val CAPTURED_IMAGE_LOCATION_KEY = "KEY_CAPTURED_IMAGE_LOCATION"

        /**
         * Request code for the camera intent, shared by the fragment and IdCardDecoderActivity.
         */
        val IMAGE_CAPTURE_REQUEST_BELOW_21 = 10001
    }

    // --------------------------------- lifecycle methods ----------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_id_card_capture)

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids a second fragment and a second camera launch.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                IdCardCaptureFragment.newInstance()
            ).commit()
        }
    }
    override fun onBackPressed() {
        // Marks the result as cancelled before super finishes the activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.d("IdCardCaptureActivity", "onTrimeMemory . level $level")
    }
}
