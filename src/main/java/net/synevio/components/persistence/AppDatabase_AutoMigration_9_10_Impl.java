/*
 * Moves the schema from version 9 to 10. `PushChannel` gains `newsletterId` and is rebuilt into a
 * layout without `newsletterUrl`, after which the spec's post-migration hook runs.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_9_10_Impl extends Migration {
  private final AutoMigrationSpec callback = new AppDatabase.AutoMigration9To10();

  public AppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `PushChannel` ADD COLUMN `newsletterId` TEXT DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PushChannel` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `description` TEXT NOT NULL, `newsletterId` TEXT, `groupId` INTEGER NOT NULL, `pushProvider` INTEGER, PRIMARY KEY(`id`))");
    // Neither `newsletterUrl` nor `newsletterId` is copied. `newsletterUrl` values are lost with
    // the old table, and every row gets NULL in `newsletterId`.
    db.execSQL("INSERT INTO `_new_PushChannel` (`id`,`title`,`imageUrl`,`description`,`groupId`,`pushProvider`) SELECT `id`,`title`,`imageUrl`,`description`,`groupId`,`pushProvider` FROM `PushChannel`");
    db.execSQL("DROP TABLE `PushChannel`");
    db.execSQL("ALTER TABLE `_new_PushChannel` RENAME TO `PushChannel`");
    callback.onPostMigrate(db);
  }
}
