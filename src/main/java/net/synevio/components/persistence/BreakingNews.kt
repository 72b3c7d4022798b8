package net.synevio.components.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Listed in AppDatabase.entities; AutoMigration13To17 drops its table, and no DAO reads or writes
 * it.
 */
@Entity
class BreakingNews(@PrimaryKey var id: String = "")
