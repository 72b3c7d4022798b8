package net.synevio.components.util

/**
 * Where a child teaser stands in its group, and on which side of the row, for the feed layout.
 */
enum class ChildPositionType {
    START, NORMAL, END, SINGLE
}

enum class ChildPositionSide {
    LEFT, CENTER, RIGHT
}
