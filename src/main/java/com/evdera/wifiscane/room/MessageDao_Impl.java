/*
 * Implements MessageDao over a RoomDatabase. Writes go through one prepared insert or update
 * statement per table, each run inside its own transaction. Reads return LiveData lists that rerun
 * their SELECT whenever their table changes. The constructor builds the statement adapters, every
 * suspend method hands its adapter call to write, and every list getter hands its SQL, table and
 * row mapping to query. The database is the only shared state, and no call order is required.
 */
package com.evdera.wifiscane.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MessageDao_Impl implements MessageDao {
  /**
   * Every adapter, write transaction and LiveData query below runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter compiles its SQL once and reuses that statement for every insert, binding the
   * entity's fields in column order.
   */
  private final EntityInsertionAdapter<HistoryModel> __insertionAdapterOfHistoryModel;

  private final EntityInsertionAdapter<NoteModel> __insertionAdapterOfNoteModel;

  private final EntityInsertionAdapter<EncryptionModel> __insertionAdapterOfEncryptionModel;

  private final EntityDeletionOrUpdateAdapter<NoteModel> __updateAdapterOfNoteModel;

  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryModel = new EntityInsertionAdapter<HistoryModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns the next row id. A
        // HistoryModel with id 0 gets a fresh key, while id 7 is stored as 7 and aborts with a
        // constraint error if row 7 already exists.
        return "INSERT OR ABORT INTO `ScanHistory` (`from`,`message`,`id`,`time`) VALUES (?,?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryModel entity) {
        statement.bindString(1, entity.getFrom());
        statement.bindString(2, entity.getMessage());
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getTime());
      }
    };
    this.__insertionAdapterOfNoteModel = new EntityInsertionAdapter<NoteModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Here the key is the first column, userId, so a note left at its default userId of 0 gets
        // a new generated key.
        return "INSERT OR ABORT INTO `Note` (`userId`,`title`,`timeInfo`,`desc`,`timeInMilis`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NoteModel entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getTimeInfo());
        statement.bindString(4, entity.getDesc());
        statement.bindLong(5, entity.getTimeInMilis());
      }
    };
    this.__insertionAdapterOfEncryptionModel = new EntityInsertionAdapter<EncryptionModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Encryption` (`title`,`message`,`id`,`time`) VALUES (?,?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EncryptionModel entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getMessage());
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getTime());
      }
    };
    this.__updateAdapterOfNoteModel = new EntityDeletionOrUpdateAdapter<NoteModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE key is bound from the same userId as the SET value, so the row keeps its key;
        // a userId with no row changes nothing and raises no error.
        return "UPDATE OR ABORT `Note` SET `userId` = ?,`title` = ?,`timeInfo` = ?,`desc` = ?,`timeInMilis` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NoteModel entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getTimeInfo());
        statement.bindString(4, entity.getDesc());
        statement.bindLong(5, entity.getTimeInMilis());
        statement.bindLong(6, entity.getUserId());
      }
    };
  }

  @Override
  public Object saveMessage(final HistoryModel history, final Continuation<? super Unit> $completion) {
    // An ABORT conflict throws out of write's transaction, which then ends without the success
    // mark and rolls back.
    return write(() -> __insertionAdapterOfHistoryModel.insert(history), $completion);
  }

  @Override
  public Object insertNotes(final NoteModel note, final Continuation<? super Unit> $completion) {
    return write(() -> __insertionAdapterOfNoteModel.insert(note), $completion);
  }

  @Override
  public Object insertNote(final NoteModel note, final Continuation<? super Unit> $completion) {
    // Runs the same insert as insertNotes; both add a new Note row.
    return write(() -> __insertionAdapterOfNoteModel.insert(note), $completion);
  }

  @Override
  public Object updateNote(final NoteModel note, final Continuation<? super Unit> $completion) {
    // handle's count of changed rows is dropped, so callers get Unit whether or not a row matched.
    return write(() -> __updateAdapterOfNoteModel.handle(note), $completion);
  }

  @Override
  public Object saveEncryption(final EncryptionModel encryption,
      final Continuation<? super Unit> $completion) {
    return write(() -> __insertionAdapterOfEncryptionModel.insert(encryption), $completion);
  }

  @Override
  public LiveData<List<HistoryModel>> getHistory() {
    // Ties on time go to the larger id first: two rows with the same time and ids 3 and 4 are
    // listed as 4, then 3.
    return query("SELECT * FROM ScanHistory ORDER BY time DESC, id DESC", "ScanHistory", _cursor ->
        new HistoryModel(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "from")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "message")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time"))));
  }

  @Override
  public LiveData<List<HistoryModel>> getFile() {
    // Returns a second, separate LiveData over the same ScanHistory query.
    return getHistory();
  }

  @Override
  public LiveData<List<NoteModel>> getNotes() {
    // Generated keys grow with each insert, so descending userId puts the latest note first.
    return query("SELECT * FROM Note ORDER BY userId DESC", "Note", _cursor ->
        new NoteModel(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "timeInfo")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "desc")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMilis"))));
  }

  @Override
  public LiveData<List<EncryptionModel>> getMessages() {
    return query("SELECT * FROM Encryption ORDER BY time DESC, id DESC", "Encryption", _cursor ->
        new EncryptionModel(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "message")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time"))));
  }

  @Override
  public LiveData<List<PdfModel>> getAllPdf() {
    // Reads PdfFile, a table that no method of this DAO writes.
    return query("SELECT * FROM PdfFile ORDER BY time DESC, id DESC", "PdfFile", _cursor ->
        new PdfModel(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "path")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time"))));
  }

  /**
   * CoroutinesRoom.execute with inTransaction true runs the callable off the caller's thread, then
   * resumes $completion with Unit or with the thrown exception.
   */
  private Object write(final Runnable _write, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Success is marked only after the write returns, and endTransaction runs in finally. A
        // write that throws therefore skips the mark and is rolled back.
        __db.beginTransaction();
        try {
          _write.run();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  private <T> LiveData<List<T>> query(final String _sql, final String _table,
      final RowReader<T> _reader) {
    // The SQL takes no arguments, so the statement is acquired with 0 bind slots and kept for as
    // long as the returned LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the named table is watched. Any write to it invalidates the LiveData, which reruns call
    // while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {_table}, false, new Callable<List<T>>() {
      @Override
      @NonNull
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity comes from the row count; an empty table gives an empty list, never null.
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_reader.read(_cursor));
          }
          return _result;
        } finally {
          // The close sits in finally, so a reader that throws, for example on a missing column,
          // still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once the LiveData drops this callable and it is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
