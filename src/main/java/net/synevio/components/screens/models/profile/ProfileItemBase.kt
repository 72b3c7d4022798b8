/*
 * Recycler item for one profile section. It copies the section's texts into fields the layout
 * binds to and derives visibility flags from the section's type and navigation. It wraps each
 * child entry in a ProfileSectionChildItem tagged with the section type. On click it logs an
 * analytics event and opens bookmarks or reading history.
 */
package net.synevio.components.screens.models.profile

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.profile.ProfileSection
import net.synevio.components.network.model.profile.ProfileSectionNavigation
import net.synevio.components.network.model.profile.ProfileSectionType
import net.synevio.components.screens.myfaz.bookmarks.BookmarksActivity
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryActivity
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileItemBase(profileSection: ProfileSection)
    : MVPRecyclerItem(), KoinComponent {

    private val localyticsHelper: LocalyticsHelper by inject()
    private val navigation = profileSection.navigation

    /**
     * darkTheme and showPushButton start false and are not set in this class, so whoever sets them
     * updates the bound layout.
     */
    val darkTheme = ObservableBoolean()
    val title = profileSection.title
    val introduction = profileSection.introduction
    val description = profileSection.description
    /**
     * A null navigation and NO_NAVIGATION both hide the icon, while BOOKMARKS or READING_HISTORY
     * show it.
     */
    val showNavigationIcon = navigation != null && navigation != ProfileSectionNavigation.NO_NAVIGATION
    val showPushInfo = profileSection.type == ProfileSectionType.PUSH_HISTORY
    /**
     * True only for a BOOKMARKS section whose items are null or empty; for example, type BOOKMARKS
     * with items = [] gives true.
     */
    var showBookmarksEmptyState = profileSection.type == ProfileSectionType.BOOKMARKS && profileSection.items.isNullOrEmpty()
    var items = ObservableArrayList<ProfileSectionChildItem>().apply {
        // A null section type leaves the list empty even when items exist, because each child
        // needs the type, and null items also give an empty list.
        profileSection.type?.let { section ->
            addAll(profileSection.items?.map { ProfileSectionChildItem(it, section) } ?: emptyList())
        }
    }
    val showPushButton = ObservableBoolean()

    override fun getItemId() = BR.item

    override fun getLayoutId() = R.layout.item_profile_section

    fun executeNavigation(view: View) {
        // The view's context must be an Activity for the two opening branches, or the cast throws
        // ClassCastException; a null navigation reaches else and does nothing.
        when(navigation) {
            ProfileSectionNavigation.NO_NAVIGATION -> {
                LoggingHelper.d(this, "No Navigation for this section!")
            }
            ProfileSectionNavigation.BOOKMARKS -> {
                localyticsHelper.trackEvent("Bookmarks Opened")
                BookmarksActivity.showBookmarks(view.context as Activity)
            }
            ProfileSectionNavigation.READING_HISTORY -> {
                localyticsHelper.trackEvent("History Opened")
                ReadingHistoryActivity.showHistory(view.context as Activity)
            }
            else -> {}
        }

    }
}
