package com.bradavio.dfs.ui.facetracker

import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradavio.dfs.ui.DKycBaseActivity
import com.bradavio.dfs.ui.dkyc.uploaddocument.CapturedPhotoViewActivity
import com.bradavio.nagad.dh.R
import java.io.File

/**
 * DKYC selfie: the front camera's preview runs with the camera's own face detection. The first face
 * found with a fair score is outlined and the picture is taken; the JPEG goes to the captured-photo
 * screen as SELFIE_IMAGE_PATH, together with the extras this screen was started with.
 */
@Suppress("DEPRECATION")
class FaceTrackerActivity : DKycBaseActivity() {

    private var camera: Camera? = null
    private var capturing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_tracking)
    }

    override fun onResume() {
        super.onResume()
        capturing = false
        openFrontCamera()
    }

    override fun onPause() {
        findViewById<CameraSourcePreview>(R.id.preview).stop()
        camera?.release()
        camera = null
        super.onPause()
    }

    private fun openFrontCamera() {
        val info = Camera.CameraInfo()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: 0
        val camera = Camera.open(id) ?: return
        this.camera = camera
        camera.setDisplayOrientation(90)
        camera.setFaceDetectionListener { faces, _ -> onFacesDetected(faces) }
        findViewById<CameraSourcePreview>(R.id.preview).start(camera) {
            if (camera.parameters.maxNumDetectedFaces > 0) camera.startFaceDetection()
        }
    }

    private fun onFacesDetected(faces: Array<Camera.Face>) {
        val face = faces.maxByOrNull { it.score }
        findViewById<GraphicOverlay>(R.id.faceOverlay).setFace(face?.rect)
        findViewById<TextView>(R.id.face_instruction_tv).visibility = if (face == null) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.image_capture_instruction_rl).visibility =
            if (face == null) View.GONE else View.VISIBLE
        // Scores run 1..100; the camera calls 50 and above a confident detection.
        if (face != null && face.score >= 50 && !capturing) capture()
    }

    private fun capture() {
        val camera = camera ?: return
        capturing = true
        findViewById<View>(R.id.avi).visibility = View.VISIBLE
        camera.takePicture(null, null) { data, _ ->
            val selfie = File(cacheDir, "selfie_photo.jpeg")
            selfie.writeBytes(data)
            startActivity(
                Intent(this, CapturedPhotoViewActivity::class.java)
                    .putExtras(intent)
                    .putExtra("SELFIE_IMAGE_PATH", selfie.absolutePath)
            )
            finish()
        }
    }
}
