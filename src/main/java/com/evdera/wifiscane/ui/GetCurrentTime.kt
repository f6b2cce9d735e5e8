/*
 * Formats the current moment in GMT as day, month, year and a 12-hour clock time.
 */
package com.evdera.wifiscane.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The current time as GMT text.
 */
class GetCurrentTime {
    fun getGMTTime(): String {
        // Locale.US keeps the AM or PM marker in English.
        val format = SimpleDateFormat("dd/MM/yyyy hh:mm a 'GMT'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date())
    }
}
