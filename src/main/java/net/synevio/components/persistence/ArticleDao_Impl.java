/*
 * Stores news Article objects in a local SQLite table named article and reads them back,
 * implementing the ArticleDao operations on a Room database. Writes go through one insertion
 * adapter whose bind method flattens each Article into 36 positional parameters, turning nested
 * objects into strings with the converter fields and booleans into 0 or 1. Reads reverse that
 * mapping column by column: each Article is built from id, title and introduction, and its
 * remaining properties are filled in through setters. Every write runs inside a database
 * transaction that commits only when the statement completes without throwing. The converters, the
 * insertion adapter and the delete-all statement are created once per DAO and shared by all calls.
 */
package net.synevio.components.persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.synevio.components.network.model.news.Article;
import net.synevio.components.persistence.typeConverters.article.ArticleTokensTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ArticleTypeTypeConverter;
import net.synevio.components.persistence.typeConverters.article.AudioInfoTypeConverter;
import net.synevio.components.persistence.typeConverters.article.AuthorsTypeConverter;
import net.synevio.components.persistence.typeConverters.article.ContentElementTypeConverter;
import net.synevio.components.persistence.typeConverters.article.FooterTypeConverter;
import net.synevio.components.persistence.typeConverters.article.HeaderTypeConverter;
import net.synevio.components.persistence.typeConverters.article.PodcastAudioInfoTypeConverter;
import net.synevio.components.persistence.typeConverters.article.RelatedArticlesTypeConverter;
import net.synevio.components.persistence.typeConverters.article.TeaserTypeConverter;
import net.synevio.components.persistence.typeConverters.article.TeaserVisualizationTypeConverter;
import net.synevio.components.persistence.typeConverters.common.AdobeDataTypeConverter;
import net.synevio.components.persistence.typeConverters.common.CommentPreviewTypeConverter;
import net.synevio.components.persistence.typeConverters.common.TrackItemTypeConverter;
import net.synevio.components.persistence.typeConverters.contentElement.AdItemTypeConverter;

