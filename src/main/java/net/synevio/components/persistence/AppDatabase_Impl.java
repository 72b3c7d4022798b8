/*
 * Opens and maintains the app's SQLite file through Room. createOpenHelper wires in a delegate
 * whose createAllTables, dropAllTables, onOpen and onValidateSchema Room calls when the file is
 * created, dropped, opened or migrated. Each of the four DAO getters builds its implementation
 * once and then returns it from a volatile field, so every caller shares one DAO per database.
 * createInvalidationTracker names the nine tables whose writes notify observers, and
 * clearAllTables empties the same nine. The migration list and the type-converter map tell Room
 * which version steps it can make by itself and which converters the DAOs expect.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database behind AppDatabase, schema version 17. createAllTables holds the tables of the
 * entities listed in AppDatabase; the column layouts of article, ressort, PushChannel and
 * PushChannelGroup are the ones the auto-migrations leave behind. onValidateSchema compares every
 * table with what SQLite reports after a migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, created by the first ressortDao call. It is volatile so that a thread reading a
  // non-null value also sees the fully built object.
  private volatile RessortDao _ressortDao;

  // Filled once by articleDao and shared in the same way as _ressortDao.
  private volatile ArticleDao _articleDao;

  // Filled once by contentElementDao and shared by all callers.
  private volatile ContentElementDao _contentElementDao;

  // Filled once by pushChannelDao and shared by all callers.
  private volatile PushChannelDao _pushChannelDao;

  // Room calls this while building the database. The returned helper hands the open, create and
  // upgrade events to the RoomOpenHelper below, which forwards them to the delegate.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 17 is compared with the version stored in the file: a new file gets createAllTables
    // and then onCreate, and an older file runs the migrations. On each open the hash stored in
    // room_master_table is checked against the first hash passed after the delegate; the second is
    // the legacy form Room also accepts. A schema change made without a new version number
    // therefore fails on open instead of silently reading mismatched tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps this from failing when it runs on a file that already has the table.
        // parentRessortId is NOT NULL, so inserting a ressort whose parent id is null fails with a
        // constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ressort` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT, `items` TEXT, `navigationElement` INTEGER, `trackItem` TEXT, `adobeData` TEXT, `parentRessortId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // BreakingNews, GravityAdWall and PoolingTeaser each hold nothing but a TEXT id key, so a
        // row records only that an id is present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BreakingNews` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GravityAdWall` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key spans id and ressortId, so one teaser id can be stored once per ressort. For
        // example, (a1, home) and (a1, sport) can both exist, but a second (a1, home) conflicts
        // with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Teaser` (`id` TEXT NOT NULL, `ressortId` TEXT NOT NULL, PRIMARY KEY(`id`, `ressortId`))");
        // Only includeDetails, updated_at, hidePlista, fazPlusArticle, publishedAt and id are NOT
        // NULL; every other column accepts NULL. Validation checks nullability column by column,
        // so changing it in the entity needs a migration that rebuilds the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`includeDetails` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `department` TEXT, `keywords` TEXT, `source` TEXT, `contentElements` TEXT, `footer` TEXT, `relatedArticles` TEXT, `template` TEXT, `trackItem` TEXT, `subDepartmentRaw` TEXT, `adIdentifier` TEXT, `hidePlista` INTEGER NOT NULL, `podcastAudioInfo` TEXT, `topAd` TEXT, `bottomAd` TEXT, `isRegwallRelevant` INTEGER, `articleTokens` TEXT, `category` TEXT, `adobeData` TEXT, `id` TEXT NOT NULL, `title` TEXT, `introduction` TEXT, `articleType` TEXT, `tag` TEXT, `url` TEXT, `authors` TEXT, `teaser` TEXT, `teaserVisualization` TEXT, `header` TEXT, `fazPlusArticle` INTEGER NOT NULL, `publishedAt` INTEGER NOT NULL, `audioInfo` TEXT, `isCommentingEnabled` INTEGER, `commentPreview` TEXT, `summaryAvailable` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids larger than any it has used before, even after
        // rows are deleted. Together with autoGenerate on ContentElement.id, inserting an element
        // with id 0 lets SQLite pick the next id. images is the one NOT NULL text column here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contentElement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentType` TEXT, `html` TEXT, `adItem` TEXT, `videoId` TEXT, `videoTitle` TEXT, `videoTrackingId` TEXT, `isBlurred` INTEGER NOT NULL, `url` TEXT, `source` TEXT, `caption` TEXT, `urlMed` TEXT, `placeholderImageUrl` TEXT, `title` TEXT, `tag` TEXT, `images` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `image` TEXT, `commentPreview` TEXT, `gdprProperties` TEXT, `articleId` TEXT, `contentIndex` INTEGER NOT NULL)");
        // This lets an article's elements be looked up by articleId without scanning the whole
        // table. The index is part of the checked schema, so a migration that leaves it out fails
        // validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_contentElement_articleId` ON `contentElement` (`articleId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PoolingTeaser` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // title and description are NOT NULL, and imageUrl, newsletterId and pushProvider may be
        // NULL. No foreign key is declared on groupId, so SQLite does not tie it to any
        // PushChannelGroup row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PushChannel` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `description` TEXT NOT NULL, `newsletterId` TEXT, `groupId` INTEGER NOT NULL, `pushProvider` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PushChannelGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Creates room_master_table, where Room keeps the identity hash of the schema that wrote
        // this file.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE on a fixed row id keeps a single row, so recreating the tables
        // overwrites the stored hash instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aae37cf1237bd5ac8784fc8a5163f4bd')");
      }

      // Room calls this when it falls back to a destructive migration, then calls createAllTables
      // again. It drops the same nine tables that createAllTables makes, and IF EXISTS lets it run
      // on a file where some of them are missing.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ressort`");
        db.execSQL("DROP TABLE IF EXISTS `BreakingNews`");
        db.execSQL("DROP TABLE IF EXISTS `GravityAdWall`");
        db.execSQL("DROP TABLE IF EXISTS `Teaser`");
        db.execSQL("DROP TABLE IF EXISTS `article`");
        db.execSQL("DROP TABLE IF EXISTS `contentElement`");
        db.execSQL("DROP TABLE IF EXISTS `PoolingTeaser`");
        db.execSQL("DROP TABLE IF EXISTS `PushChannel`");
        db.execSQL("DROP TABLE IF EXISTS `PushChannelGroup`");
        // Callbacks get onDestructiveMigration after the drops, so they see a file without these
        // tables. The null check covers a database built without callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file is new, after createAllTables, so callbacks that insert initial
      // rows find the tables already in place.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker initialised before any callback runs, so a
      // query or write made inside onOpen already goes through this database and reaches
      // observers.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops FTS sync triggers so that they cannot fire while migration steps rewrite tables.
      // None of these nine tables is an FTS table, so there are no triggers to remove, and
      // onPostMigrate has nothing to re-create.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Room runs this after migrating. It builds the expected TableInfo of each table in turn and
      // returns at the first mismatch. A false result makes Room refuse to open the file and throw
      // an exception carrying the message, so a migration that left any table different is caught
      // before a DAO touches it.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column is given its name, type, notNull flag, primary-key position, default value
        // and origin. Position 1 marks the only key column, and 0 marks a column outside the key.
        // The capacity, eight, is the ressort column count.
        final HashMap<String, TableInfo.Column> _columnsRessort = new HashMap<String, TableInfo.Column>(8);
        _columnsRessort.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRessort.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRessort.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRessort.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRessort.put("navigationElement", new TableInfo.Column("navigationElement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRessort.put("trackItem", new TableInfo.Column("trackItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRessort.put("adobeData", new TableInfo.Column("adobeData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true matches the NOT NULL of parentRessortId in createAllTables. If a migration
        // had added the column as nullable, the comparison would fail here.
        _columnsRessort.put("parentRessortId", new TableInfo.Column("parentRessortId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. TableInfo compares index sets, so an index that
        // a migration adds to ressort on its own also counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRessort = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRessort = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRessort = new TableInfo("ressort", _columnsRessort, _foreignKeysRessort, _indicesRessort);
        final TableInfo _existingRessort = TableInfo.read(db, "ressort");
        if (!_infoRessort.equals(_existingRessort)) {
          // The message names the table and its entity class and prints both layouts, so the
          // failing column can be read straight from the error.
          return new RoomOpenHelper.ValidationResult(false, "ressort(net.synevio.components.network.model.news.Ressort).\n"
                  + " Expected:\n" + _infoRessort + "\n"
                  + " Found:\n" + _existingRessort);
        }
        // One column: id as TEXT, NOT NULL and the sole key column.
        final HashMap<String, TableInfo.Column> _columnsBreakingNews = new HashMap<String, TableInfo.Column>(1);
        _columnsBreakingNews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreakingNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreakingNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreakingNews = new TableInfo("BreakingNews", _columnsBreakingNews, _foreignKeysBreakingNews, _indicesBreakingNews);
        final TableInfo _existingBreakingNews = TableInfo.read(db, "BreakingNews");
        if (!_infoBreakingNews.equals(_existingBreakingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "BreakingNews(net.synevio.components.persistence.BreakingNews).\n"
                  + " Expected:\n" + _infoBreakingNews + "\n"
                  + " Found:\n" + _existingBreakingNews);
        }
        // Same one-column check as BreakingNews, for GravityAdWall.
        final HashMap<String, TableInfo.Column> _columnsGravityAdWall = new HashMap<String, TableInfo.Column>(1);
        _columnsGravityAdWall.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGravityAdWall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGravityAdWall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGravityAdWall = new TableInfo("GravityAdWall", _columnsGravityAdWall, _foreignKeysGravityAdWall, _indicesGravityAdWall);
        final TableInfo _existingGravityAdWall = TableInfo.read(db, "GravityAdWall");
        if (!_infoGravityAdWall.equals(_existingGravityAdWall)) {
          return new RoomOpenHelper.ValidationResult(false, "GravityAdWall(net.synevio.components.persistence.GravityAdWall).\n"
                  + " Expected:\n" + _infoGravityAdWall + "\n"
                  + " Found:\n" + _existingGravityAdWall);
        }
        // Key positions 1 and 2 follow the order in PRIMARY KEY(`id`, `ressortId`), which is how
        // the composite key of createAllTables is expressed here.
        final HashMap<String, TableInfo.Column> _columnsTeaser = new HashMap<String, TableInfo.Column>(2);
        _columnsTeaser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeaser.put("ressortId", new TableInfo.Column("ressortId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeaser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeaser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeaser = new TableInfo("Teaser", _columnsTeaser, _foreignKeysTeaser, _indicesTeaser);
        final TableInfo _existingTeaser = TableInfo.read(db, "Teaser");
        if (!_infoTeaser.equals(_existingTeaser)) {
          return new RoomOpenHelper.ValidationResult(false, "Teaser(net.synevio.components.persistence.Teaser).\n"
                  + " Expected:\n" + _infoTeaser + "\n"
                  + " Found:\n" + _existingTeaser);
        }
        // 36 columns. They sit in a map keyed by name, so their order in the file does not matter;
        // names, types, nullability and key position do.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(36);
        _columnsArticle.put("includeDetails", new TableInfo.Column("includeDetails", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("contentElements", new TableInfo.Column("contentElements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("relatedArticles", new TableInfo.Column("relatedArticles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("trackItem", new TableInfo.Column("trackItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("subDepartmentRaw", new TableInfo.Column("subDepartmentRaw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("adIdentifier", new TableInfo.Column("adIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("hidePlista", new TableInfo.Column("hidePlista", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("podcastAudioInfo", new TableInfo.Column("podcastAudioInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("topAd", new TableInfo.Column("topAd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("bottomAd", new TableInfo.Column("bottomAd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("isRegwallRelevant", new TableInfo.Column("isRegwallRelevant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("articleTokens", new TableInfo.Column("articleTokens", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("adobeData", new TableInfo.Column("adobeData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id carries key position 1 even though it sits in the middle of the column list.
        _columnsArticle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("articleType", new TableInfo.Column("articleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("authors", new TableInfo.Column("authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("teaserVisualization", new TableInfo.Column("teaserVisualization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("fazPlusArticle", new TableInfo.Column("fazPlusArticle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("publishedAt", new TableInfo.Column("publishedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("audioInfo", new TableInfo.Column("audioInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("isCommentingEnabled", new TableInfo.Column("isCommentingEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("commentPreview", new TableInfo.Column("commentPreview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("summaryAvailable", new TableInfo.Column("summaryAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(db, "article");
        if (!_infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "article(net.synevio.components.network.model.news.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // 23 columns. id is an INTEGER with notNull true and key position 1, matching INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsContentElement = new HashMap<String, TableInfo.Column>(23);
        _columnsContentElement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("adItem", new TableInfo.Column("adItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("videoTitle", new TableInfo.Column("videoTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("videoTrackingId", new TableInfo.Column("videoTrackingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("isBlurred", new TableInfo.Column("isBlurred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("urlMed", new TableInfo.Column("urlMed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("placeholderImageUrl", new TableInfo.Column("placeholderImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // images is the only TEXT column of contentElement marked notNull, so every stored element
        // must have a value for it.
        _columnsContentElement.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("commentPreview", new TableInfo.Column("commentPreview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("gdprProperties", new TableInfo.Column("gdprProperties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("articleId", new TableInfo.Column("articleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentElement.put("contentIndex", new TableInfo.Column("contentIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentElement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentElement = new HashSet<TableInfo.Index>(1);
        // The expected index is non-unique, on articleId in ascending order, and has the same name
        // that CREATE INDEX uses in createAllTables. A migration that drops or renames it fails
        // here.
        _indicesContentElement.add(new TableInfo.Index("index_contentElement_articleId", false, Arrays.asList("articleId"), Arrays.asList("ASC")));
        final TableInfo _infoContentElement = new TableInfo("contentElement", _columnsContentElement, _foreignKeysContentElement, _indicesContentElement);
        final TableInfo _existingContentElement = TableInfo.read(db, "contentElement");
        if (!_infoContentElement.equals(_existingContentElement)) {
          return new RoomOpenHelper.ValidationResult(false, "contentElement(net.synevio.components.network.model.news.ContentElement).\n"
                  + " Expected:\n" + _infoContentElement + "\n"
                  + " Found:\n" + _existingContentElement);
        }
        final HashMap<String, TableInfo.Column> _columnsPoolingTeaser = new HashMap<String, TableInfo.Column>(1);
        _columnsPoolingTeaser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoolingTeaser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoolingTeaser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoolingTeaser = new TableInfo("PoolingTeaser", _columnsPoolingTeaser, _foreignKeysPoolingTeaser, _indicesPoolingTeaser);
        final TableInfo _existingPoolingTeaser = TableInfo.read(db, "PoolingTeaser");
        if (!_infoPoolingTeaser.equals(_existingPoolingTeaser)) {
          return new RoomOpenHelper.ValidationResult(false, "PoolingTeaser(net.synevio.components.persistence.PoolingTeaser).\n"
                  + " Expected:\n" + _infoPoolingTeaser + "\n"
                  + " Found:\n" + _existingPoolingTeaser);
        }
        // Seven columns. title and description must be notNull, and pushProvider is checked as a
        // nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPushChannel = new HashMap<String, TableInfo.Column>(7);
        _columnsPushChannel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushChannel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushChannel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushChannel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushChannel.put("newsletterId", new TableInfo.Column("newsletterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushChannel.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushChannel.put("pushProvider", new TableInfo.Column("pushProvider", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushChannel = new TableInfo("PushChannel", _columnsPushChannel, _foreignKeysPushChannel, _indicesPushChannel);
        final TableInfo _existingPushChannel = TableInfo.read(db, "PushChannel");
        if (!_infoPushChannel.equals(_existingPushChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "PushChannel(net.synevio.components.persistence.model.PushChannel).\n"
                  + " Expected:\n" + _infoPushChannel + "\n"
                  + " Found:\n" + _existingPushChannel);
        }
        // The id here is INTEGER; apart from contentElement, every other table's id is TEXT.
        final HashMap<String, TableInfo.Column> _columnsPushChannelGroup = new HashMap<String, TableInfo.Column>(2);
        _columnsPushChannelGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushChannelGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushChannelGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushChannelGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushChannelGroup = new TableInfo("PushChannelGroup", _columnsPushChannelGroup, _foreignKeysPushChannelGroup, _indicesPushChannelGroup);
        final TableInfo _existingPushChannelGroup = TableInfo.read(db, "PushChannelGroup");
        if (!_infoPushChannelGroup.equals(_existingPushChannelGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "PushChannelGroup(net.synevio.components.persistence.model.PushChannelGroup).\n"
                  + " Expected:\n" + _infoPushChannelGroup + "\n"
                  + " Found:\n" + _existingPushChannelGroup);
        }
        // Reached only when all nine tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aae37cf1237bd5ac8784fc8a5163f4bd", "a4ea8a379e5f4d891329eeb6afc0cfc8");
    // config.name names the database file, and a null name gives an in-memory database. The
    // callback is the RoomOpenHelper built above, which routes the helper's events to the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // there and not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes are reported to observing queries; a table left out would
  // change without waking its observers. The empty maps say there are no FTS shadow tables and no
  // views to map onto base tables.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ressort","BreakingNews","GravityAdWall","Teaser","article","contentElement","PoolingTeaser","PushChannel","PushChannelGroup");
  }

  // Deletes every row from the nine tables but keeps the schema and the stored hash.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes run in one transaction, so an exception rolls every table back. No
      // foreign keys are declared, so the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ressort`");
      _db.execSQL("DELETE FROM `BreakingNews`");
      _db.execSQL("DELETE FROM `GravityAdWall`");
      _db.execSQL("DELETE FROM `Teaser`");
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `contentElement`");
      _db.execSQL("DELETE FROM `PoolingTeaser`");
      _db.execSQL("DELETE FROM `PushChannel`");
      _db.execSQL("DELETE FROM `PushChannelGroup`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint writes the pending pages back into the main file before the file is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened one, the nested
      // endTransaction leaves it open, VACUUM is skipped, and the freed space stays in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room checks these
  // against the converters given to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RessortDao.class, RessortDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentElementDao.class, ContentElementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushChannelDao.class, PushChannelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty, because none of the auto-migrations below needs a spec object, so the builder must
  // supply none.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Room combines these steps with any migrations given to the builder. A version step that
  // neither covers, such as 6 to 7, leaves files at that version unable to reach 17 unless
  // destructive fallback is enabled. The spec map goes unused because no step needs a spec.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_9_10_Impl());
    // A file at version 13 reaches 17 in this single step, without passing through 14, 15 or 16.
    _autoMigrations.add(new AppDatabase_AutoMigration_13_17_Impl());
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read serves every call after the first. The second check
  // inside the lock stops two threads that both saw null from building two instances.
  @Override
  public RessortDao ressortDao() {
    if (_ressortDao != null) {
      return _ressortDao;
    } else {
      synchronized(this) {
        if(_ressortDao == null) {
          _ressortDao = new RessortDao_Impl(this);
        }
        return _ressortDao;
      }
    }
  }

  // Same lazy, locked creation as ressortDao, for the article DAO.
  @Override
  public ArticleDao articleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  // Same lazy, locked creation as ressortDao, for the content element DAO.
  @Override
  public ContentElementDao contentElementDao() {
    if (_contentElementDao != null) {
      return _contentElementDao;
    } else {
      synchronized(this) {
        if(_contentElementDao == null) {
          _contentElementDao = new ContentElementDao_Impl(this);
        }
        return _contentElementDao;
      }
    }
  }

  // Same lazy, locked creation as ressortDao, for the push channel DAO.
  @Override
  public PushChannelDao pushChannelDao() {
    if (_pushChannelDao != null) {
      return _pushChannelDao;
    } else {
      synchronized(this) {
        if(_pushChannelDao == null) {
          _pushChannelDao = new PushChannelDao_Impl(this);
        }
        return _pushChannelDao;
      }
    }
  }
}
