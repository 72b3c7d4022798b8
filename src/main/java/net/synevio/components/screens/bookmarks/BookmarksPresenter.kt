package net.synevio.components.screens.bookmarks

import net.synevio.components.base.BasePresenter

// TODO Create & use BookmarksViewModel instead
@Deprecated("Create & use BookmarksViewModel instead")
class BookmarksPresenter : BasePresenter() {

}
