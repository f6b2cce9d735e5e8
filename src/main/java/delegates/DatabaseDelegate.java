/*
 * Supplies Room's open helper with the schema of up to seven tables and the hooks it runs on
 * create, drop and open. createAllTables and dropAllTables both walk the first tableCount entries
 * of CREATE and TABLES, so the two arrays must keep the same table at the same index. onOpen hands
 * the opened SupportSQLiteDatabase to the RoomDatabase and starts its invalidation tracker. The
 * version given to the super constructor is the schema version the open helper works with.
 */
package delegates;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;

/**
 * Creates, drops and opens the tables of MessageDB (tableCount of them) at the given version.
 */
public final class DatabaseDelegate extends RoomOpenHelper.Delegate {
  /**
   * Table names in the same order as CREATE. dropAllTables wraps each one in backticks.
   */
  public static final String[] TABLES = {"QrCode", "Note", "Encrypted", "ScanHistory", "ScanFile", "PdfFile", "Encryption"};

  private static final String[] CREATE = {
      "CREATE TABLE IF NOT EXISTS `QrCode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Note` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `timeInfo` TEXT NOT NULL, `desc` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Encrypted` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ScanHistory` (`from` TEXT NOT NULL, `message` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `ScanFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `PdfFile` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `Encryption` (`title` TEXT NOT NULL, `message` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL)"};

  private final RoomDatabase database;
  /**
   * This is how many tables to create or drop, counted from the start of both arrays. It must lie
   * between 0 and 7, or the loops throw ArrayIndexOutOfBoundsException. For example, 3 handles
   * only QrCode, Note and Encrypted.
   */
  private final int tableCount;

  public DatabaseDelegate(RoomDatabase database, int tableCount, int version) {
    super(version);
    this.database = database;
    this.tableCount = tableCount;
  }

  @Override
  public void createAllTables(@NonNull SupportSQLiteDatabase db) {
    // Because each statement uses IF NOT EXISTS, this can run on a database that already holds
    // some of the tables without failing.
    for (int i = 0; i < tableCount; i++) {
      db.execSQL(CREATE[i]);
    }
  }

  @Override
  public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
    for (int i = 0; i < tableCount; i++) {
      // IF EXISTS lets the drop run even when a table was never created.
      db.execSQL("DROP TABLE IF EXISTS `" + TABLES[i] + "`");
    }
  }

  /**
   * Nothing extra runs after the tables are first created; the tables themselves come from
   * createAllTables.
   */
  @Override
  public void onCreate(@NonNull SupportSQLiteDatabase db) {
  }

  /**
   * Does what Room's generated delegate does from inside the database class: keeps the open
   * database (the field is protected, hence the reflection) and starts the invalidation tracker,
   * so that observed queries refresh after each write.
   */
  @Override
  public void onOpen(@NonNull SupportSQLiteDatabase db) {
    try {
      Field field = RoomDatabase.class.getDeclaredField("mDatabase");
      field.setAccessible(true);
      field.set(database, db);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // This runs after mDatabase is set, so the database and its tracker both use this same db.
    database.getInvalidationTracker().internalInit$room_runtime_release(db);
  }
}
