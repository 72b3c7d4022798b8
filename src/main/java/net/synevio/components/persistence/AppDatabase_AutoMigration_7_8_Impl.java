/*
 * Moves the schema from version 7 to 8 by rebuilding `ressort` through the create, copy, drop and
 * rename sequence. All eight columns are copied by name before the spec's post-migration hook is
 * called.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_7_8_Impl extends Migration {
  private final AutoMigrationSpec callback = new AppDatabase.AutoMigration7To8();

  public AppDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // `parentRessortId` is NOT NULL here, so an old row with NULL in it fails the copy and with it
    // the migration.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ressort` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT, `items` TEXT, `navigationElement` INTEGER, `trackItem` TEXT, `adobeData` TEXT, `parentRessortId` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_ressort` (`id`,`name`,`url`,`items`,`navigationElement`,`trackItem`,`adobeData`,`parentRessortId`) SELECT `id`,`name`,`url`,`items`,`navigationElement`,`trackItem`,`adobeData`,`parentRessortId` FROM `ressort`");
    db.execSQL("DROP TABLE `ressort`");
    db.execSQL("ALTER TABLE `_new_ressort` RENAME TO `ressort`");
    callback.onPostMigrate(db);
  }
}
