/*
 * Moves the schema from version 13 straight to 17 in one step. It first adds `articleTokens` to
 * `article`. It then rebuilds the table into a layout that has `articleTokens` but no
 * `plusShareToken`. Finally it hands the database to the spec object for its post-migration step.
 * Copy, drop and rename must stay in that order, because the old table must still exist while rows
 * are read from it.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_13_17_Impl extends Migration {
  /**
   * Spec instance whose onPostMigrate runs only after every SQL statement above has completed, so
   * an exception in any earlier statement skips it.
   */
  private final AutoMigrationSpec callback = new AppDatabase.AutoMigration13To17();

  public AppDatabase_AutoMigration_13_17_Impl() {
    super(13, 17);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `article` ADD COLUMN `articleTokens` TEXT DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_article` (`includeDetails` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `department` TEXT, `keywords` TEXT, `source` TEXT, `contentElements` TEXT, `footer` TEXT, `relatedArticles` TEXT, `template` TEXT, `trackItem` TEXT, `subDepartmentRaw` TEXT, `adIdentifier` TEXT, `hidePlista` INTEGER NOT NULL, `podcastAudioInfo` TEXT, `topAd` TEXT, `bottomAd` TEXT, `isRegwallRelevant` INTEGER, `articleTokens` TEXT, `category` TEXT, `adobeData` TEXT, `id` TEXT NOT NULL, `title` TEXT, `introduction` TEXT, `articleType` TEXT, `tag` TEXT, `url` TEXT, `authors` TEXT, `teaser` TEXT, `teaserVisualization` TEXT, `header` TEXT, `fazPlusArticle` INTEGER NOT NULL, `publishedAt` INTEGER NOT NULL, `audioInfo` TEXT, `isCommentingEnabled` INTEGER, `commentPreview` TEXT, `summaryAvailable` INTEGER, PRIMARY KEY(`id`))");
    // Neither `articleTokens` nor `plusShareToken` is in the copy list, so every row gets NULL in
    // `articleTokens`. `plusShareToken` values are discarded when the old table is dropped.
    db.execSQL("INSERT INTO `_new_article` (`includeDetails`,`updated_at`,`department`,`keywords`,`source`,`contentElements`,`footer`,`relatedArticles`,`template`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`category`,`adobeData`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`teaser`,`teaserVisualization`,`header`,`fazPlusArticle`,`publishedAt`,`audioInfo`,`isCommentingEnabled`,`commentPreview`,`summaryAvailable`) SELECT `includeDetails`,`updated_at`,`department`,`keywords`,`source`,`contentElements`,`footer`,`relatedArticles`,`template`,`trackItem`,`subDepartmentRaw`,`adIdentifier`,`hidePlista`,`podcastAudioInfo`,`topAd`,`bottomAd`,`isRegwallRelevant`,`category`,`adobeData`,`id`,`title`,`introduction`,`articleType`,`tag`,`url`,`authors`,`teaser`,`teaserVisualization`,`header`,`fazPlusArticle`,`publishedAt`,`audioInfo`,`isCommentingEnabled`,`commentPreview`,`summaryAvailable` FROM `article`");
    db.execSQL("DROP TABLE `article`");
    db.execSQL("ALTER TABLE `_new_article` RENAME TO `article`");
    callback.onPostMigrate(db);
  }
}
