// Stand-in for the CameraVideoButton library's capture button (not served): holding it records a
// video; release before the minimum duration is an error, and recording ends at the video
// duration or on release. A tap takes a photo when photo taking is on.
package com.iammert.library.cameravideobuttonlib

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CameraVideoButton(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var photoTaking = true
    private var minimumDuration = 0L
    private var duration = Long.MAX_VALUE
    private var listener: ActionListener? = null
    private var startedAt = -1L
    private val endRecord = Runnable { finish() }

    fun enablePhotoTaking(enabled: Boolean) {
        photoTaking = enabled
    }

    fun setMinimumVideoDuration(duration: Long) {
        minimumDuration = duration
    }

    fun setVideoDuration(duration: Long) {
        this.duration = duration
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startedAt = SystemClock.uptimeMillis()
                listener?.onStartRecord()
                postDelayed(endRecord, duration)
            }
            MotionEvent.ACTION_UP -> if (startedAt >= 0) {
                removeCallbacks(endRecord)
                if (SystemClock.uptimeMillis() - startedAt < minimumDuration) {
                    startedAt = -1
                    if (photoTaking) listener?.onSingleTap() else listener?.onDurationTooShortError()
                } else finish()
            }
        }
        return true
    }

    private fun finish() {
        if (startedAt < 0) return
        startedAt = -1
        listener?.onEndRecord()
    }

    interface ActionListener {
        fun onStartRecord()
        fun onEndRecord()
        fun onSingleTap()
        fun onDurationTooShortError()
    }
}
