/*
 * Defines the Room database over nine entity classes and exposes four DAOs through which the rest
 * of the persistence code reads and writes. Room generates the implementation from these
 * annotations. The version number and the auto-migration list decide how an older installed schema
 * is upgraded, and exportSchema keeps the schema files that auto-migrations compare between
 * versions. Each nested spec class only carries the table deletions and column renames that Room
 * cannot infer on its own.
 */
package net.synevio.components.persistence

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.RenameColumn
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.persistence.model.PushChannel
import net.synevio.components.persistence.model.PushChannelGroup

/**
 * These names are constants because annotation arguments must be compile-time constants.
 */
private const val TABLE_NAME_ARTICLE = "article"
private const val TABLE_NAME_PUSH_CHANNEL = "PushChannel"
private const val COLUMN_NAME_NEWSLETTER_URL = "newsletterUrl"

/**
 * Each AutoMigration needs the exported schemas of both its from and to versions. A spec is only
 * needed where a change is ambiguous, such as a dropped table or a renamed column.
 */
@Database(
    entities = [
        Ressort::class,
        BreakingNews::class,
        GravityAdWall::class,
        Teaser::class,
        Article::class,
        ContentElement::class,
        PoolingTeaser::class,
        PushChannel::class,
        PushChannelGroup::class,
    ],
    version = 17,
    autoMigrations = [
        AutoMigration(from = 5, to = 6, spec = AppDatabase.AutoMigration5To6::class),
        AutoMigration(from = 7, to = 8, spec = AppDatabase.AutoMigration7To8::class),
        AutoMigration(from = 9, to = 10, spec = AppDatabase.AutoMigration9To10::class),
        AutoMigration(from = 13, to = 17, spec = AppDatabase.AutoMigration13To17::class),
    ],
    exportSchema = true
)

/**
 * Converters listed here apply to every entity and DAO of this database, so Room can store field
 * types it cannot map to columns directly.
 */
@TypeConverters(value = [
    TypeConverter::class,
    EnumTypeConverter::class,
    BreakingNewsLinkTypeConverter::class,
    GravityAdWallTypeConverter::class,
    TextTypeConverter::class,
])
abstract class AppDatabase : RoomDatabase() {

    abstract fun ressortDao(): RessortDao
    abstract fun articleDao(): ArticleDao
    abstract fun contentElementDao(): ContentElementDao
    abstract fun pushChannelDao(): PushChannelDao

    /**
     * Going from 5 to 6 drops the whole push channel table and the newsletter URL column of the
     * article table. Room refuses ambiguous removals unless they are declared like this.
     */
    @DeleteTable(tableName = TABLE_NAME_PUSH_CHANNEL)
    @DeleteColumn(columnName = COLUMN_NAME_NEWSLETTER_URL, tableName = TABLE_NAME_ARTICLE)
    class AutoMigration5To6 : AutoMigrationSpec

    /**
     * Declaring these renames keeps the existing Teaser values under the new names. Without them
     * Room cannot tell a rename from a dropped column plus a new column.
     */
    @RenameColumn.Entries(
        RenameColumn(
            tableName = "Teaser",
            fromColumnName = "uniqueID",
            toColumnName = "id",
        ),
        RenameColumn(
            tableName = "Teaser",
            fromColumnName = "uniqueRessortId",
            toColumnName = "ressortId",
        )
    )
    class AutoMigration7To8 : AutoMigrationSpec

    /**
     * An empty spec means the 9 to 10 changes are ones Room infers by itself.
     */
    class AutoMigration9To10 : AutoMigrationSpec

    /**
     * Both tables are dropped in the single step that spans versions 13 to 17.
     */
    @DeleteTable(tableName = "BreakingNews")
    @DeleteTable(tableName = "GravityAdWall")
    class AutoMigration13To17 : AutoMigrationSpec
}
