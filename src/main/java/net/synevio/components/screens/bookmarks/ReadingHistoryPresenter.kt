/*
 * Declares a deprecated presenter with no members beyond BasePresenter.
 */
package net.synevio.components.screens.bookmarks

import net.synevio.components.base.BasePresenter

@Deprecated("Create & use ReadingHistoryViewModel instead")
class ReadingHistoryPresenter : BasePresenter()
