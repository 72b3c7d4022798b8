package net.synevio.components.persistence

/**
 * Listed in AppDatabase's @TypeConverters. The entity fields use their own converters from
 * persistence.typeConverters, so nothing needs a conversion from this class.
 */
class TypeConverter
