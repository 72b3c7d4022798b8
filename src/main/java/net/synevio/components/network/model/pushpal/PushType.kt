package net.synevio.components.network.model.pushpal

/**
 * Kind of push event sent to the push tracking; type is the value sent.
 */
enum class PushType(val type: String) {
    NO_PUSH_OPENED("noPushOpened"),
}
