// Stand-in for the vision API's CameraSource (Google Play services vision is not served): it runs
// the device's camera, shows its preview on a surface and hands every preview frame to the detector.
package com.google.android.gms.vision

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import java.io.IOException
import java.nio.ByteBuffer

@Suppress("DEPRECATION")
class CameraSource private constructor(
    private val detector: Detector<*>,
    private val facing: Int,
    private val autoFocus: Boolean,
    private val width: Int,
    private val height: Int,
    private val fps: Float
) {
    private var camera: Camera? = null

    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        if (camera != null) return this
        val info = Camera.CameraInfo()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull { Camera.getCameraInfo(it, info); info.facing == facing } ?: 0
        val camera = Camera.open(id)
        val parameters = camera.parameters
        // Sets the requested size as is; the real source picks the closest supported preview size.
        parameters.setPreviewSize(width, height)
        parameters.previewFormat = ImageFormat.NV21
        parameters.supportedPreviewFpsRange?.firstOrNull { fps * 1000 in it[0].toFloat()..it[1].toFloat() }
            ?.let { parameters.setPreviewFpsRange(it[0], it[1]) }
        if (autoFocus && parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        camera.parameters = parameters
        camera.setPreviewDisplay(holder)
        // Every frame goes straight to the detector on the camera's callback thread; the real
        // source hands frames to its own thread and drops frames while one is still being
        // detected.
        camera.setPreviewCallback { data, previewCamera ->
            val size = previewCamera.parameters.previewSize
            detector.receiveFrame(Frame.Builder().setImageData(ByteBuffer.wrap(data), size.width, size.height, ImageFormat.NV21).build())
        }
        camera.startPreview()
        this.camera = camera
        return this
    }

    fun stop() {
        camera?.run {
            stopPreview()
            setPreviewCallback(null)
            release()
        }
        camera = null
    }

    fun release() {
        stop()
        detector.release()
    }

    class Builder(private val context: Context, private val detector: Detector<*>) {
        private var facing = CAMERA_FACING_BACK
        private var autoFocus = false
        private var width = 1024
        private var height = 768
        private var fps = 30f

        fun setFacing(facing: Int) = apply { this.facing = facing }

        fun setAutoFocusEnabled(enabled: Boolean) = apply { autoFocus = enabled }

        fun setRequestedPreviewSize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun setRequestedFps(fps: Float) = apply { this.fps = fps }

        fun build() = CameraSource(detector, facing, autoFocus, width, height, fps)
    }

    companion object {
        const val CAMERA_FACING_BACK = 0
    }
}
