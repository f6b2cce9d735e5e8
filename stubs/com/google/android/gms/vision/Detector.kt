// Stand-in for the vision API's Detector (Google Play services vision is not served): each frame
// it receives is detected and the results go to its processor.
package com.google.android.gms.vision

import android.util.SparseArray

abstract class Detector<T> {
    private var processor: Processor<T>? = null

    abstract fun detect(frame: Frame): SparseArray<T>

    /**
     * Always true here; the real detector can report false until its dependencies are downloaded.
     */
    open val isOperational get() = true

    fun receiveFrame(frame: Frame) {
        processor?.receiveDetections(Detections(detect(frame)))
    }

    fun setProcessor(processor: Processor<T>) {
        this.processor = processor
    }

    open fun release() {
        processor?.release()
        processor = null
    }

    class Detections<T>(val detectedItems: SparseArray<T>)

    interface Processor<T> {
        fun receiveDetections(detections: Detections<T>)
        fun release()
    }
}