/**
 * Holds no article data of its own, only the database handle, the converters and the reusable
 * statements; all article state lives in the article table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  // Database handle used for transactions, queries and statement compilation; every DAO method
  // first checks through it that it is not running inside a suspending transaction.
  private final RoomDatabase __db;

  // Builds and reuses the INSERT OR REPLACE statement for article rows; both save methods pass
  // their input through it, so any change to the table's columns must be made both in its query
  // string and in the matching bind indices.
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  // Each converter turns one nested Article property into a String for storage with from() and
  // back with to(); all of them are created here with new, and getRequiredConverters accordingly
  // reports none that must be supplied from outside.
  private final FooterTypeConverter __footerTypeConverter = new FooterTypeConverter();

  private final RelatedArticlesTypeConverter __relatedArticlesTypeConverter = new RelatedArticlesTypeConverter();

  private final TrackItemTypeConverter __trackItemTypeConverter = new TrackItemTypeConverter();

  private final PodcastAudioInfoTypeConverter __podcastAudioInfoTypeConverter = new PodcastAudioInfoTypeConverter();

  // One instance serves two columns: bind uses it for both the top and the bottom ad items
  // (parameters 15 and 16), and the readers use it for topAd and bottomAd alike.
  private final AdItemTypeConverter __adItemTypeConverter = new AdItemTypeConverter();

  private final ArticleTokensTypeConverter __articleTokensTypeConverter = new ArticleTokensTypeConverter();

  private final AdobeDataTypeConverter __adobeDataTypeConverter = new AdobeDataTypeConverter();

  private final ArticleTypeTypeConverter __articleTypeTypeConverter = new ArticleTypeTypeConverter();

  private final AuthorsTypeConverter __authorsTypeConverter = new AuthorsTypeConverter();

  private final TeaserTypeConverter __teaserTypeConverter = new TeaserTypeConverter();

  private final TeaserVisualizationTypeConverter __teaserVisualizationTypeConverter = new TeaserVisualizationTypeConverter();

  private final HeaderTypeConverter __headerTypeConverter = new HeaderTypeConverter();

  private final AudioInfoTypeConverter __audioInfoTypeConverter = new AudioInfoTypeConverter();

  private final CommentPreviewTypeConverter __commentPreviewTypeConverter = new CommentPreviewTypeConverter();

  private final ContentElementTypeConverter __contentElementTypeConverter = new ContentElementTypeConverter();

  // Holds the DELETE FROM article statement so deleteAll can reuse one compiled statement across
  // calls through acquire and release instead of compiling it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Wires the insertion adapter and the delete-all statement to the given database; each supplies
  // its SQL text through a createQuery override, and the helpers compile it when they need a
  // statement.
  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      protected String createQuery() {
        // The columns are listed in the order the bind method uses, so the nth name here receives
        // parameter n; for example id is the 21st column and is bound at index 21, title at 22. OR
        // REPLACE means that a row clashing with an existing one on a unique or primary key
        // constraint replaces it instead of making the insert fail.
        return "INSERT OR REPLACE INTO `article` (`includeDetails`,`updated_at`,`department`,`keywords`,`source`,`contentElements`,`footer`,`relatedArticles`,`template`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`articleTokens`,`category`,`adobeData`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`teaser`,`teaserVisualization`,`header`,`fazPlusArticle`,`publishedAt`,`audioInfo`,`isCommentingEnabled`,`commentPreview`,`summaryAvailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Article into the 36 parameters of the insert. Strings and converter results are
      // bound as text, or as SQL NULL when null; primitive booleans become 1 or 0; the two long
      // values are bound directly; and the three nullable Boolean properties keep a third state by
      // binding NULL. Parameters are bound strictly by position, so reordering the column list
      // without changing these indices would store values in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Article value) {
        // Primitive boolean, so this column is never written as NULL: true is stored as 1, false
        // as 0.
        final int _tmp;
        _tmp = value.getIncludesDetails() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Stored as a plain long with no conversion; getAll and getArticle read it back with
        // getLong.
        stmt.bindLong(2, value.getUpdatedAt());
        // Plain string properties skip the converters; a null value becomes SQL NULL, which the
        // readers turn back into null.
        if (value.getDepartment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartment());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeywords());
        }
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        final String _tmp_1;
        // The converter's result, not the property itself, is tested for null, so anything the
        // converter returns null for is stored as SQL NULL instead of being passed to bindString.
        _tmp_1 = __contentElementTypeConverter.from(value.getContentElements());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        // Footer, related articles and the later nested properties follow the same pattern:
        // convert with from(), then bind NULL or the text.
        _tmp_2 = __footerTypeConverter.from(value.getFooter());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __relatedArticlesTypeConverter.from(value.getRelatedArticles());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getMTemplate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMTemplate());
        }
        final String _tmp_4;
        // The getter and the column differ in name: this value goes to trackItem, and the readers
        // restore it through setRessortTrackItem.
        _tmp_4 = __trackItemTypeConverter.from(value.getRessortTrackItem());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.getSubDepartmentRaw() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubDepartmentRaw());
        }
        if (value.getAdIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdIdentifier());
        }
        final int _tmp_5;
        // This flag goes to parameter 13, whose column name differs from the getter; the readers
        // look it up by that column name and pass it to the matching setter.
        _tmp_5 = value.isHideTaboola() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final String _tmp_6;
        _tmp_6 = __podcastAudioInfoTypeConverter.from(value.getPodcastAudioInfo());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        // Top and bottom ad items share one converter instance, so a change in that converter's
        // output format affects both columns at once.
        _tmp_7 = __adItemTypeConverter.from(value.getTopAdItem());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __adItemTypeConverter.from(value.getBottomAdItem());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        // Nullable Boolean: null stays NULL rather than falling back to false, so a later read can
        // tell an unknown value from false; for example null is stored as NULL, Boolean.TRUE as 1,
        // Boolean.FALSE as 0.
        final Integer _tmp_9;
        if (value.isRegwallRelevant() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = (value.isRegwallRelevant() ? 1 : 0);
        }
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_9);
        }
        final String _tmp_10;
        // Stored in the column named articleTokens and read back through setTokens.
        _tmp_10 = __articleTokensTypeConverter.from(value.getTokens());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        if (value.getCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCategory());
        }
        final String _tmp_11;
        _tmp_11 = __adobeDataTypeConverter.from(value.getAdobeData());
        if (_tmp_11 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_11);
        }
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTitle());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIntroduction());
        }
        final String _tmp_12;
        // The article type goes through its own converter into the articleType column and comes
        // back through setType.
        _tmp_12 = __articleTypeTypeConverter.from(value.getType());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_12);
        }
        if (value.getTag() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTag());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUrl());
        }
        final String _tmp_13;
        // Authors are stored as one converter-produced text value in the authors column of the
        // same row; this DAO has no separate table for them.
        _tmp_13 = __authorsTypeConverter.from(value.getAuthors());
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = __teaserTypeConverter.from(value.getTeaser());
        if (_tmp_14 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_14);
        }
        final String _tmp_15;
        _tmp_15 = __teaserVisualizationTypeConverter.from(value.getTeaserVisualization());
        if (_tmp_15 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_15);
        }
        final String _tmp_16;
        _tmp_16 = __headerTypeConverter.from(value.getHeader());
        if (_tmp_16 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_16);
        }
        final int _tmp_17;
        // Primitive boolean bound as 1 or 0 at parameter 31, followed directly by the long at
        // parameter 32.
        _tmp_17 = value.isFazPlusArticle() ? 1 : 0;
        stmt.bindLong(31, _tmp_17);
        stmt.bindLong(32, value.getPublishedAt());
        final String _tmp_18;
        _tmp_18 = __audioInfoTypeConverter.from(value.getAudioInfo());
        if (_tmp_18 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_18);
        }
        final Integer _tmp_19;
        if (value.isCommentingEnabled() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = (value.isCommentingEnabled() ? 1 : 0);
        }
        if (_tmp_19 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_19);
        }
        final String _tmp_20;
        // The comment preview is likewise kept as one converted string in its own column.
        _tmp_20 = __commentPreviewTypeConverter.from(value.getCommentPreview());
        if (_tmp_20 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_20);
        }
        // Last of the three nullable flags; parameter 36 is the final placeholder, matching the 36
        // columns listed in createQuery.
        final Integer _tmp_21;
        if (value.getSummaryAvailable() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = (value.getSummaryAvailable() ? 1 : 0);
        }
        if (_tmp_21 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_21);
        }
      }
    };
    // The delete-all statement has no parameters, so one compiled instance can be reused unchanged
    // on every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A DELETE with no WHERE clause removes every row of the table but leaves the table itself
        // in place.
        final String _query = "DELETE FROM article";
        return _query;
      }
    };
  }

  // Reports no converters that must be handed in from outside; every converter used by this DAO is
  // constructed in its own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces a single article. The transaction commits only if setTransactionSuccessful
  // is reached; if insert throws, endTransaction in the finally block rolls the change back and
  // the exception propagates to the caller.
  @Override
  public void saveArticle(final Article article) {
    // Fails fast when called from within a suspending Room transaction, where this blocking call
    // is not permitted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticle.insert(article);
      // Marks the transaction for commit; endTransaction then commits, whereas without this line
      // the insert would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction never stays open after the call
      // returns or throws.
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every article is stored or, when any
  // insert throws, none are; an empty list commits a transaction that changes nothing.
  @Override
  public void saveArticles(final List<Article> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter iterates the list and binds each Article through the same reused statement,
      // one row per element.
      __insertionAdapterOfArticle.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every article row. The statement is acquired before the transaction and released in
  // the outer finally, so it is handed back even when the delete or the commit throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // Opened inside the outer try so the release still runs if beginning the transaction throws.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Without this release the shared statement would stay marked as in use, and later calls
      // would compile a fresh copy instead of reusing it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every article whose id is not in keep, building the IN list at call time because its
  // length depends on the input. For keep = ["a", "b"] the SQL becomes DELETE FROM article WHERE
  // id NOT IN (?,?), with "a" bound at index 1 and "b" at index 2, so the rows with id a or b
  // survive and all others are removed.
  @Override
  public void deleteAllExceptKeepList(final List<String> keep) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM article WHERE id NOT IN (");
    final int _inputSize = keep.size();
    // Appends one question mark per element, comma-separated; with an empty list nothing is
    // appended and the clause reads NOT IN (), which SQLite accepts and which is true for every
    // row, so all articles are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the list; for three ids the final SQL is DELETE FROM article WHERE id NOT IN (?,?,?).
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled freshly on each call rather than shared, since the SQL text changes with the size
    // of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Parameters are 1-based, so the first id goes to index 1 and index n holds the nth element in
    // iteration order.
    int _argIndex = 1;
    for (String _item : keep) {
      // A null entry is bound as SQL NULL rather than skipped, so the number of bound values stays
      // equal to the number of placeholders.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction starts; only the delete itself runs inside it and is
    // rolled back if it throws.
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every row of the article table into a new list, one Article per row in the order the
  // cursor returns them; an empty table yields an empty list, not null. Nested properties are
  // rebuilt from their stored text by each converter's to() method.
  @Override
  public List<Article> getAll() {
    final String _sql = "SELECT * FROM article";
    // Pooled query object with zero arguments; release in the finally block returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor rather than a copied one, and null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order of columns in SELECT * does not matter; a
      // renamed or missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      // All indices are resolved once per query here rather than once per row inside the loop.
      final int _cursorIndexOfIncludesDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "includeDetails");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfContentElements = CursorUtil.getColumnIndexOrThrow(_cursor, "contentElements");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
      final int _cursorIndexOfRelatedArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedArticles");
      final int _cursorIndexOfMTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfRessortTrackItem = CursorUtil.getColumnIndexOrThrow(_cursor, "trackItem");
      final int _cursorIndexOfSubDepartmentRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "subDepartmentRaw");
      final int _cursorIndexOfAdIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "adIdentifier");
      final int _cursorIndexOfHideTaboola = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePlista");
      final int _cursorIndexOfPodcastAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastAudioInfo");
      final int _cursorIndexOfTopAdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "topAd");
      final int _cursorIndexOfBottomAdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomAd");
      final int _cursorIndexOfRegwallRelevant = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegwallRelevant");
      final int _cursorIndexOfTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTokens");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAdobeData = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfTeaserVisualization = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserVisualization");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfFazPlusArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "fazPlusArticle");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
      final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "audioInfo");
      final int _cursorIndexOfCommentingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentingEnabled");
      final int _cursorIndexOfCommentPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "commentPreview");
      final int _cursorIndexOfSummaryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryAvailable");
      // The cursor's row count presizes the list so adding rows does not reallocate it.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      // moveToNext starts before the first row, so the body runs once per row and not at all for
      // an empty table.
      while (_cursor.moveToNext()) {
        final String _tmpId;
        // The three constructor columns are read first, each with an isNull check so that a NULL
        // is passed on as a Java null.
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
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        // id, title and introduction are the constructor's arguments and every other property is
        // set afterwards, so the Article constructor's parameter order must stay id, title,
        // introduction.
        final Article _item = new Article(_tmpId,_tmpTitle,_tmpIntroduction);
        final boolean _tmpIncludesDetails;
        // Primitive boolean column read with getInt: any non-zero value becomes true, so both 1
        // and 2 would read as true, and 0 reads as false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncludesDetails);
        _tmpIncludesDetails = _tmp != 0;
        _item.setIncludesDetails(_tmpIncludesDetails);
        final long _tmpUpdatedAt;
        // The long column has no null check; it is read as-is into the primitive property.
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        _item.setDepartment(_tmpDepartment);
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmpKeywords = null;
        } else {
          _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        _item.setKeywords(_tmpKeywords);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        // Converter columns are read as raw strings, or null for SQL NULL, and to() rebuilds the
        // property; what to() returns for null input decides how a missing value appears on the
        // Article.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentElements)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentElements);
        }
        _item.setContentElements(__contentElementTypeConverter.to(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFooter)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFooter);
        }
        _item.setFooter(__footerTypeConverter.to(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRelatedArticles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRelatedArticles);
        }
        _item.setRelatedArticles(__relatedArticlesTypeConverter.to(_tmp_3));
        final String _tmpMTemplate;
        if (_cursor.isNull(_cursorIndexOfMTemplate)) {
          _tmpMTemplate = null;
        } else {
          _tmpMTemplate = _cursor.getString(_cursorIndexOfMTemplate);
        }
        _item.setMTemplate(_tmpMTemplate);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRessortTrackItem)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRessortTrackItem);
        }
        _item.setRessortTrackItem(__trackItemTypeConverter.to(_tmp_4));
        final String _tmpSubDepartmentRaw;
        if (_cursor.isNull(_cursorIndexOfSubDepartmentRaw)) {
          _tmpSubDepartmentRaw = null;
        } else {
          _tmpSubDepartmentRaw = _cursor.getString(_cursorIndexOfSubDepartmentRaw);
        }
        _item.setSubDepartmentRaw(_tmpSubDepartmentRaw);
        final String _tmpAdIdentifier;
        if (_cursor.isNull(_cursorIndexOfAdIdentifier)) {
          _tmpAdIdentifier = null;
        } else {
          _tmpAdIdentifier = _cursor.getString(_cursorIndexOfAdIdentifier);
        }
        _item.setAdIdentifier(_tmpAdIdentifier);
        final boolean _tmpHideTaboola;
        final int _tmp_5;
        // Read by the column's own name, which differs from the setter that receives it; decoded
        // like the other primitive flags.
        _tmp_5 = _cursor.getInt(_cursorIndexOfHideTaboola);
        _tmpHideTaboola = _tmp_5 != 0;
        _item.setHideTaboola(_tmpHideTaboola);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPodcastAudioInfo)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPodcastAudioInfo);
        }
        _item.setPodcastAudioInfo(__podcastAudioInfoTypeConverter.to(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTopAdItem)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTopAdItem);
        }
        _item.setTopAdItem(__adItemTypeConverter.to(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBottomAdItem)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBottomAdItem);
        }
        _item.setBottomAdItem(__adItemTypeConverter.to(_tmp_8));
        // Nullable flags take two steps: NULL becomes a null Integer and then a null Boolean,
        // otherwise 0 gives false and any other value true, keeping the three states written by
        // bind.
        final Boolean _tmpIsRegwallRelevant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfRegwallRelevant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfRegwallRelevant);
        }
        if (_tmp_9 == null) {
          _tmpIsRegwallRelevant = null;
        } else {
          _tmpIsRegwallRelevant = _tmp_9 != 0;
        }
        // The Boolean passed here may be null, true or false.
        _item.setRegwallRelevant(_tmpIsRegwallRelevant);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTokens)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTokens);
        }
        _item.setTokens(__articleTokensTypeConverter.to(_tmp_10));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAdobeData)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAdobeData);
        }
        _item.setAdobeData(__adobeDataTypeConverter.to(_tmp_11));
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfType);
        }
        // The stored text from articleType is turned back into the article type by its converter.
        _item.setType(__articleTypeTypeConverter.to(_tmp_12));
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfAuthors);
        }
        // Authors text goes back through the same converter that produced it in bind.
        _item.setAuthors(__authorsTypeConverter.to(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfTeaser)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfTeaser);
        }
        _item.setTeaser(__teaserTypeConverter.to(_tmp_14));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTeaserVisualization)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTeaserVisualization);
        }
        _item.setTeaserVisualization(__teaserVisualizationTypeConverter.to(_tmp_15));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfHeader);
        }
        _item.setHeader(__headerTypeConverter.to(_tmp_16));
        final boolean _tmpFazPlusArticle;
        final int _tmp_17;
        // Same 1/0 decoding as the other primitive flags, here for the value bound at insert
        // parameter 31.
        _tmp_17 = _cursor.getInt(_cursorIndexOfFazPlusArticle);
        _tmpFazPlusArticle = _tmp_17 != 0;
        _item.setFazPlusArticle(_tmpFazPlusArticle);
        final long _tmpPublishedAt;
        // Read straight into a long, mirroring the direct bindLong at insert time.
        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
        _item.setPublishedAt(_tmpPublishedAt);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAudioInfo)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfAudioInfo);
        }
        _item.setAudioInfo(__audioInfoTypeConverter.to(_tmp_18));
        final Boolean _tmpIsCommentingEnabled;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCommentingEnabled)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfCommentingEnabled);
        }
        if (_tmp_19 == null) {
          _tmpIsCommentingEnabled = null;
        } else {
          _tmpIsCommentingEnabled = _tmp_19 != 0;
        }
        _item.setCommentingEnabled(_tmpIsCommentingEnabled);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCommentPreview)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCommentPreview);
        }
        _item.setCommentPreview(__commentPreviewTypeConverter.to(_tmp_20));
        final Boolean _tmpSummaryAvailable;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfSummaryAvailable)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfSummaryAvailable);
        }
        if (_tmp_21 == null) {
          _tmpSummaryAvailable = null;
        } else {
          _tmpSummaryAvailable = _tmp_21 != 0;
        }
        // Last setter; the row is complete after this and goes into the result list.
        _item.setSummaryAvailable(_tmpSummaryAvailable);
        // Each Article is fully populated before being added, so the list never holds half-filled
        // objects.
        _result.add(_item);
      }
      // The returned list is a fresh ArrayList, created in this call and handed to the caller.
      return _result;
    } finally {
      // Cursor first, then the pooled query, both in finally so an exception while mapping a row
      // still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one article by id and maps it exactly as getAll does, returning null when no row
  // matches. A null articleId is bound as SQL NULL, and since id = NULL is never true in SQL, the
  // result is then null.
  @Override
  public Article getArticle(final String articleId) {
    final String _sql = "SELECT * FROM article WHERE id = ?";
    // The 1 reserves one argument slot for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Parameter index 1 refers to the single placeholder in the WHERE clause.
      _statement.bindString(_argIndex, articleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are repeated because each query gets its own cursor and no indices are
      // kept between calls.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfIncludesDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "includeDetails");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfContentElements = CursorUtil.getColumnIndexOrThrow(_cursor, "contentElements");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
      final int _cursorIndexOfRelatedArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedArticles");
      final int _cursorIndexOfMTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfRessortTrackItem = CursorUtil.getColumnIndexOrThrow(_cursor, "trackItem");
      final int _cursorIndexOfSubDepartmentRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "subDepartmentRaw");
      final int _cursorIndexOfAdIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "adIdentifier");
      final int _cursorIndexOfHideTaboola = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePlista");
      final int _cursorIndexOfPodcastAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastAudioInfo");
      final int _cursorIndexOfTopAdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "topAd");
      final int _cursorIndexOfBottomAdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomAd");
      final int _cursorIndexOfRegwallRelevant = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegwallRelevant");
      final int _cursorIndexOfTokens = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTokens");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAdobeData = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "articleType");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfTeaserVisualization = CursorUtil.getColumnIndexOrThrow(_cursor, "teaserVisualization");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfFazPlusArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "fazPlusArticle");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
      final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "audioInfo");
      final int _cursorIndexOfCommentingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentingEnabled");
      final int _cursorIndexOfCommentPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "commentPreview");
      final int _cursorIndexOfSummaryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryAvailable");
      final Article _result;
      // Only the first row is mapped; if more than one row shared an id, the others would be
      // ignored.
      if(_cursor.moveToFirst()) {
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
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        // Same construction order as in getAll: constructor arguments first, then setters for the
        // remaining columns.
        _result = new Article(_tmpId,_tmpTitle,_tmpIntroduction);
        final boolean _tmpIncludesDetails;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncludesDetails);
        _tmpIncludesDetails = _tmp != 0;
        _result.setIncludesDetails(_tmpIncludesDetails);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        _result.setDepartment(_tmpDepartment);
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmpKeywords = null;
        } else {
          _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        _result.setKeywords(_tmpKeywords);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContentElements)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContentElements);
        }
        _result.setContentElements(__contentElementTypeConverter.to(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFooter)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFooter);
        }
        _result.setFooter(__footerTypeConverter.to(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRelatedArticles)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRelatedArticles);
        }
        _result.setRelatedArticles(__relatedArticlesTypeConverter.to(_tmp_3));
        final String _tmpMTemplate;
        if (_cursor.isNull(_cursorIndexOfMTemplate)) {
          _tmpMTemplate = null;
        } else {
          _tmpMTemplate = _cursor.getString(_cursorIndexOfMTemplate);
        }
        _result.setMTemplate(_tmpMTemplate);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRessortTrackItem)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRessortTrackItem);
        }
        _result.setRessortTrackItem(__trackItemTypeConverter.to(_tmp_4));
        final String _tmpSubDepartmentRaw;
        if (_cursor.isNull(_cursorIndexOfSubDepartmentRaw)) {
          _tmpSubDepartmentRaw = null;
        } else {
          _tmpSubDepartmentRaw = _cursor.getString(_cursorIndexOfSubDepartmentRaw);
        }
        _result.setSubDepartmentRaw(_tmpSubDepartmentRaw);
        final String _tmpAdIdentifier;
        if (_cursor.isNull(_cursorIndexOfAdIdentifier)) {
          _tmpAdIdentifier = null;
        } else {
          _tmpAdIdentifier = _cursor.getString(_cursorIndexOfAdIdentifier);
        }
        _result.setAdIdentifier(_tmpAdIdentifier);
        final boolean _tmpHideTaboola;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHideTaboola);
        _tmpHideTaboola = _tmp_5 != 0;
        _result.setHideTaboola(_tmpHideTaboola);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPodcastAudioInfo)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPodcastAudioInfo);
        }
        _result.setPodcastAudioInfo(__podcastAudioInfoTypeConverter.to(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTopAdItem)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTopAdItem);
        }
        _result.setTopAdItem(__adItemTypeConverter.to(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBottomAdItem)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBottomAdItem);
        }
        _result.setBottomAdItem(__adItemTypeConverter.to(_tmp_8));
        final Boolean _tmpIsRegwallRelevant;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfRegwallRelevant)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfRegwallRelevant);
        }
        if (_tmp_9 == null) {
          _tmpIsRegwallRelevant = null;
        } else {
          _tmpIsRegwallRelevant = _tmp_9 != 0;
        }
        _result.setRegwallRelevant(_tmpIsRegwallRelevant);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTokens)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTokens);
        }
        _result.setTokens(__articleTokensTypeConverter.to(_tmp_10));
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAdobeData)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAdobeData);
        }
        _result.setAdobeData(__adobeDataTypeConverter.to(_tmp_11));
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(__articleTypeTypeConverter.to(_tmp_12));
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _result.setTag(_tmpTag);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _result.setAuthors(__authorsTypeConverter.to(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfTeaser)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfTeaser);
        }
        _result.setTeaser(__teaserTypeConverter.to(_tmp_14));
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTeaserVisualization)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTeaserVisualization);
        }
        _result.setTeaserVisualization(__teaserVisualizationTypeConverter.to(_tmp_15));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfHeader);
        }
        _result.setHeader(__headerTypeConverter.to(_tmp_16));
        final boolean _tmpFazPlusArticle;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfFazPlusArticle);
        _tmpFazPlusArticle = _tmp_17 != 0;
        _result.setFazPlusArticle(_tmpFazPlusArticle);
        final long _tmpPublishedAt;
        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
        _result.setPublishedAt(_tmpPublishedAt);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAudioInfo)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfAudioInfo);
        }
        _result.setAudioInfo(__audioInfoTypeConverter.to(_tmp_18));
        final Boolean _tmpIsCommentingEnabled;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCommentingEnabled)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfCommentingEnabled);
        }
        if (_tmp_19 == null) {
          _tmpIsCommentingEnabled = null;
        } else {
          _tmpIsCommentingEnabled = _tmp_19 != 0;
        }
        _result.setCommentingEnabled(_tmpIsCommentingEnabled);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCommentPreview)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCommentPreview);
        }
        _result.setCommentPreview(__commentPreviewTypeConverter.to(_tmp_20));
        final Boolean _tmpSummaryAvailable;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfSummaryAvailable)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfSummaryAvailable);
        }
        if (_tmp_21 == null) {
          _tmpSummaryAvailable = null;
        } else {
          _tmpSummaryAvailable = _tmp_21 != 0;
        }
        _result.setSummaryAvailable(_tmpSummaryAvailable);
      } else {
        // No matching row: the caller receives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as getAll, so the pooled query can be reused by the next lookup.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the id of every stored article without building Article objects, so none of the
  // converters run; an empty table gives an empty list.
  @Override
  public List<String> getAvailableArticleIds() {
    // Selecting only the id column lets the loop read it at index 0 instead of looking it up by
    // name.
    final String _sql = "SELECT id FROM article";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count, as in getAll.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // Same loop shape as getAll: zero iterations for an empty table.
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL id is added to the list as null, so the result always has exactly one entry per
        // row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, matching the other query methods.
      _statement.release();
    }
  }
}
