/*
 * Starts a Mobile Vision CameraSource on the SurfaceView's holder only once a start has been
 * requested and the surface exists. Whichever of the two comes second triggers the start. The
 * detector hands barcodes to a MultiProcessor built from BarcodeProcessorFactory with the scan
 * listener. stopCamera releases the source, so the next start builds a new detector and source.
 * Destroying the surface only stops the source and keeps it for reuse.
 */
package com.bradavio.dfs.view.scanner.barcode

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.bradavio.dfs.barcode.BarcodeProcessorFactory
import com.bradavio.dfs.listener.ScanListener
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException

/**
 * A camera preview ([scannerView]) that decodes barcodes of the given formats (Mobile Vision
 * format bits, 0 for all) and hands each decoded text to [scanListener].
 */
class BarcodeViewWrapper(
    private val activity: Activity,
    private val barcodeFormats: Int,
    private val scanListener: ScanListener
) : SurfaceHolder.Callback {

    val scannerView = SurfaceView(activity)
    private var cameraSource: CameraSource? = null
    /**
     * Together with startRequested, this gates startSource: startCamera checks this flag and
     * surfaceCreated checks the other.
     */
    private var surfaceReady = false
    private var startRequested = false

    init {
        scannerView.holder.addCallback(this)
    }

    fun startCamera() {
        startRequested = true
        if (surfaceReady) {
            startSource()
        }
    }

    fun stopCamera() {
        startRequested = false
        // The source is released and then dropped, so a later start goes through createSource
        // again.
        cameraSource?.release()
        cameraSource = null
    }

    fun resumePreviewing() {
        startCamera()
    }

    @SuppressLint("MissingPermission")
    private fun startSource() {
        // Reuses the source kept after surfaceDestroyed; otherwise createSource builds one and
        // stores it in cameraSource.
        val source = cameraSource ?: createSource() ?: return
        // Start failures are only logged, so the caller gets no signal and the preview stays
        // empty.
        try {
            source.start(scannerView.holder)
        } catch (e: IOException) {
            Log.w("BarcodeViewWrapper", "Camera could not start: $e")
        } catch (e: RuntimeException) {
            Log.w("BarcodeViewWrapper", "Camera could not start: $e")
        }
    }

    private fun createSource(): CameraSource? {
        val detector = BarcodeDetector.Builder(activity).setBarcodeFormats(barcodeFormats).build()
        detector.setProcessor(MultiProcessor.Builder(BarcodeProcessorFactory(scanListener)).build())
        // A detector that is not operational is only logged; the source is still built and started
        // with it.
        if (!detector.isOperational) {
            Log.w("BarcodeViewWrapper", "Barcode detector is not operational")
        }
        cameraSource = CameraSource.Builder(activity, detector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setAutoFocusEnabled(true)
            .build()
        return cameraSource
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        if (startRequested) {
            startSource()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // Stops without releasing, so if a start is still requested, the next surfaceCreated
        // restarts this same source.
        cameraSource?.stop()
    }
}
