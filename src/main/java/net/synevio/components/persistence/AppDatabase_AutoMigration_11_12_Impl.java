/*
 * Moves the schema from version 11 to 12 by adding a nullable integer `summaryAvailable` column to
 * `article`, which existing rows receive as NULL.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_11_12_Impl extends Migration {
  public AppDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `article` ADD COLUMN `summaryAvailable` INTEGER DEFAULT NULL");
  }
}
