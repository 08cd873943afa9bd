/*
 * Abstract base activity that drives capturing, cropping and decoding of the front and back of an
 * id card. captureIdCard records the side and target file and fires the camera. onActivityResult
 * then sends the photo to UCrop, decodes the cropped image (or the raw one if cropping is
 * cancelled) into frontBitmap or backBitmap, and calls the subclass's onCapture. decodeIdCard asks
 * CustomerDataService for an OCR token and, on success, hands the bitmap to the processor created
 * in onCreate. Side code, file paths and image locations are saved across recreation, and the
 * bitmaps are re-decoded from those paths.
 */
package com.bradavio.dfs.ui.id.card.decoder

import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bradavio.dfs.listener.AccessListener
import com.bradavio.dfs.model2.AccountCode
import com.bradavio.dfs.model2.SubmissionType
import com.bradavio.dfs.sdk.callback.OcrTokenListener
import com.bradavio.dfs.sdk.service.CustomerDataService
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.scan.idcard.ocr.BitmapMerger
import com.bradavio.dfs.ui.idcard.IdCardCallback
import com.bradavio.dfs.ui.idcard.IdCardMlKitService
import com.bradavio.dfs.ui.idcard.IdCardProcessor
import com.bradavio.dfs.util.DfsDisplayUtils
import com.bradavio.id.card.CardImageUtils
import com.bradavio.konapayment.sdk.image.CryptoHelper
import com.bradavio.konapayment.sdk.image.HexUtils
import com.bradavio.konapayment.sdk.map.client.enums.DocumentType
import com.bradavio.konapayment.sdk.map.client.enums.OcrSchemeType
import com.bradavio.konapayment.sdk.map.client.model.DocInfo
import com.bradavio.konapayment.sdk.map.client.model.responses.TokenForOcrResponse
import com.bradavio.nagad.dh.R
import com.yalantis.ucrop.UCrop
import java.io.File
import javax.inject.Inject

abstract class IdCardDecoderActivity : DKycBaseActivity(), IdCardCallback {
    // --------------------------------- static region --------------------------------------------
    companion object {
        /**
         * SIDE_FRONT and SIDE_BACK each pick one bitmap in decodeIdCard. Any other value passed
         * there, such as SIDE_BOTH, is treated as both sides merged.
         */
        const val SIDE_BOTH = 101
        const val SIDE_FRONT = 102
        const val SIDE_BACK = 103
    }

    // -------------------------------- instance variables ----------------------------------------
    private var processor: IdCardProcessor? = null
    /**
     * Target file for the next camera capture, chosen by captureIdCard. It is also the fallback
     * image when cropping is cancelled.
     */
    private var captureFile: File? = null
    /**
     * Path UCrop was told to write to, set by createCropOutputFile and read when the crop result
     * arrives.
     */
    private var cropOutputPath: String = ""

    private var cameraUri: Uri? = null

    /**
     * Stays -1 until captureIdCard runs. onActivityResult treats every value other than SIDE_FRONT
     * as the back side.
     */
    private var sideCode = -1

    private var frontBitmap: Bitmap? = null
    private var backBitmap: Bitmap? = null

    lateinit var submissionType : SubmissionType

    @Inject
    lateinit var dkycService : CustomerDataService
    /**
     * Paths of the stored front and back images. decodeIdCard uses them for the OCR token request,
     * and they survive recreation through the saved state.
     */
    protected var frontBitmapImageLocation : String? = null
    protected var backBitmapImageLocation : String? = null

    /**
     * The front side goes to one fixed file and every other side code to the other, so recropping
     * the same side overwrites the previous crop.
     */
    private fun createCropOutputFile(): File {
        val outputPath = if(sideCode == SIDE_FRONT){
            File(cacheDir, "front_cropped_image.jpeg")
        }else{
            File(cacheDir, "back_cropped_image.jpeg")
        }

        cropOutputPath = outputPath.absolutePath
        return outputPath
    }

