package net.synevio.components.network.model.snacks

/**
 * How a filter image is cropped.
 */
enum class CroppingType {
    DEFAULT,
    ROUNDED,
}
