/*
 * Moves the schema from version 5 to 6 by rebuilding `article` and `contentElement`. Each table
 * goes through the same create, copy, drop and rename sequence. The `contentElement` index is then
 * created again and the spec's post-migration hook is called. Both copies list the same columns on
 * each side, so every row keeps its values, primary keys included.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  private final AutoMigrationSpec callback = new AppDatabase.AutoMigration5To6();

  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // `relatedArticles` is NOT NULL in the new table. Any existing row with NULL there makes the
    // INSERT below fail with a constraint error, which stops the migration.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_article` (`includeDetails` INTEGER NOT NULL, `publishedAt` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `department` TEXT, `source` TEXT, `contentElements` TEXT, `footer` TEXT, `relatedArticles` TEXT NOT NULL, `template` TEXT, `trackItem` TEXT, `subDepartmentRaw` TEXT, `adIdentifier` TEXT, `hidePlista` INTEGER NOT NULL, `audioInfo` TEXT, `podcastAudioInfo` TEXT, `topAd` TEXT, `bottomAd` TEXT, `isRegwallRelevant` INTEGER, `isCommentingEnabled` INTEGER, `commentPreview` TEXT, `id` TEXT NOT NULL, `title` TEXT, `introduction` TEXT, `articleType` TEXT, `tag` TEXT, `url` TEXT, `authors` TEXT, `teaser` TEXT, `teaserVisualization` TEXT, `header` TEXT, `plusShareToken` TEXT, `fazPlusArticle` INTEGER NOT NULL, `category` TEXT, `adobeData` TEXT, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_article` (`includeDetails`,`publishedAt`,`updated_at`,`department`,`source`,`contentElements`,`footer`,`relatedArticles`,`template`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`audioInfo`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`isCommentingEnabled`,`commentPreview`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`teaser`,`teaserVisualization`,`header`,`plusShareToken`,`fazPlusArticle`,`category`,`adobeData`) SELECT `includeDetails`,`publishedAt`,`updated_at`,`department`,`source`,`contentElements`,`footer`,`relatedArticles`,`template`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`audioInfo`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`isCommentingEnabled`,`commentPreview`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`teaser`,`teaserVisualization`,`header`,`plusShareToken`,`fazPlusArticle`,`category`,`adobeData` FROM `article`");
    db.execSQL("DROP TABLE `article`");
    db.execSQL("ALTER TABLE `_new_article` RENAME TO `article`");
    // `images`, `isBlurred`, `width` and `height` are NOT NULL, so a source row with NULL in any
    // of them fails the copy. Because the copy supplies `id` explicitly, existing ids are kept
    // rather than reassigned by AUTOINCREMENT.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_contentElement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentType` TEXT, `html` TEXT, `adItem` TEXT, `videoId` TEXT, `videoTitle` TEXT, `chapter3` TEXT, `isBlurred` INTEGER NOT NULL, `url` TEXT, `source` TEXT, `caption` TEXT, `urlMed` TEXT, `placeholderImageUrl` TEXT, `title` TEXT, `tag` TEXT, `images` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `image` TEXT, `commentPreview` TEXT, `articleId` TEXT)");
    db.execSQL("INSERT INTO `_new_contentElement` (`id`,`contentType`,`html`,`adItem`,`videoId`,`videoTitle`,`chapter3`,`isBlurred`,`url`,`source`,`caption`,`urlMed`,`placeholderImageUrl`,`title`,`tag`,`images`,`width`,`height`,`image`,`commentPreview`,`articleId`) SELECT `id`,`contentType`,`html`,`adItem`,`videoId`,`videoTitle`,`chapter3`,`isBlurred`,`url`,`source`,`caption`,`urlMed`,`placeholderImageUrl`,`title`,`tag`,`images`,`width`,`height`,`image`,`commentPreview`,`articleId` FROM `contentElement`");
    // Dropping `contentElement` also drops the indexes defined on it, which is why the index is
    // created again after the rename.
    db.execSQL("DROP TABLE `contentElement`");
    db.execSQL("ALTER TABLE `_new_contentElement` RENAME TO `contentElement`");
    // Index on `articleId`. IF NOT EXISTS lets the statement succeed if an index with this name is
    // already present.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_contentElement_articleId` ON `contentElement` (`articleId`)");
    // Runs last, after both tables are rebuilt and the index exists.
    callback.onPostMigrate(db);
  }
}
