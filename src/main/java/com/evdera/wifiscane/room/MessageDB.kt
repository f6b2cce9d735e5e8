/*
 * Provides one Room database shared across the process, holding the five entity tables and
 * exposing them all through a single DAO.
 */
package com.evdera.wifiscane.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ScanModel::class, NoteModel::class, HistoryModel::class, EncryptionModel::class, PdfModel::class], version = 1, exportSchema = false)
abstract class MessageDB : RoomDatabase(){

    abstract fun messageDao(): MessageDao

    companion object{

        @Volatile
        private var instance: MessageDB? = null
        private val lock = Any()

        /**
         * Double-checked: the volatile field is read first, then checked again while holding lock,
         * so concurrent first calls create the database only once.
         */
        @Synchronized
        operator fun invoke(context: Context) = instance ?: synchronized(lock){
            instance ?: createDb(context).apply { instance = this }
        }
        /**
         * A schema version change with no migration drops and recreates every table, losing stored
         * rows.
         */
        private fun createDb(context: Context) = Room.databaseBuilder(
            context, MessageDB::class.java, "db"
        ).fallbackToDestructiveMigration().build()
    }
}
