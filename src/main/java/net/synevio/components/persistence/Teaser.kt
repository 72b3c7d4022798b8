package net.synevio.components.persistence

import androidx.room.Entity

/**
 * Listed in AppDatabase.entities; its columns id and ressortId are the ones AutoMigration7To8
 * renamed. No DAO reads or writes it.
 */
@Entity(primaryKeys = ["id", "ressortId"])
class Teaser(var id: String = "", var ressortId: String = "")
