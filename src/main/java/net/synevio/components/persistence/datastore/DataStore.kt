package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The one preferences DataStore of the app; every *DataStore class reads and edits its keys here.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

@JvmName("dataStoreOf")
fun Context.getDataStore(): DataStore<Preferences> = dataStore

@JvmName("dataStoreFor")
fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
