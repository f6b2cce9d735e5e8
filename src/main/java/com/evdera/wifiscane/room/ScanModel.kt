package com.evdera.wifiscane.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A scanned code's text.
 */
@Entity(tableName = "QrCode")
data class ScanModel(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val message: String = ""
)
