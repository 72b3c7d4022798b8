/*
 * Stores and reads push channels and their groups through Room. The constructor builds two INSERT
 * OR REPLACE adapters, one per table, and the save methods run them inside a write transaction.
 * The two delete methods keep only the ids the caller lists. The read methods return one channel,
 * a channel's groupId, or groups each paired with their channels. The grouped reads take two
 * steps: __readPushChannelGroupWithChannels first collects the distinct group ids from the group
 * cursor, then the fetch method loads every matching channel in one IN query. The reads run
 * without a transaction, while every save and delete runs in a write transaction, except
 * updatePushChannelsAndGroups, which relies on withTransaction.
 */
package net.synevio.components.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.synevio.components.persistence.model.PushChannel;
import net.synevio.components.persistence.model.PushChannelGroup;
import net.synevio.components.persistence.model.PushChannelGroupWithChannels;

/**
 * DAO for the PushChannel and PushChannelGroup tables. Every method suspends and runs its
 * statement on Room's executors through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushChannelDao_Impl implements PushChannelDao {
  // Every statement, transaction and compiled query in this class goes through this database. The
  // constructor also passes it to both insertion adapters.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every savePushChannels call. Because of OR
  // REPLACE, a channel whose row conflicts on a key overwrites the old row instead of failing.
  private final EntityInsertionAdapter<PushChannel> __insertionAdapterOfPushChannel;

  private final EntityInsertionAdapter<PushChannelGroup> __insertionAdapterOfPushChannelGroup;

  public PushChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushChannel = new EntityInsertionAdapter<PushChannel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 7 used in bind below. Reordering one
        // without the other would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `PushChannel` (`id`,`title`,`imageUrl`,`description`,`newsletterId`,`groupId`,`pushProvider`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, PushChannel value) {
        // Each nullable String field binds SQL NULL when it is null and its text otherwise. The
        // same pattern repeats for indexes 2 to 5.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getNewsletterId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewsletterId());
        }
        // groupId is a primitive int, so it is always bound and can never be NULL.
        stmt.bindLong(6, value.getGroupId());
        // pushProvider is a nullable Integer. It binds NULL or its value widened to a long.
        if (value.getPushProvider() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPushProvider());
        }
      }
    };
    this.__insertionAdapterOfPushChannelGroup = new EntityInsertionAdapter<PushChannelGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The name may be null, but the id is a primitive int and is always bound.
        return "INSERT OR REPLACE INTO `PushChannelGroup` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, PushChannelGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  // Returns an empty list because every column here is a plain String or int, so the DAO needs no
  // type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The true argument marks this as a transactional write for CoroutinesRoom. The whole list is
  // inserted inside one transaction, so either every channel is written or none is.
  @Override
  public Object savePushChannels(final List<PushChannel> channels,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPushChannel.insert(channels);
          // If insert throws, this call is skipped, and endTransaction in the finally block rolls
          // back the rows already inserted.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object savePushChannelGroups(final List<PushChannelGroup> groups,
      final Continuation<? super Unit> $completion) {
    // Same pattern as savePushChannels, applied to the PushChannelGroup adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPushChannelGroup.insert(groups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePushChannelsAndGroups(final List<PushChannelGroup> groups,
      final List<PushChannel> channels, final Continuation<? super Unit> $completion) {
    // withTransaction runs the interface's own body for this method in one suspending transaction.
    // Every DAO call made inside that body therefore commits together or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PushChannelDao.DefaultImpls.updatePushChannelsAndGroups(PushChannelDao_Impl.this, groups, channels, __cont), $completion);
  }

  // Deletes every group whose id is absent from idsToKeep. For example, idsToKeep [1, 3] builds
  // DELETE FROM PushChannelGroup WHERE id NOT IN (?,?) and binds 1 and 3. With rows 1, 2 and 3 in
  // the table, only row 2 is removed.
  @Override
  public Object deletePushChannelGroups(final List<Integer> idsToKeep,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM PushChannelGroup WHERE id NOT IN (");
        final int _inputSize = idsToKeep.size();
        // Adds one placeholder per list element. The loop below binds them in the same order,
        // starting at index 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : idsToKeep) {
          // A null element binds NULL. Under SQL three-valued logic, NOT IN then yields NULL
          // instead of true for ids that are not listed, so those rows are kept.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts, and only its
        // execution runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Mirrors deletePushChannelGroups for the String ids of channels. For example, keeping ["a"]
  // removes every channel except "a".
  @Override
  public Object deletePushChannels(final List<String> idsToKeep,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM PushChannel WHERE id NOT IN (");
        final int _inputSize = idsToKeep.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : idsToKeep) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A read without a transaction. The cancellation signal is handed to CoroutinesRoom so the call
  // can be tied to coroutine cancellation. The result is null when no row matches.
  @Override
  public Object getPushChannel(final String channelId,
      final Continuation<? super PushChannel> $completion) {
    final String _sql = "SELECT * FROM PushChannel WHERE id = ?";
    // acquire takes a pooled query object sized for one argument. release in the finally block
    // returns it, so it must not be used after the call finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PushChannel>() {
      @Override
      @Nullable
      public PushChannel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNewsletterId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletterId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfPushProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "pushProvider");
          final PushChannel _result;
          // Only the first row is read. With no row, the method returns null instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpNewsletterId;
            if (_cursor.isNull(_cursorIndexOfNewsletterId)) {
              _tmpNewsletterId = null;
            } else {
              _tmpNewsletterId = _cursor.getString(_cursorIndexOfNewsletterId);
            }
            final int _tmpGroupId;
            // Read without a null check because the PushChannel field is a primitive int.
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final Integer _tmpPushProvider;
            if (_cursor.isNull(_cursorIndexOfPushProvider)) {
              _tmpPushProvider = null;
            } else {
              _tmpPushProvider = _cursor.getInt(_cursorIndexOfPushProvider);
            }
            // The argument order must match the PushChannel constructor: id, title, imageUrl,
            // description, newsletterId, groupId, pushProvider.
            _result = new PushChannel(_tmpId,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpNewsletterId,_tmpGroupId,_tmpPushProvider);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every group with its channel list. Both this method and
  // getPushChannelGroupWithChannels build their result through __readPushChannelGroupWithChannels.
  @Override
  public Object getPushChannelGroupsWithChannels(
      final Continuation<? super List<PushChannelGroupWithChannels>> $completion) {
    final String _sql = "SELECT * FROM PushChannelGroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PushChannelGroupWithChannels>>() {
      @Override
      @NonNull
      public List<PushChannelGroupWithChannels> call() throws Exception {
        // The third argument is true here, unlike in the single-row reads. This cursor is walked
        // twice while another query runs in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          return __readPushChannelGroupWithChannels(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same reader as getPushChannelGroupsWithChannels, so the result is a list. It is empty
  // when no group has the given id.
  @Override
  public Object getPushChannelGroupWithChannels(final int groupId,
      final Continuation<? super List<PushChannelGroupWithChannels>> $completion) {
    final String _sql = "SELECT * FROM PushChannelGroup WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PushChannelGroupWithChannels>>() {
      @Override
      @NonNull
      public List<PushChannelGroupWithChannels> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          return __readPushChannelGroupWithChannels(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Selects only groupId, which sits at cursor index 0. The result is null when no channel has the
  // id and also when the column holds NULL.
  @Override
  public Object getGroupIdForChannel(final String channelId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT groupId FROM PushChannel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The column is checked for NULL because the return type is a nullable Integer, not an
            // int.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Works in two passes over the group cursor. The first pass registers each group id as a key
  // with an empty list. The relation fetch then fills those lists. The second pass builds one
  // PushChannelGroupWithChannels per row.
  private List<PushChannelGroupWithChannels> __readPushChannelGroupWithChannels(
      @NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    // Maps a group id to the list of channels whose groupId equals it. The fetch method fills the
    // lists in place.
    final LongSparseArray<ArrayList<PushChannel>> _collectionChannels = new LongSparseArray<ArrayList<PushChannel>>();
    while (_cursor.moveToNext()) {
      final long _tmpKey;
      _tmpKey = _cursor.getLong(_cursorIndexOfId);
      // When several rows carry the same id, this check keeps one shared list for them instead of
      // replacing it.
      if (!_collectionChannels.containsKey(_tmpKey)) {
        _collectionChannels.put(_tmpKey, new ArrayList<PushChannel>());
      }
    }
    // Rewinds the cursor to before the first row, so the second moveToNext loop starts again at
    // row one.
    _cursor.moveToPosition(-1);
    __fetchRelationshipPushChannelAsnetSynevioComponentsPersistenceModelPushChannel(_collectionChannels);
    // Sized to the cursor's row count because each row adds exactly one item.
    final List<PushChannelGroupWithChannels> _result = new ArrayList<PushChannelGroupWithChannels>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final PushChannelGroupWithChannels _item;
      final PushChannelGroup _tmpGroup;
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      final String _tmpName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
      _tmpGroup = new PushChannelGroup(_tmpId,_tmpName);
      final ArrayList<PushChannel> _tmpChannelsCollection;
      final long _tmpKey_1;
      _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
      // The lookup always finds a list, since the first pass put a key for every row's id. A group
      // with no channels gets an empty list, not null.
      _tmpChannelsCollection = _collectionChannels.get(_tmpKey_1);
      _item = new PushChannelGroupWithChannels(_tmpGroup,_tmpChannelsCollection);
      _result.add(_item);
    }
    return _result;
  }

  // Adds to each list in _map the channels whose groupId equals that list's key. It returns early
  // on an empty map, so it never builds an IN () query.
  private void __fetchRelationshipPushChannelAsnetSynevioComponentsPersistenceModelPushChannel(
      @NonNull final LongSparseArray<ArrayList<PushChannel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // When there are more keys than the bind parameter limit allows, RelationUtil splits the map
    // into smaller maps. It calls this method again for each one, so every query stays within the
    // limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipPushChannelAsnetSynevioComponentsPersistenceModelPushChannel(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`imageUrl`,`description`,`newsletterId`,`groupId`,`pushProvider` FROM `PushChannel` WHERE `groupId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is exactly one bound argument per map key, with no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order. They fill the placeholders appended above one by
    // one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is absent. In that case the method returns and
      // every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "groupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order in the SELECT above, so they must change
      // whenever that list changes.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfNewsletterId = 4;
      final int _cursorIndexOfGroupId = 5;
      final int _cursorIndexOfPushProvider = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null lookup means the row's groupId is not a key in this map. Such a row is skipped
        // rather than attached to any group.
        final ArrayList<PushChannel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PushChannel _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpNewsletterId;
          if (_cursor.isNull(_cursorIndexOfNewsletterId)) {
            _tmpNewsletterId = null;
          } else {
            _tmpNewsletterId = _cursor.getString(_cursorIndexOfNewsletterId);
          }
          final int _tmpGroupId;
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          final Integer _tmpPushProvider;
          if (_cursor.isNull(_cursorIndexOfPushProvider)) {
            _tmpPushProvider = null;
          } else {
            _tmpPushProvider = _cursor.getInt(_cursorIndexOfPushProvider);
          }
          _item_1 = new PushChannel(_tmpId,_tmpTitle,_tmpImageUrl,_tmpDescription,_tmpNewsletterId,_tmpGroupId,_tmpPushProvider);
          // Channels are appended in the order the cursor returns them. The query has no ORDER BY,
          // so that order is whatever SQLite produces.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
