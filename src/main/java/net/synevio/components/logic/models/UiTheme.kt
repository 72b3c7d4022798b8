package net.synevio.components.logic.models

/**
 * The app's colour theme; SYSTEM follows the device setting.
 */
enum class UiTheme {
    LIGHT,
    DARK,
    SYSTEM,
}