    private fun startCropper(source: Uri, fromCamera: Boolean) {

        var options: UCrop.Options = UCrop.Options()
        options.setSimpleBottomControls(true);
        options.setHideBottomControls(false)
        options.setToolbarTitle(getString(R.string.activity_title_crop_photo));

        // Only the BASIC and ISLAMIC themes recolour the cropper; any other theme keeps UCrop's
        // own colours.
        if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.BASIC.name) {
            options.setCropFrameColor(ContextCompat.getColor(this, R.color.colorPrimary));
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.colorPrimary));
            options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (DfsDisplayUtils.getCurrentTheme(this) == AccountCode.ISLAMIC.name) {
            options.setCropFrameColor(ContextCompat.getColor(this, R.color.colorPrimaryIslamic));
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryIslamic));
            options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.colorPrimaryIslamic));
            options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryIslamic));
        }

        options.setFreeStyleCropEnabled(true)
        // Output is capped at 1024x768 with a 3:2 aspect, the same bound used when the result is
        // decoded. Request code 11 routes the result to onActivityResult.
        UCrop.of(
            source,
            Uri.fromFile(createCropOutputFile())
        )
            .withOptions(options)
            .withAspectRatio(3f, 2f)
            .withMaxResultSize(1024, 768)
            .start(this, 11);
    }

    // --------------------------------- button action methods ------------------------------------
    /** capture id card for [code] side */
    protected fun captureIdCard(code: Int) {
        // captureFile and sideCode must be set before fireCaptureImageIntent, which dereferences
        // captureFile, and before the result arrives, since the result handling reads sideCode.
        captureFile = if (code == SIDE_FRONT) {
            File(cacheDir, "id_card_front.jpeg")
        } else {
            File(cacheDir, "id_card_back.jpeg")
        }

        sideCode = code

        fireCaptureImageIntent()
    }


    protected fun decodeIdCard(side: Int) {

        // When offline, the failure is reported at once through onDecodeFailure and no request is
        // made.
        if (DfsDisplayUtils.isConnectedToInternet().not()) {
            onDecodeFailure(side, null, getString(R.string.common_no_internet_text))
            return
        }

        val bitmap = if (side == SIDE_FRONT) {
            frontBitmap
        } else if (side == SIDE_BACK) {
            backBitmap
        } else {
            // For any side other than front or back, BitmapMerger stacks the two images
            // vertically.
            val bitmapList = arrayListOf<Bitmap?>(frontBitmap, backBitmap)
            BitmapMerger.mergeBitmapVertically(bitmapList)
        }

        // For both sides the two paths are joined into one string. The value feeds only
        // getRandomHashForOcr.
        val docInfoList = if(side == SIDE_FRONT) frontBitmapImageLocation
        else if (side == SIDE_BACK) backBitmapImageLocation
        else frontBitmapImageLocation +  backBitmapImageLocation


        val docInfo = DocInfo()
        docInfo.documentType = DocumentType.NID.code.toString()
        // Page number is 1 for the front, 2 for the back and 0 for the merged image.
        docInfo.pageNo =  if(side == SIDE_FRONT) "1" else if(side == SIDE_BACK) "2" else "0"


        // The requested side must already be captured, or docInfoList!! and bitmap!! throw. The
        // bitmap reaches the processor only after the token call succeeds; a failure goes to
        // onDecodeFailure with the service's code and message.
        dkycService.getTokenForOcr(dkycService.mobileNumber, getRandomHashForOcr(docInfoList!!, bitmap!!), OcrSchemeType.VISION.name, docInfo , object : OcrTokenListener{
            override fun onRetrieveToken(tokenForOcrResponse: TokenForOcrResponse?) {
                processor?.processIdCard(bitmap, side)
            }

            override fun onFailure(errorCode: String?, message: String?) {
                onDecodeFailure(side, errorCode, message)
            }
        })
    }
    protected fun fireCaptureImageIntent() {

        if (!hasCameraPermission()) {
            // On grant the method calls itself again and goes on to the camera. On denial nothing
            // happens.
            requestCameraPermission(R.string.camera_permission_rationale, object : AccessListener {
                override fun onAccess() {
                    fireCaptureImageIntent()
                }

                override fun onNoAccess() {

                }
            })
            return
        }

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(packageManager) != null) {

            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "New Picture")
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera")
            // captureFile!! throws unless captureIdCard has set it first.
            val uri = FileProvider.getUriForFile(
                this,
                "com.bradavio.nagad.dh.profileImage",
                captureFile!!
            )
            // The clip and grant flags give the camera app access to the uri, and EXTRA_OUTPUT
            // makes it write the photo into captureFile.
            cameraIntent.clipData = ClipData.newRawUri("", uri)
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

            // When no camera app resolves, the method returns without starting anything or giving
            // feedback.
            if (cameraIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(
                    cameraIntent,
                    IdCardCaptureActivity.IMAGE_CAPTURE_REQUEST_BELOW_21
                )

                cameraUri = uri
            }
        }
    }

    /**
     * Appends the bitmap's byte count to the path and hex-encodes what CryptoHelper.getHash
     * returns for the UTF-8 bytes. For example, path /cache/a.jpeg with a 1024x768 ARGB_8888
     * bitmap (3145728 bytes) feeds the text /cache/a.jpeg3145728.
     */
    fun getRandomHashForOcr (fileLocation: String, bitmap: Bitmap) : String {
        val urlMd5 = fileLocation + bitmap.byteCount
        return HexUtils.convertToHex(CryptoHelper.getHash(urlMd5.toByteArray(Charsets.UTF_8)))
    }

    // --------------------------------- activity lifecycle ------------------------------------------------------------------------------------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("IDCardDecoderActivity", "$requestCode $resultCode, $data")

        // Crop result: a successful crop is decoded from cropOutputPath, and otherwise the
        // uncropped capture file is decoded instead.
        if (requestCode == 11) {

            var bitmap : Bitmap? = null

            if (resultCode == Activity.RESULT_OK) {

                bitmap = CardImageUtils.decodeBitmap(
                    cropOutputPath,
                    1024,
                    768
                )
            }
            else{
                bitmap = CardImageUtils.decodeBitmap(
                    captureFile!!.absolutePath,
                    1024,
                    768
                )
            }

            when {
                // A null bitmap skips both branches, so onCapture is not called. The recorded
                // location is the file that was actually decoded, and storeResizedImage gets that
                // path and bitmap before the subclass is notified.
                bitmap != null && sideCode == SIDE_FRONT -> {
                    frontBitmap = bitmap!!
                    frontBitmapImageLocation = if (resultCode == Activity.RESULT_OK) cropOutputPath else captureFile!!.absolutePath
                    CardImageUtils.storeResizedImage(frontBitmapImageLocation!!, frontBitmap!!)
                    onCapture(bitmap!!, sideCode)
                }
                // Any side code other than SIDE_FRONT, including -1, lands here as the back image.
                bitmap != null -> {
                    backBitmap = bitmap
                    backBitmapImageLocation = if (resultCode == Activity.RESULT_OK) cropOutputPath else captureFile!!.absolutePath
                    CardImageUtils.storeResizedImage(backBitmapImageLocation!!, backBitmap!!)
                    onCapture(bitmap!!, sideCode)
                }
            }

        } else if (requestCode == IdCardCaptureActivity.IMAGE_CAPTURE_REQUEST_BELOW_21) {
            // A successful capture goes straight to cropping. A cancelled capture leaves all state
            // unchanged.
            if (resultCode == Activity.RESULT_OK) {
                val source = Uri.fromFile(captureFile)
                startCropper(source, true)
            }
        }
    }

    // --------------------------------- save state ---------------------------------------------------------------------------------------------------------------------------------
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Bitmaps are not kept in the bundle; they are rebuilt by decoding the saved paths at the
        // same 1024x768 bound.
        sideCode = savedInstanceState.getInt("SIDE_CODE_TAG", -1)
        captureFile = savedInstanceState.getSerializable("FILE_TAG") as? File
        cropOutputPath = savedInstanceState.getString("CROP_OUTPUT_PATH_TAG") ?: ""
        frontBitmapImageLocation = savedInstanceState.getString("FRONT_SIDE_IMG_LOCATION")
        backBitmapImageLocation = savedInstanceState.getString("BACK_SIDE_IMG_LOCATION")

        if (frontBitmapImageLocation.isNullOrEmpty().not()) {
            frontBitmap = CardImageUtils.decodeBitmap(frontBitmapImageLocation!!, 1024, 768)
        }
        if (backBitmapImageLocation.isNullOrEmpty().not()) {
            backBitmap = CardImageUtils.decodeBitmap(backBitmapImageLocation!!, 1024, 768)
        }
    }

    /**
     * captureFile is stored as a Serializable File. These keys must match the ones read in
     * onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("SIDE_CODE_TAG", sideCode)
        outState.putSerializable("FILE_TAG", captureFile)
        outState.putString("CROP_OUTPUT_PATH_TAG", cropOutputPath)
        outState.putString("FRONT_SIDE_IMG_LOCATION", frontBitmapImageLocation)
        outState.putString("BACK_SIDE_IMG_LOCATION", backBitmapImageLocation)
        super.onSaveInstanceState(outState)
    }

    // --------------------------------- activity: id card callback methods -------------------------------------------------------------------------------------------------------
    abstract override fun onDecodeFailure(side: Int, errorCode: String?, message: String?)

    /**
     * Called with each successfully decoded capture and its side code.
     */
    abstract fun onCapture(bitmap: Bitmap, side: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // processor stays null until this runs, and decodeIdCard's safe call skips processing
        // while it is null.
        processor = IdCardMlKitService(this)

        initView()

        enableHomeAsBackAction()
    }

    // ------------- init view -----------------
    private fun initView() {

    }

    protected fun showDecodingErrorDialog(msg: String?) {
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one. The dialog appears 200 ms later, using a default message when msg is null.
        val handler = Handler()
        handler.postDelayed({
            val failureMessage: String = msg ?: getString(R.string.id_card_process_failure_msg)
            val title = getString(R.string.id_card_process_dialog_title)
            showErrorDialog(title, failureMessage)
        }, 200)
    }
}
