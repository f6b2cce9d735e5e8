// Stand-in for the vision API's Frame (Google Play services vision is not served): a camera
// picture as its NV21 or grey luminance bytes.
package com.google.android.gms.vision

import java.nio.ByteBuffer

class Frame private constructor(val grayscaleImageData: ByteBuffer, val width: Int, val height: Int) {
    class Builder {
        private var data: ByteBuffer? = null
        private var width = 0
        private var height = 0

        /**
         * Ignores the format; the real builder throws for formats other than NV16, NV21 and YV12.
         */
        fun setImageData(data: ByteBuffer, width: Int, height: Int, format: Int) = apply {
            this.data = data
            this.width = width
            this.height = height
        }

        fun build() = Frame(data!!, width, height)
    }
}
