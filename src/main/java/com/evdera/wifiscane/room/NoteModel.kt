/*
 * Room entity for the Note table, which MessageDao_Impl inserts, updates by userId and lists.
 */
package com.evdera.wifiscane.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A note. userId is its key, so an update with a note's userId replaces that note; id is the same
 * key as NoteActivity reads it.
 */
@Entity(tableName = "Note")
data class NoteModel(
    @PrimaryKey(autoGenerate = true) val userId: Long = 0,
    val title: String = "",
    val timeInfo: String = "",
    val desc: String = "",
    val timeInMilis: Long = 0
) {
    /**
     * toInt keeps only the low 32 bits, so a userId above Int.MAX_VALUE yields a different id.
     */
    val id: Int get() = userId.toInt()
}
