/*
 * Moves the schema from version 10 to 11 by adding a nullable `keywords` text column to `article`,
 * which existing rows receive as NULL.
 */
package net.synevio.components.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_10_11_Impl extends Migration {
  public AppDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `article` ADD COLUMN `keywords` TEXT DEFAULT NULL");
  }
}
