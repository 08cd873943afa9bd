/*
 * Lets the user edit a profile name, email and picture, and submits the change through
 * ProfileViewModel. onCreate binds the view model, wires the inputs and subscribes to its
 * messageEventBroadcaster, whose events drive the submit button's progress state, dialogs, toasts
 * and the picture shown. A new picture comes from the camera or a gallery pick, may pass through a
 * square crop, is loaded into the profile image view and then handed to saveImageAndState, which
 * marks the image as changed and enables submit. The submit button's enabled state also serves as
 * the unsaved-changes flag: back and up navigation ask for confirmation while it is on.
 */
package com.bradavio.dfs.ui.profile

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.UpdateProfileBinding
import com.bradavio.dfs.listener.AccessListener
import com.bradavio.dfs.sdk.constants.ImagePaths
import com.bradavio.dfs.sdk.progress.ProgressStatus
import com.bradavio.dfs.sdk.ui.dialog.DfsDialogClickListener
import com.bradavio.dfs.sdk.ui.dialog.DialogManager
import com.bradavio.dfs.sdk.util.FormatUtils
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.dfs.input.InputType
import com.bradavio.dfs.input.SuccessCallback
import com.bradavio.dfs.input.watchInputText
import com.bradavio.dfs.util.setProgressState
import com.bradavio.dfs.view.ClickControlButton
import com.bradavio.konapayment.sdk.image.ImageLoader
import com.bradavio.konapayment.sdk.image.ImageLoader.BitmapCallback
import com.bradavio.nagad.dh.R
import com.yalantis.ucrop.UCrop
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class UpdateProfileActivity : DfsAppCompatActivity(), SuccessCallback, View.OnClickListener {

    /**
     * Shared by all image-loading events, so the dialog opened on SHOW_IMAGE_LOADING_DIALOG is the
     * same one later switched to success or failure.
     */
    val dfsImageLoadingDialog = DialogManager(this)
    lateinit var updateProfileViewModel: ProfileViewModel
    lateinit var updateProfileDataBinding: UpdateProfileBinding

    /**
     * Absolute path of the cache file that camera and crop results are written to; empty means no
     * pending file. It is saved in onSaveInstanceState so the picture can be reloaded after
     * recreation.
     */
    private var currentPhotoPath = ""

    /**
     * Last bitmap accepted by saveImageAndState. IMAGE_UPDATED writes it to the private image
     * directory, and a cancelled capture clears currentPhotoPath only while this is still null.
     */
    var updatedProfileBitmap: Bitmap? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before initView, which calls loadOldProfile and
        // fetchVirtualToken on it, and before observeMessageEvents subscribes to its events.
        updateProfileDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile)
        updateProfileViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        updateProfileDataBinding.updateProfileViewModel = updateProfileViewModel
        initView()
        observeMessageEvents()
    }

    override fun onClick(view: View) {
        // Only the submit button is registered with this listener. The keyboard is hidden before
        // the update starts, and its progress and result come back as SHOW_PROGRESS_DIALOG and
        // PROFILE_INFO_UPDATE events.
        if (view.id == findViewById<ClickControlButton>(IdResources.progress_btn).id) {
            hideKeyBoard()
            updateProfileViewModel.updateProfile()
        }
    }

    /**
     * Runs after every edit of name or email. Typing a name back to its saved value disables
     * submit again, unless the image flag also reports a change.
     */
    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = hasProfileChanged();
        }
    }

    private fun handleProfileEvent(event: MessageEvent?) {
        when (event?.eventType) {
            MessageEventType.PARTNER_INFO_UPDATION -> {
                // relativeImageUrl is split at its first separator: the part before names a
                // private app directory from getDir, the rest is the file inside it. For example
                // "dir/a/b.jpg" gives directory "dir" and file "a/b.jpg".
                if (!updateProfileViewModel.relativeImageUrl.isNullOrEmpty()) {
                    val directory = ContextWrapper(applicationContext)
                            .getDir(
                                    updateProfileViewModel.relativeImageUrl?.substringBefore(File.separator),
                                    Context.MODE_PRIVATE)
                    val file = File(directory, updateProfileViewModel.relativeImageUrl?.substringAfter(File.separator))
                    val circleImageView = findViewById<CircleImageView>(IdResources.profile_image_view)
                    loadProfileImage(circleImageView, false, file.absolutePath.toString(), object : BitmapCallback {
                        override fun onBitmapLoaded(w: Bitmap?) {
                        }
                    })
                }
            }
            // The three submit-progress events only change the text and state of the frame around
            // the submit button; the two result events pass the matching HIDE state to
            // setProgressState.
            MessageEventType.SHOW_PROGRESS_DIALOG -> {
                val message = getString(R.string.profile_updatation_in_progress_btn_text)
                val progressBtn = findViewById<FrameLayout>(IdResources.submit_action_update_profile)
                progressBtn.setProgressState(message, MessageEventType.SHOW_PROGRESS_DIALOG, this)
            }
            MessageEventType.PROFILE_INFO_UPDATE_SUCCESS -> {
                val message = getString(R.string.profile_updatation_success_btn_text)
                val progressBtn = findViewById<FrameLayout>(IdResources.submit_action_update_profile)
                progressBtn.setProgressState(message, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            }
            MessageEventType.PROFILE_INFO_UPDATE_FAILURE -> {
                val message = getString(R.string.profile_updataion_failure_btn_text)
                val progressBtn = findViewById<FrameLayout>(IdResources.submit_action_update_profile)
                progressBtn.setProgressState(message, MessageEventType.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                val title = getString(R.string.activity_title_update_profile)
                // arg1 carries the failure text; a missing event or argument falls back to an
                // empty message in the error dialog.
                val message1 = event?.arg1 ?: ""
                showErrorDialog(title, message1)
            }
            MessageEventType.SIMPLE_ERROR_MESSAGE -> {
                // The toast text comes from the view model, not from the event.
                val message = updateProfileViewModel.errorMsgRefId
                showToastInActivity(message)
            }
            MessageEventType.IMAGE_UPDATED -> {
                // Persists the last accepted bitmap; if none is pending, nothing is written.
                saveBitmapToCache(updatedProfileBitmap)
            }
            MessageEventType.HIDE_IMAGE_LOADING_DIALOG_WITH_FAILURE -> {
                val message1 = getString(R.string.profile_image_loading_failed_text)
                dfsImageLoadingDialog.setProgressDialogStatus(ProgressStatus.FAILURE, message1)
            }
            MessageEventType.HIDE_IMAGE_LOADING_DIALOG_WITH_SUCCESS -> {
                val message1 = getString(R.string.profile_image_loading_success_text)
                dfsImageLoadingDialog.setProgressDialogStatus(ProgressStatus.SUCCESS, message1)
            }
            MessageEventType.SHOW_IMAGE_LOADING_DIALOG -> {
                val message = getString(R.string.profile_image_loading_text)
                dfsImageLoadingDialog.showProgressDialog(message)
            }
            MessageEventType.PARTNER_INFO_UPDATION_FAILED -> {
                val message = event?.arg1
                // The !! throws if this event arrives without arg1.
                showToastInActivity(message!!)
            }
            MessageEventType.VIRTUAL_TOKEN_RETRIEVE_FAILED -> {
                findViewById<TextView>(IdResources.virtual_card_no).visibility = View.GONE
                findViewById<TextView>(IdResources.virtual_card_no_text).visibility = View.GONE
            }
            MessageEventType.VIRTUAL_TOKEN_RETRIEVED -> {
                // arg1 holds the token, which FormatUtils turns into the displayed card number.
                findViewById<TextView>(IdResources.virtual_card_no).text =
                        FormatUtils.convertAnyNumberToVirtualCardNumber(event?.arg1)
            }
            MessageEventType.NO_INTERNET -> {
                showNoInternetDialog()
            }
            else -> {
            }
        }
    }

    private fun initView() {
        val toolbar = findViewById<Toolbar>(IdResources.tool_bar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        enableHomeAsBackAction()

        // Starts disabled because nothing has changed yet. The text watcher, image selection,
        // image removal and state restore are what enable it.
        findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = false
        findViewById<ClickControlButton>(IdResources.progress_btn).setOnClickListener(this)
        findViewById<FrameLayout>(IdResources.image_holder).setOnClickListener({ view: View -> onImageHolderClick(view) })
        findViewById<TextInputEditText>(IdResources.profile_name_input_view)
                .watchInputText(this, InputType.CUSTOMER_DISPLAYABLE_PROFILE_NAME)
        findViewById<TextInputEditText>(IdResources.email_id_input_view).watchInputText(this, InputType.EMAIL_ID)

        // Added after watchInputText, so both listeners run on each edit of these fields.
        findViewById<TextInputEditText>(IdResources.profile_name_input_view).addTextChangedListener(inputTextWatcher)
        findViewById<TextInputEditText>(IdResources.email_id_input_view).addTextChangedListener(inputTextWatcher)

        updateProfileViewModel.loadOldProfile()

        // On API levels 19 to 22 inclusive the circular image view is drawn with a software layer.
        if (Build.VERSION.SDK_INT in 19..22) findViewById<CircleImageView>(IdResources.profile_image_view)
                .setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // The full-profile section is hidden here, then the virtual token is requested. Its result
        // arrives as VIRTUAL_TOKEN_RETRIEVED or VIRTUAL_TOKEN_RETRIEVE_FAILED.
        findViewById<LinearLayout>(IdResources.update_full_profile_ll).visibility = View.GONE
        updateProfileViewModel.fetchVirtualToken()
    }

    /**
     * Always the same file name in the cache directory, so each capture or crop overwrites the
     * previous one. The path is remembered for onActivityResult and state saving.
     */
    private fun createCapturedPhotoFile(): File = File(cacheDir, "captured-profile-photo.jpeg").also {
        currentPhotoPath = it.absolutePath
    }

    /*UI listeners*/
    private fun onImageHolderClick(view: View) {
        showImageSourceChooser()
    }

    /*Utilities*/

    private fun hasProfileChanged(): Boolean {
        // Nulls count as empty, so a null saved email equals an empty field. The image flag alone
        // is enough: with name and email unchanged but a new photo, this still returns true.
        val userEmail = updateProfileViewModel.emailId.get() ?: ""
        val profileEmail = updateProfileViewModel.profileInfoData.emailId ?: ""
        val userName = updateProfileViewModel.userName.get() ?: ""
        val profileDisplayableName = updateProfileViewModel.profileInfoData.userName ?: ""
        return userEmail != profileEmail ||
                userName != profileDisplayableName ||
                updateProfileViewModel.isImageUpdated
    }

    private fun loadProfileImage(
            imageView: ImageView, loadFromGallery: Boolean, url: String, bitmapCallback: BitmapCallback?) {
        ImageLoader.loadImageWithImageAware(
                imageView,
                if (!loadFromGallery) {
                    "file://$url"
                } else
                    url,
                R.drawable.anonymous,
                bitmapCallback
        )
    }

    /**
     * Used on restore, where a failed reload yields null and must leave the image state unchanged.
     */
    private fun saveBitmapIfPresent(bitmap: Bitmap?) {
        if (bitmap != null) {
            saveImageAndState(bitmap)
        }
    }

    /**
     * Crops to a 1:1 ratio with output at most 256 by 256 pixels. The output goes to the same
     * cache file as camera captures, so currentPhotoPath then points at the crop result, which is
     * reported under request code 11.
     */
    private fun startImageCrop(uri: Uri) {
        val options = UCrop.Options()
        options.setSimpleBottomControls(true)
        options.setHideBottomControls(false)
        options.setToolbarTitle(getString(R.string.activity_title_crop_photo))
        options.setFreeStyleCropEnabled(true)
        UCrop.of(uri, Uri.fromFile(createCapturedPhotoFile()))
                .withOptions(options)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(256, 256)
                .start(this, 11)
    }

    /**
     * Removing the picture counts as a change: the image flag is set and submit enabled although
     * no bitmap is chosen. Clearing relativeImageUrl also changes the flag the chooser receives
     * next time.
     */
    private fun resetProfileImage() {
        findViewById<CircleImageView>(IdResources.profile_image_view).setImageResource(R.drawable.anonymous)
        updateProfileViewModel.isImageUpdated = true
        findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = true
        updateProfileViewModel.relativeImageUrl = null
        updatedProfileBitmap = null
        currentPhotoPath = ""
    }

    /**
     * The target comes from ImagePaths.profileImagePath, split at its first separator as in
     * handleProfileEvent, and is written as JPEG at quality 100. relativeImageUrl is set to that
     * path in the finally block, after the stream is closed.
     */
    private fun saveBitmapToCache(bitmap: Bitmap?) {
        if (bitmap != null) {
            val directory = ContextWrapper(applicationContext).getDir(ImagePaths.profileImagePath
                    .substringBefore(File.separator), Context.MODE_PRIVATE)
            val file = File(directory, ImagePaths.profileImagePath.substringAfter(File.separator))
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                    updateProfileViewModel.relativeImageUrl = ImagePaths.profileImagePath
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showDiscardConfirmation() {
        val dfsDialogManger = DialogManager(this)
        val title = getString(R.string.profile_change_confirmation_title)
        val message = getString(R.string.profile_change_confirmation_message)
        dfsDialogManger.showBottomSheetConfirmationDialog(title, message, object : DfsDialogClickListener() {
            override fun onClick(which: Int) {
                // which 1 submits the pending changes and 2 leaves without saving; any other value
                // does nothing here.
                if (which == 1) {
                    updateProfileViewModel.updateProfile()
                } else if (which == 2) {
                    supportFinishAfterTransition()
                }
            }
        })
    }

    private fun showImageSourceChooser() {
        val dfsDialogManager = DialogManager(this)
        // The boolean is true when relativeImageUrl is set. Choice 3 opens the gallery, 4 the
        // camera and 5 removes the picture; each hides the chooser first.
        dfsDialogManager.showBottomSheetImageSourceChooserDialog(!updateProfileViewModel.relativeImageUrl.isNullOrEmpty(),
                object : DfsDialogClickListener() {
                    override fun onClick(which: Int) {
                        when (which) {
                            3 -> {
                                dfsDialogManager.hideDialog()
                                // Read-storage permission is checked only on API 28 and below;
                                // newer levels go straight to the picker.
                                if (Build.VERSION.SDK_INT <= 28 && !hasReadStoragePermission()) {
                                    requestMediaStoragePermission(R.string.permission_required_text, object : AccessListener {
                                        override fun onAccess() {
                                            pickImageFromGallery()
                                        }

                                        override fun onNoAccess() {
                                            // no-op
                                        }

                                    })
                                } else pickImageFromGallery()
                            }

                            4 -> {
                                dfsDialogManager.hideDialog()
                                // Capture starts here only when the permission is already held. A
                                // grant handled in onRequestPermissionsResult under request code
                                // 102 also starts the capture.
                                if (requestCameraPermission(R.string.camera_permission_rationale_barcode_scan, null))
                                    captureImageByCamera()
                            }

                            5 -> {
                                dfsDialogManager.hideDialog()
                                resetProfileImage()
                            }
                        }
                    }
                })
    }

    private fun observeMessageEvents() {
        // With this activity as the lifecycle owner, events are delivered only while it is active.
        updateProfileViewModel.messageEventBroadcaster.observe(this, Observer { handleProfileEvent(it) })
    }

    fun saveImageAndState(w: Bitmap?) {
        // Only non-null bitmaps are accepted; a null leaves the image flag, button and stored
        // bitmap as they were.
        if (w != null) {
            updateProfileViewModel.isImageUpdated = true
            findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = true
            updatedProfileBitmap = w
        }
    }

    fun captureImageByCamera() {
        // The camera app writes straight into the cache file through a FileProvider URI given as
        // EXTRA_OUTPUT. The result intent therefore carries no image, and onActivityResult reads
        // currentPhotoPath instead.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { intent ->
            intent.resolveActivity(packageManager)?.also {
                val photo: File? = try {
                    createCapturedPhotoFile()
                } catch (ex: IOException) {
                    null
                }
                photo?.also { photoFile ->
                    val imageUri: Uri = FileProvider.getUriForFile(
                            this,
                            "com.bradavio.nagad.dh.profileImage",
                            photoFile
                    )
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    // On API 21 and below the read and write grants for the output URI are
                    // attached explicitly through ClipData and flags.
                    if (Build.VERSION.SDK_INT <= 21) {
                        intent.clipData = ClipData.newRawUri("", imageUri)
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    if (intent.resolveActivity(packageManager) != null) startActivityForResult(
                            intent,
                            108
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 108 is the camera result, 109 the gallery pick and 11 the crop output. Each successful
        // path ends in saveImageAndState with a loaded bitmap.
        if (requestCode == 108) {
            if (resultCode == Activity.RESULT_OK) {
                // With the PROFILE_IMAGE_CROP remote flag on, the captured file goes to
                // startImageCrop, which overwrites it and reports under 11; otherwise the file is
                // loaded directly.
                if (remoteConfig.getBoolean("PROFILE_IMAGE_CROP")) {
                    startImageCrop(Uri.fromFile(File(currentPhotoPath)))
                } else {
                    var capturedImageBitmap: Bitmap? = null
                    loadProfileImage(findViewById(IdResources.profile_image_view), false, currentPhotoPath, (object : BitmapCallback {
                        override fun onBitmapLoaded(w: Bitmap?) {
                            capturedImageBitmap = w
                            if (w != null) {
                                saveImageAndState(w)
                            }
                        }
                    }))
                }
            } else if (updatedProfileBitmap == null) {
                // A cancelled capture clears the path only if no image was accepted earlier, so
                // restore will not reload a file that was never accepted.
                currentPhotoPath = ""
            }
        } else if (requestCode == 109) {
            if (resultCode == Activity.RESULT_OK) {
                val selectedImage: Uri? = data?.data
                if (remoteConfig.getBoolean("PROFILE_IMAGE_CROP"))
                    // The picked URI is cropped into the cache file; the !! throws if the result
                    // has no data URI.
                    startImageCrop(selectedImage!!)
                else {
                    var gotImageBitmap: Bitmap? = null
                    // Setting the broadcaster's value routes the loading dialog through
                    // handleProfileEvent, the same way view-model events are handled.
                    updateProfileViewModel.messageEventBroadcaster.value =
                            MessageEvent(MessageEventType.SHOW_IMAGE_LOADING_DIALOG)
                    loadProfileImage(findViewById(IdResources.profile_image_view), true, selectedImage.toString(),
                            object : BitmapCallback {
                                override fun onBitmapLoaded(w: Bitmap?) {
                                    gotImageBitmap = w
                                    if (w != null) {
                                        updateProfileViewModel.messageEventBroadcaster.value =
                                                MessageEvent(MessageEventType.HIDE_IMAGE_LOADING_DIALOG_WITH_SUCCESS)
                                        saveImageAndState(gotImageBitmap)
                                    } else {
                                        updateProfileViewModel.messageEventBroadcaster.value =
                                                MessageEvent(MessageEventType.HIDE_IMAGE_LOADING_DIALOG_WITH_FAILURE)
                                    }
                                }
                            })
                }
            }
        } else if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                // The crop was written to currentPhotoPath, so the result is read from there
                // rather than from data.
                loadProfileImage(findViewById(IdResources.profile_image_view), false, currentPhotoPath, (object : BitmapCallback {
                    override fun onBitmapLoaded(w: Bitmap?) {
                        if (w != null) {
                            saveImageAndState(w)
                        }
                    }
                }))
            }
        }
    }

    fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // Nothing happens when no installed app can handle the image picker intent.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 109)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the photo path, the typed name and the image flag are kept across recreation.
        outState.putString("PHOTO_PATH_TAG", currentPhotoPath)
        outState.putString(
                "USER_NAME_TAG",
                findViewById<TextInputEditText>(IdResources.profile_name_input_view).text.toString())
        outState.putBoolean("IMG_UPDATION_TAG", updateProfileViewModel.isImageUpdated)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val photoPath = savedInstanceState.getString("PHOTO_PATH_TAG") ?: ""
        val userName = savedInstanceState.getString("USER_NAME_TAG")
        updateProfileViewModel.isImageUpdated = savedInstanceState.getBoolean("IMG_UPDATION_TAG")
        // A saved path is reloaded as a file and, if decoding succeeds, accepted again through
        // saveBitmapIfPresent, which re-enables submit.
        if (photoPath.isNotEmpty()) {
            currentPhotoPath = photoPath
            loadProfileImage(findViewById(IdResources.profile_image_view), false, currentPhotoPath, (object : BitmapCallback {
                override fun onBitmapLoaded(w: Bitmap?) {
                    saveBitmapIfPresent(w)
                }
            }))
        }
        if (!userName.isNullOrEmpty()) {
            updateProfileViewModel.userName.set(userName)
        }
        // Checked after the name and image flag are restored, so either one alone can re-enable
        // submit.
        if (hasProfileChanged()) {
            findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request 102 handles the camera and 110 the storage permission. A denial is recorded in
        // preferenceRepository, a grant resumes the action, and empty results are ignored.
        when (requestCode) {
            102 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        preferenceRepository.markDeniedCameraPermission()
                    } else captureImageByCamera()
                }
            }
            110 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        preferenceRepository.markDeniedReadStoragePermission()
                    } else pickImageFromGallery()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // An enabled submit button means unsaved changes, so leaving asks for confirmation first.
        if (findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled) {
            showDiscardConfirmation()
        } else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation follows the same rule as back, but without changes it leaves through
            // supportFinishAfterTransition.
            android.R.id.home -> if (findViewById<ClickControlButton>(IdResources.progress_btn).isEnabled) {
                showDiscardConfirmation()
            } else supportFinishAfterTransition()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * Called through the SuccessCallback interface. It opens the success screen and finishes this
     * activity, so back does not return to the form.
     */
    override fun onSuccess() {
        showSuccessActivity(R.string.profile_updatation_success_text, R.string.activity_title_update_profile)
        finish()
    }
}
