/*
 * Enumerates three detail screen kinds: NORMAL, GALLERY and VIDEO.
 */
package net.synevio.components.screens.articledetail

enum class DetailScreenType {
    NORMAL,
    GALLERY,
    VIDEO;
}
