/*
 * Pairs each start type with a fixed integer code and supports looking one up by that code.
 */
package net.synevio.components.login

enum class StartType(val value: Int) {
    LOGIN(1),
    REGISTRATION(2);

    companion object {
        private val VALUES = values()

        @Suppress("unused")
        fun getByValue(value: Int) = VALUES.firstOrNull { it.value == value }
    }
}
