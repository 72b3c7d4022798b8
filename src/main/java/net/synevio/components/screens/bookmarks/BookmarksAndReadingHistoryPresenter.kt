/*
 * Empty BasePresenter subclass, deprecated in favour of BookmarksAndReadingHistoryViewModel.
 */
package net.synevio.components.screens.bookmarks

import net.synevio.components.base.BasePresenter

@Deprecated("Use BookmarksAndReadingHistoryViewModel instead")
class BookmarksAndReadingHistoryPresenter : BasePresenter()
