package net.synevio.components.util

/**
 * Registered in Koin (ConverterDefinition) without dependencies. No caller of the library uses a
 * member of it, so it holds none.
 */
class Converter
