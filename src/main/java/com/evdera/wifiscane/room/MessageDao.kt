/*
 * Room DAO for the history, note, encryption and PDF tables. Each LiveData query reruns and
 * re-emits when its table changes, while the suspend writes must run from a coroutine.
 */
package com.evdera.wifiscane.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface MessageDao {

    /**
     * Newest first, with id breaking ties, so rows saved with the default time 0 list the latest
     * insert first.
     */
    @Query("SELECT * FROM ScanHistory ORDER BY time DESC, id DESC")
    fun getHistory(): LiveData<List<HistoryModel>>

    @Query("SELECT * FROM ScanHistory ORDER BY time DESC, id DESC")
    fun getFile(): LiveData<List<HistoryModel>>

    @Insert
    suspend fun saveMessage(history: HistoryModel)

    @Query("SELECT * FROM Note ORDER BY userId DESC")
    fun getNotes(): LiveData<List<NoteModel>>

    @Insert
    suspend fun insertNotes(note: NoteModel)

    @Insert
    suspend fun insertNote(note: NoteModel)

    @Update
    suspend fun updateNote(note: NoteModel)

    @Query("SELECT * FROM Encryption ORDER BY time DESC, id DESC")
    fun getMessages(): LiveData<List<EncryptionModel>>

    @Insert
    suspend fun saveEncryption(encryption: EncryptionModel)

    @Query("SELECT * FROM PdfFile ORDER BY time DESC, id DESC")
    fun getAllPdf(): LiveData<List<PdfModel>>
}
