package com.bradavio.dfs.ui.facetracker

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup

/**
 * Shows the preview of a started camera on a SurfaceView that fills this view. The preview starts
 * once both the camera is given and the surface exists, whichever comes last.
 */
@Suppress("DEPRECATION")
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var camera: Camera? = null
    private var onStarted: (() -> Unit)? = null
    private var surfaceAvailable = false

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                startIfReady()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    /** onStarted runs once the preview runs, e.g. to start face detection, which needs it. */
    fun start(camera: Camera, onStarted: () -> Unit) {
        this.camera = camera
        this.onStarted = onStarted
        startIfReady()
    }

    fun stop() {
        camera?.stopPreview()
        camera = null
    }

    private fun startIfReady() {
        val camera = camera ?: return
        if (!surfaceAvailable) return
        camera.setPreviewDisplay(surfaceView.holder)
        camera.startPreview()
        onStarted?.invoke()
        onStarted = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        surfaceView.layout(0, 0, right - left, bottom - top)
    }
}
