package net.synevio.components.network.model.common

/**
 * F+ status in the payment data; PLUS means the user has F+.
 */
enum class PlusStatus {
    PLUS,
}
