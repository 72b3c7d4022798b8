/*
 * Holds an empty placeholder presenter that BookmarksContentFragment still creates.
 */
package net.synevio.components.screens.bookmarks

import net.synevio.components.base.BasePresenter

@Deprecated("Use BookmarksContentViewModel instead")
class BookmarksContentPresenter : BasePresenter() {

}
