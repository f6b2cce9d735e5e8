package com.evdera.wifiscane.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One scan in the history: "QR Scan" or "Wifi Scan", its text and when it was saved.
 */
@Entity(tableName = "ScanHistory")
data class HistoryModel(
    val from: String,
    val message: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val time: Long = 0
)
