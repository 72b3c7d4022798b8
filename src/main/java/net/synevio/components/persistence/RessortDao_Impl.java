/*
 * Saves, deletes and loads Ressort rows through Room. saveRessorts writes a whole list with INSERT
 * OR REPLACE, the two delete methods reuse shared prepared statements, and the three entity
 * readers map each result row back to a Ressort through one cursor converter. Writing and reading
 * share the same eight columns: feed items, track item and the adobeData object pass through
 * paired converters to text, and navigationElement is stored as 1, 0 or NULL. Every method first
 * asserts that it is not inside a suspending transaction. All but getNumberOfRessorts do their
 * work inside a database transaction that is committed only if no exception escapes.
 */
package net.synevio.components.persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.synevio.components.network.model.news.Ressort;
import net.synevio.components.persistence.typeConverters.common.AdobeDataTypeConverter;
import net.synevio.components.persistence.typeConverters.common.TrackItemTypeConverter;
import net.synevio.components.persistence.typeConverters.ressort.FeedItemsTypeConverter;

/**
 * DAO for the ressort table. The feed items, track item and Adobe data are stored as JSON strings
 * through their type converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RessortDao_Impl implements RessortDao {
  // The one database that every statement, query and transaction in this DAO runs against.
  private final RoomDatabase __db;

  // Built once in the constructor. Its bind method fills the eight placeholders in the order of
  // the INSERT column list, and insert(list) binds and executes it once for each element.
  private final EntityInsertionAdapter<Ressort> __insertionAdapterOfRessort;

  // The same converter instances serve both directions: from(...) in bind turns a field into text
  // when writing, and to(...) in the cursor converter turns the stored text back when reading, so
  // a saved ressort is read back through the matching pair.
  private final FeedItemsTypeConverter __feedItemsTypeConverter = new FeedItemsTypeConverter();

  private final TrackItemTypeConverter __trackItemTypeConverter = new TrackItemTypeConverter();

  private final AdobeDataTypeConverter __adobeDataTypeConverter = new AdobeDataTypeConverter();

  // Shared statements are compiled once and then handed out through acquire and release, so
  // repeated deletes reuse the same prepared statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRessortById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRessorts;

  public RessortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRessort = new EntityInsertionAdapter<Ressort>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that collides with a uniqueness constraint is deleted and the new
        // one is inserted, so saving a ressort with an existing key overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `ressort` (`id`,`name`,`url`,`items`,`navigationElement`,`trackItem`,`adobeData`,`parentRessortId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Ressort value) {
        // Placeholder positions are 1-based and must match the column list above. Each nullable
        // value is checked first, and null is bound with bindNull rather than passed to
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        final String _tmp;
        // If the converter returns null, the items column is stored as SQL NULL.
        _tmp = __feedItemsTypeConverter.from(value.getFeedItems());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Integer _tmp_1;
        // The Boolean has three states: true is bound as 1, false as 0 and null as NULL. The
        // reader maps any nonzero value back to true.
        if (value.getNavigationElement() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (value.getNavigationElement() ? 1 : 0);
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __trackItemTypeConverter.from(value.getTrackItem());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __adobeDataTypeConverter.from(value.getAdobeData());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getParentRessortId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentRessortId());
        }
      }
    };
    // The table is written as `ressort` in the INSERT and as Ressort here; SQLite compares table
    // names without regard to case, so both name the same table.
    this.__preparedStmtOfDeleteRessortById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Ressort where id = ?";
        return _query;
      }
    };
    // There is no WHERE clause, so every row in the table is removed.
    this.__preparedStmtOfDeleteAllRessorts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Ressort";
        return _query;
      }
    };
  }

  // The list is empty, so no converters are requested from the database; the three converters this
  // DAO needs are created directly in its fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveRessorts(final List<Ressort> ressorts) {
    // This blocking method must not be called while a suspending transaction is active, and Room's
    // check fails fast if it is.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any insert throws, endTransaction runs without
    // setTransactionSuccessful and rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRessort.insert(ressorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRessortById(final String ressortId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, or a fresh one if the shared one is in use. The
    // outer finally returns it through release even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRessortById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row in SQL, so nothing is deleted.
    if (ressortId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ressortId);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRessortById.release(_stmt);
    }
  }

  @Override
  public void deleteAllRessorts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRessorts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllRessorts.release(_stmt);
    }
  }

  @Override
  public Ressort getRessortById(final String ressortId) {
    final String _sql = "SELECT * FROM Ressort WHERE id = ?";
    // A pooled query with one argument slot is taken here. The inner finally closes the cursor and
    // releases the query before the outer finally ends the transaction.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ressortId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ressortId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Ressort _result;
        // Only the first matching row is mapped. When no row matches, for example for an unknown
        // id, the result is null and the transaction is still committed.
        if(_cursor.moveToFirst()) {
          _result = __entityCursorConverter_ressort(_cursor);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Ressort> getAllRessorts() {
    final String _sql = "SELECT * FROM Ressort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // getCount sizes the list up front. An empty table gives an empty list, never null.
        final List<Ressort> _result = new ArrayList<Ressort>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Ressort _item;
          _item = __entityCursorConverter_ressort(_cursor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getNumberOfRessorts() {
    final String _sql = "SELECT COUNT(*) FROM Ressort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here. COUNT(*) always yields one row, so the else branch only
    // covers a cursor that comes back empty.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // With three rows stored, column 0 of the single result row holds 3.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Ressort> getRessorts(final String parentRessortId) {
    // The query filters on the parentRessortId column, so it returns the child ressorts of the
    // given parent.
    final String _sql = "SELECT * FROM Ressort WHERE parentRessortId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent binds NULL. Because `parentRessortId = NULL` matches nothing in SQL, rows
    // whose parent is NULL are never returned here, and a null argument gives an empty list.
    if (parentRessortId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentRessortId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Ressort> _result = new ArrayList<Ressort>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Ressort _item;
          _item = __entityCursorConverter_ressort(_cursor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Maps the cursor's current row without moving it. Column indexes are looked up by name on every
  // call. An index of -1 means the result has no such column, and then that setter is skipped, so
  // the field keeps the value Ressort's constructor gave it.
  private Ressort __entityCursorConverter_ressort(Cursor cursor) {
    final Ressort _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    // The feed items field is stored in the column named items, not feedItems.
    final int _cursorIndexOfFeedItems = CursorUtil.getColumnIndex(cursor, "items");
    final int _cursorIndexOfNavigationElement = CursorUtil.getColumnIndex(cursor, "navigationElement");
    final int _cursorIndexOfTrackItem = CursorUtil.getColumnIndex(cursor, "trackItem");
    final int _cursorIndexOfAdobeData = CursorUtil.getColumnIndex(cursor, "adobeData");
    final int _cursorIndexOfParentRessortId = CursorUtil.getColumnIndex(cursor, "parentRessortId");
    _entity = new Ressort();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfFeedItems != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfFeedItems)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfFeedItems);
      }
      _entity.setFeedItems(__feedItemsTypeConverter.to(_tmp));
    }
    if (_cursorIndexOfNavigationElement != -1) {
      final Boolean _tmpNavigationElement;
      final Integer _tmp_1;
      // Reads the integer as nullable first so that a NULL column becomes a null Boolean instead
      // of false.
      if (cursor.isNull(_cursorIndexOfNavigationElement)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfNavigationElement);
      }
      if (_tmp_1 == null) {
        _tmpNavigationElement = null;
      } else {
        // Any nonzero value counts as true, so a stored 2 reads back as true, just like 1.
        _tmpNavigationElement = _tmp_1 != 0;
      }
      _entity.setNavigationElement(_tmpNavigationElement);
    }
    if (_cursorIndexOfTrackItem != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfTrackItem)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfTrackItem);
      }
      _entity.setTrackItem(__trackItemTypeConverter.to(_tmp_2));
    }
    if (_cursorIndexOfAdobeData != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfAdobeData)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfAdobeData);
      }
      _entity.setAdobeData(__adobeDataTypeConverter.to(_tmp_3));
    }
    if (_cursorIndexOfParentRessortId != -1) {
      final String _tmpParentRessortId;
      if (cursor.isNull(_cursorIndexOfParentRessortId)) {
        _tmpParentRessortId = null;
      } else {
        _tmpParentRessortId = cursor.getString(_cursorIndexOfParentRessortId);
      }
      _entity.setParentRessortId(_tmpParentRessortId);
    }
    return _entity;
  }
}
