/*
 * Empty presenter created by ReadingHistoryContentFragment; ReadingHistoryContentViewModel holds
 * the logic.
 */
package net.synevio.components.screens.bookmarks

import net.synevio.components.base.BasePresenter

@Deprecated(message = "Use ReadingHistoryContentViewModel instead")
class ReadingHistoryContentPresenter : BasePresenter()
