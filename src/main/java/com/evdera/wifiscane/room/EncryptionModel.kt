package com.evdera.wifiscane.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An encrypted text and the title it was saved under.
 */
@Entity(tableName = "Encryption")
data class EncryptionModel(
    val title: String,
    val message: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val time: Long = 0
)
