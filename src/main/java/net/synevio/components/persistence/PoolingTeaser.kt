package net.synevio.components.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Listed in AppDatabase.entities; no DAO reads or writes it.
 */
@Entity
class PoolingTeaser(@PrimaryKey var id: String = "")
