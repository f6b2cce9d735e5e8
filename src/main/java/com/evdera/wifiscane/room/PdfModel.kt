package com.evdera.wifiscane.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A PDF file the app keeps: its name and where it lies.
 */
@Entity(tableName = "PdfFile")
data class PdfModel(
    val name: String,
    val path: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val time: Long = 0
)
