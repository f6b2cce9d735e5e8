/*
 * Builds the Room database for seven tables. It registers an invalidation tracker that watches
 * those tables. It opens SQLite through the configured helper factory, with a DatabaseDelegate as
 * the schema callback, and lazily hands out one shared MessageDao. clearAllTables empties every
 * table that DatabaseDelegate lists, all inside one transaction. No auto-migrations or type
 * converters are declared.
 */
package com.evdera.wifiscane.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import delegates.DatabaseDelegate;

public final class MessageDB_Impl extends MessageDB {
    /**
     * Volatile so that threads reading it without the lock in messageDao see a fully built DAO. It
     * stays null until first requested.
     */
    public volatile MessageDao _messageDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning there are no shadow tables and no views, so only the seven
        // named tables trigger change notifications.
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QrCode","Note","Encrypted","ScanHistory","ScanFile","PdfFile","Encryption");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings go to RoomOpenHelper as the schema identity hash and its legacy form,
        // which it checks against the hash stored in the database on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseDelegate(this, 7, 1), "fa43658d39da2fa5a195d3b809c8654f", "b6583501a4dce73b9eb5eeb6be441585");
        Context context = configuration.context;
        // Fails at once with a NullPointerException whose message is "context" if the
        // configuration has no context.
        Objects.requireNonNull(context, "context");
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openCallback, false, false);
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(config);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Rejects the main thread, since deleting every row is blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, and endTransaction in finally rolls back unless
            // setTransactionSuccessful was reached, so a failing delete leaves no table half
            // cleared.
            super.beginTransaction();
            for (String _table : DatabaseDelegate.TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map _typeConvertersMap = new HashMap();
        // MessageDao is mapped to an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MessageDao messageDao() {
        // Lock-free fast path. The second null check inside the lock stops two threads that both
        // saw null from building two DAOs.
        if (_messageDao != null) {
            return _messageDao;
        } else {
            synchronized(this) {
                if (_messageDao == null) {
                    _messageDao = new MessageDao_Impl(this);
                }
                return _messageDao;
            }
        }
    }
}
