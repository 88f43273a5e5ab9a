/*
 * Wraps one SQLite connection held in a nullable field: open() sets it and close() clears it.
 * Delete, update, updateWithConflict, insert, execSql and rawQuery all check isOpen first and
 * throw DbException(3001) when no open connection is held. Failures in open, execSql and rawQuery
 * are logged and rethrown as DbException with the cause attached. The three transaction methods
 * call the connection directly with no isOpen check, so open() must have succeeded first, or they
 * throw NullPointerException.
 */
package unnamed

import unnamed.LogUtils.debug
import android.content.Context
import org.sqlite.database.ExtraUtils
import org.sqlite.database.sqlite.SQLiteDatabase
import org.sqlite.database.sqlite.SQLiteException

// Database wrapper for SQLiteDatabase
class Database(analytics: Analytics2) {

  private val analytics: Analytics2 = analytics
  private val logger = analytics.getLogger()
  /**
   * Null until open succeeds and again after close; isOpen also reports false when this connection
   * exists but is closed.
   */
  private var database: SQLiteDatabase? = null

  /**
   * Null when no connection is held; otherwise whatever the connection exposes as its journal.
   */
  val journal: ByteArray?
    get() {
      val db = database
      return if (db != null) {
        db.journal
      } else {
        null
      }
    }

  val isOpen: Boolean
    get() = database?.isOpen ?: false

  /**
   * Where arguments are bound as their toString forms, so an Int 5 binds as "5"; the method
   * returns whatever the connection's delete returns.
   */
  fun delete(table: String, where: String?, whereArgs: List<Any>?): Int {
    if (isOpen) {
      debug(
        logger,
        "DB: delete: $table, where: $where"
      )

      return database!!.delete(
        table, where, whereArgs?.map { it.toString() }?.toTypedArray()
      )
    } else {
      throw DbException(3001)
    }
  }

  fun update(table: String, vals: ContentValues2, where: String?, whereArgs: List<Any>?): Int {
    if (isOpen) {
      debug(
        logger,
        "DB: update: $table, where: $where, vals: $vals"
      )

      return database!!.update(
        table, vals.toContentValues(), where,
        whereArgs?.map { it.toString() }?.toTypedArray()
      )
    } else {
      throw DbException(3001)
    }
  }

  /**
   * Same as update, but CONFLICT_REPLACE makes a row that breaks a uniqueness constraint replace
   * the existing row instead of failing.
   */
  fun updateWithConflict(
    table: String, vals: ContentValues2, where: String?,
    whereArgs: List<Any>?
  ): Int {
    if (isOpen) {
      debug(logger, "DB: update2: $table, where: $where, vals: $vals")

      return database!!.updateWithOnConflict(
        table, vals.toContentValues(), where,
        whereArgs?.map { it.toString() }?.toTypedArray(),
        SQLiteDatabase.CONFLICT_REPLACE
      )
    } else {
      throw DbException(3001)
    }
  }

  fun insert(table: String, vals: ContentValues2): Long {
    if (isOpen) {
      debug(
        logger,
        "DB: insert: $table, vals: $vals"
      )

      // insertOrThrow raises its own exception on failure, and that exception is not wrapped in
      // DbException here.
      return database!!.insertOrThrow(
        table, null, vals.toContentValues()
      )
    } else {
      throw DbException(3001)
    }
  }

  fun beginTransaction() {
    database!!.beginTransaction()
  }

  /**
   * Unlike the other methods, vals reach execSQL as objects, not strings; only SQLiteException is
   * turned into DbException(3002).
   */
  fun execSql(sql: String, vals: List<Any>? = null) {
    if (isOpen) {
      try {
        if (vals != null) database!!.execSQL(sql, vals.toTypedArray())
        else database!!.execSQL(sql)
      } catch (err: SQLiteException) {
        debug(
          logger,
          "execSQL: " + err.message
        )
        throw DbException(3002, err)
      }
    } else {
      throw DbException(3001)
    }
  }

  /**
   * Refuses to replace an already open connection; the mode flag depends only on readOnly and is
   * always combined with 0x10.
   */
  fun open(file: DatabaseFile, readOnly: Boolean) {
    val dbPath = file.path

    if (isOpen) {
      throw DbException(3020)
    }

    val rw = if (readOnly) {
      1
    } else {
      0x20000000
    }

    val db = try {
      SQLiteDatabase.openDatabase(
        dbPath, null,
        rw or 0x10
      )
    } catch (err: SQLiteException) {
      debug(
        logger,
        "SQLiteException: $err"
      )

      analytics.logError(
        "openOrCreate::", "path=$dbPath, err=" + err.message
      )

      throw DbException(3021, err)
    }

    // The field is set only after openDatabase returns, so a failed open leaves the wrapper
    // closed.
    database = db
  }

  /**
   * Any exception, not just SQLiteException, is logged together with the SQL text and rethrown as
   * DbException(3023) carrying that same message; on success the cursor is wrapped in
   * CursorReader.
   */
  fun rawQuery(sql: String, v: List<Any>?): CursorReader {
    if (isOpen) {
      return try {
        val cursor = database!!.rawQuery(
          sql, v?.map { it.toString() }?.toTypedArray()
        )
        CursorReader(cursor)
      } catch (err: Exception) {
        val errInfo = "SDCrq:: Error $err, while compiling $sql"
        analytics.logError("rawQuery", errInfo)
        throw DbException(3023, err, errInfo)
      }
    } else {
      throw DbException(3001)
    }
  }

  fun setTransactionSuccessful() {
    database!!.setTransactionSuccessful()
  }

  fun endTransaction() {
    database!!.endTransaction()
  }

  /**
   * The field is cleared even when the connection is already closed, so open can be called again
   * afterwards, and a second close does nothing more.
   */
  fun close() {
    if (isOpen) {
      database!!.close()
    }

    database = null
  }

  companion object {
    /**
     * A companion call that needs no instance: it hands the context to SqliteConfig and then to
     * ExtraUtils.
     */
    fun initialize(context: Context) {
      SqliteConfig.configure(context, "sqliteX")
      ExtraUtils.a(context, 1)
    }
  }
}
