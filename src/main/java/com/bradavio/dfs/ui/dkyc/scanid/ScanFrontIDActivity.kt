/*
 * Front-side counterpart of the back scan. Tapping the camera view calls captureIdCard with
 * SIDE_FRONT. onCapture shows the photo under a processing overlay and writes it to
 * id_card_front.jpeg in the cache directory. onDecodeSuccess checks the front side, stores the
 * card, uploads that file through RegistrationViewModel and opens ScannedDataFrontActivity.
 * onDecodeFailure resets the screen for another try. The camera view is disabled from capture
 * until a decode callback, so only one capture runs at a time.
 */
package com.bradavio.dfs.ui.dkyc.scanid

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.PageIndexBinding
import com.bradavio.dfs.ui.di.RegistrationViewModel
import com.bradavio.dfs.ui.dkyc.scanneddata.ScannedDataFrontActivity
import com.bradavio.dfs.ui.id.card.decoder.IdCardDecoderActivity
import com.bradavio.dfs.ui.idcard.IdCardData
import com.bradavio.dfs.ui.idcard.IdCardType
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.id.card.CardImageUtils
import com.bradavio.nagad.dh.R
import java.io.File

/** Scans the front side of the user's NID card and proceeds to the scanned data screen. */
class ScanFrontIDActivity : IdCardDecoderActivity(), View.OnClickListener {

    /**
     * Holds the last card that passed the front-side check; a failed decode does not clear it.
     */
    private var scannedIdCard: IdCardData? = null

    lateinit var viewBinding: PageIndexBinding
    lateinit var dKycViewModel: RegistrationViewModel

    private fun initView() {
        linkAppBar(getString(R.string.acitivity_title_scan_id))
        // Step 1 of the scan flow, before the back side's step 2.
        viewBinding.pageIndex = RegistrationViewModel.getFormattedPageIndex(1)
        enableHomeAsBackAction()
        findViewById<AppCompatButton>(IdResources.next_button).setOnClickListener(this)
        findViewById<AppCompatButton>(IdResources.back_button).setOnClickListener(this)
        findViewById<ImageView>(IdResources.select_photo_view).setOnClickListener(this)
        // The word under the camera button takes the photo too, while the button takes taps.
        findViewById<View>(R.id.take_photo_text_view).setOnClickListener {
            // Forwards only while the camera view is enabled, so the text cannot start a capture
            // during processing.
            findViewById<View>(IdResources.select_photo_view).let { camera -> if (camera.isEnabled) camera.performClick() }
        }
        // Enabled only after a valid front side is decoded, which guarantees scannedIdCard is set
        // when proceedToScannedData runs.
        findViewById<AppCompatButton>(IdResources.next_button).isEnabled = false
    }

    private fun proceedToScannedData() {

        // Sample card data, not used further
        val dummyIdCard =
            IdCardData(
                IdCardType.NID,
                "0147845555552369",
                "Mr. Foo",
                "MD. Abdul Al Foo",
                "Mr BEAN",
                "MST JANI NA",
                "10 Jun 1988",
                "Gulshan 1, Dhaka"
            )

        // Uses the same check and argument as onDecodeSuccess, so the next button reopens
        // ScannedDataFrontActivity only for a card that was accepted there.
        if (scannedIdCard != null && DfsDisplayUtils.isValidFrontIdCardSide(scannedIdCard as IdCardData, 2)) {
            val intent = Intent(this, ScannedDataFrontActivity::class.java)
            intent.putExtra("ID_CARD_DETAIL", scannedIdCard)
            startActivity(intent)
        }
    }

    override fun onCapture(capturedBitmap: Bitmap, rotation: Int) {
        findViewById<FrameLayout>(IdResources.id_card_processing_view).visibility = View.VISIBLE
        findViewById<ImageView>(IdResources.select_photo_view).isEnabled = false
        findViewById<ImageView>(IdResources.scan_image).setImageBitmap(capturedBitmap)

        // onDecodeSuccess uploads from this same path, so both places must use the same file name.
        val imageFile = File(cacheDir, "id_card_front.jpeg")
        CardImageUtils.storageBitmap(capturedBitmap, 50, imageFile)
    }

    override fun onClick(view: View?) {
        // A null view yields a null id that matches no branch, so nothing happens.
        when (view?.id) {
            findViewById<AppCompatButton>(IdResources.next_button).id -> proceedToScannedData()
            findViewById<AppCompatButton>(IdResources.back_button).id -> finish()
            findViewById<ImageView>(IdResources.select_photo_view).id -> captureIdCard(SIDE_FRONT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_id_front)
        dKycViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        initView()
    }

    override fun onDecodeFailure(errorCode: Int, errorTitle: String?, errorMessage: String?) {
        findViewById<ImageView>(IdResources.select_photo_view).isEnabled = true
        findViewById<FrameLayout>(IdResources.id_card_processing_view).visibility = View.INVISIBLE
        // Restores the front placeholder image so the failed photo is no longer shown.
        findViewById<ImageView>(IdResources.scan_image).setImageResource(R.drawable.img_scanid_front)
        showDecodingErrorDialog(null)
    }

    override fun onDecodeSuccess(idCard: IdCardData, sessionId: Int, isFinal: Boolean) {
        findViewById<FrameLayout>(IdResources.id_card_processing_view).visibility = View.INVISIBLE
        findViewById<ImageView>(IdResources.select_photo_view).isEnabled = true
        // A card that fails the front-side check gets the decode error dialog and is neither
        // stored nor uploaded.
        if (!DfsDisplayUtils.isValidFrontIdCardSide(idCard, 2)) {
            showDecodingErrorDialog(null)
            return
        }

        scannedIdCard = idCard

        val frontImage = File(cacheDir, "id_card_front.jpeg")

        // Uploads the file onCapture wrote earlier; this screen passes true where the back scan
        // passes false.
        dKycViewModel.uploadIdCard(frontImage, true);

        findViewById<AppCompatButton>(IdResources.next_button).isEnabled = true
        val intent = Intent(this, ScannedDataFrontActivity::class.java)
        intent.putExtra("ID_CARD_DETAIL", idCard)
        startActivity(intent)
    }
}
