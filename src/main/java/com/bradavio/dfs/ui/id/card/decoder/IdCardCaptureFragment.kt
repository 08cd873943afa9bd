/*
 * Starts the id card capture flow as soon as its view exists. It checks camera permission, has the
 * camera app write into a fixed cache file, then crops that photo with UCrop at 3:2. The chosen
 * image path goes back to the host activity under CAPTURED_IMAGE_LOCATION_KEY. imageFile and
 * imagePath carry state from the launch step through the crop step to the result. Every outcome
 * handled in onActivityResult finishes the activity, except a successful capture, which moves on
 * to cropping.
 */
package com.bradavio.dfs.ui.id.card.decoder

import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bradavio.dfs.listener.AccessListener
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.nagad.dh.R
import com.yalantis.ucrop.UCrop
import java.io.File

class IdCardCaptureFragment : Fragment(), AccessListener {
    companion object {
        fun newInstance(): IdCardCaptureFragment {
            return IdCardCaptureFragment()
        }

        /**
         * Maps each display rotation constant to a degree value, for example Surface.ROTATION_90
         * to 0 and ROTATION_180 to 270.
         */
        private val ROTATION_DEGREES = SparseIntArray()

        init {
            ROTATION_DEGREES.append(Surface.ROTATION_0, 90)
            ROTATION_DEGREES.append(Surface.ROTATION_90, 0)
            ROTATION_DEGREES.append(Surface.ROTATION_180, 270)
            ROTATION_DEGREES.append(Surface.ROTATION_270, 180)
        }
    }

    /**
     * Set to the FileProvider uri only after the camera intent has actually been started.
     */
    private var cameraUri: Uri? = null
    /**
     * Assigned in onViewCreated before launchCamera runs. launchCamera and the crop-cancel branch
     * of onActivityResult both read it.
     */
    private lateinit var imageFile: File

    /**
     * Path of the latest UCrop output file, written by createTempImageFile and returned to the
     * host on a successful crop. Empty until the first crop starts.
     */
    private var imagePath = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_id_card_capture_camera, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fixed name means every capture overwrites the same cache file.
        imageFile = File(activity!!.cacheDir, IdCardCaptureActivity.IMAGE_FILE_NAME)
        launchCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Log.d("Cropping", "IDCard Capture Fragment is destroyed already")
    }

    /**
     * Without permission it asks for it with this fragment as the listener, so onAccess relaunches
     * the camera and onNoAccess finishes the activity.
     */
    private fun launchCamera() {
        val dfsActivity = activity as DfsAppCompatActivity
        if (!dfsActivity.hasCameraPermission()) {
            dfsActivity.requestCameraPermission(R.string.camera_permission_rationale, this)
            return
        }

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(activity!!.packageManager) != null) {

            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "New Picture")
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera")
            // The uri comes from the app's FileProvider authority, which must cover the cache
            // directory, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                activity!!,
                "com.bradavio.nagad.dh.profileImage",
                imageFile
            )
            // The ClipData plus the read and write grant flags give the camera app access to the
            // uri. EXTRA_OUTPUT makes the camera app write the full image into imageFile.
            cameraIntent.clipData = ClipData.newRawUri("", uri)
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

            if (cameraIntent.resolveActivity(activity!!.packageManager) != null) {
                startActivityForResult(
                    cameraIntent,
                    IdCardCaptureActivity.IMAGE_CAPTURE_REQUEST_BELOW_21
                )

                cameraUri = uri
            } else {
                // No camera app resolves at this point, so the screen closes without setting a
                // result.
                activity!!.finish()
            }
        }
    }

    private fun startCrop(source: Uri, fromCamera: Boolean) {
        var options: UCrop.Options = UCrop.Options()
        options.setSimpleBottomControls(true);
        options.setToolbarTitle(getString(R.string.activity_title_crop_photo));
        options.setHideBottomControls(false)
        options.setFreeStyleCropEnabled(true)

        // The crop writes to a fresh temp file with a 3:2 aspect and a 1024x768 cap. Because the
        // fragment is passed to start, request code 11 comes back to this fragment's
        // onActivityResult.
        var ucc = UCrop.of(source, Uri.fromFile(createTempImageFile())).withOptions(options)
        ucc = ucc.withAspectRatio(3f, 2f)
        ucc = ucc.withMaxResultSize(1024, 768)
        ucc.start(activity!!, this, 11)
    }

    private fun startCropFromFile() {
        val source = Uri.fromFile(imageFile)
        startCrop(source, true)
    }

    private fun createTempImageFile(): File {
        val storageDir: File? = activity!!.cacheDir
        // createTempFile puts a generated part between prefix and suffix, so each call yields a
        // new name such as captured-profile-photo.jpeg<digits>.jpg.
        val image = File.createTempFile(
            "captured-profile-photo.jpeg",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Recorded so the crop result handler can return this path.
        imagePath = image.absolutePath
        return image
    }

    override fun onAccess() {
        launchCamera()
    }

    override fun onNoAccess() {
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("IdCardCaptureFragmentV1", "$requestCode $resultCode, $data")

        when {
            // Crop result: success returns the cropped temp file path. Any other result still
            // reports RESULT_OK, but with the uncropped imageFile path, so the caller receives an
            // image path either way.
            requestCode == 11 -> {
                if (resultCode == Activity.RESULT_OK) {

                    UCrop.getOutput(data!!)
                    val resultIntent = Intent()
                    resultIntent.putExtra(IdCardCaptureActivity.CAPTURED_IMAGE_LOCATION_KEY, imagePath)
                    activity!!.setResult(Activity.RESULT_OK, resultIntent)
                    activity!!.finish()
                } else {
                    val resultIntent = Intent()

                    resultIntent.putExtra(
                        IdCardCaptureActivity.CAPTURED_IMAGE_LOCATION_KEY,
                        imageFile.absolutePath)

                    activity!!.setResult(Activity.RESULT_OK, resultIntent)
                    activity!!.finish()
                }
            }
            // Camera result: a saved photo moves on to cropping, and anything else closes the
            // screen.
            requestCode == IdCardCaptureActivity.IMAGE_CAPTURE_REQUEST_BELOW_21 -> {
                if (resultCode == Activity.RESULT_OK) {
                    startCropFromFile()
                } else {
                    activity!!.finish()
                }
            }
            else -> {
                activity!!.finish()
            }
        }
    }
}
