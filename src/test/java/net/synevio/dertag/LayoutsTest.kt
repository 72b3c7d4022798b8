package net.synevio.dertag

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Modifier
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * Every layout of the app inflates with the app's theme, and each data-binding layout (root tag
 * "layout.../<name>_0") inflates through DataBindingUtil into its binding class, whose views and
 * tags must match, and binds.
 */
@RunWith(AndroidJUnit4::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndBinds() = checkLayouts()

    /** A large screen, which takes the layouts of the sw600dp and w1024dp folders. */
    @Test
    @Config(qualifiers = "w1100dp-h800dp")
    fun everyLayoutInflatesAndBindsOnALargeScreen() = checkLayouts()

    private fun checkLayouts() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), net.synevio.components.R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = (net.synevio.components.R.layout::class.java.fields + R.layout::class.java.fields)
            .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType && it.name !in LEGACY }
            .distinctBy { it.getInt(null) }
        for (layout in layouts) {
            val id = layout.getInt(null)
            val (root, tag) = rootOf(context, id)
            val merge = root == "merge"
            try {
                if (tag != null && tag.startsWith("layout") && tag.endsWith("_0")) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), merge)
                        ?: throw AssertionError("no binding class takes the tag $tag")
                    if (layout.name !in BOUND_WITH_ITS_VARIABLES) binding.executePendingBindings()
                } else {
                    inflater.inflate(id, FrameLayout(context), merge)
                }
            } catch (e: Throwable) {
                throw AssertionError("layout ${layout.name} ($tag): $e", e)
            }
        }
    }

    /** The root element's name and its android:tag. */
    private fun rootOf(context: Context, id: Int): Pair<String, String?> {
        val parser = context.resources.getLayout(id)
        while (parser.next() != XmlPullParser.START_TAG) Unit
        return parser.name to parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")
    }

    companion object {
        /**
         * Layouts whose only binding class is an excluded legacy copy (build/excluded-sources.txt,
         * with the screens that used them), so no binding class of the build maps their tag.
         */
        val LEGACY = setOf(
            "activity_detail", "activity_details_swipe", "activity_policy", "activity_settings",
            "fragment_bookmarks", "fragment_bookmarks_and_reading_history", "fragment_detail",
            "fragment_discovery", "fragment_snacks_followable_filters", "fragment_snacks_unfollowable_filters",
            "item_related_articles", "part_audio_controlls", "part_toolbar_detail",
        )

        /**
         * Layouts whose first binding pass needs its variable set, as the code always sets it
         * before the pass: with none the generated code hands null to a binding adapter that
         * takes a non-null listener, adapter or teaser, or resource id 0 to setText. Their views
         * and tags are still checked by the inflation.
         */
        val BOUND_WITH_ITS_VARIABLES = setOf(
            "activity_search", "fragment_audio_player_maxi", "fragment_audio_player_podcast",
            "fragment_bookmarks_content", "fragment_login_register_dialog", "fragment_my_topics",
            "fragment_reading_history_content", "item_assistant", "item_detail_gallery_header",
            "item_menu_category", "item_menu_general_link", "item_sub_section_videos",
            "item_teaser_comment_slider", "item_teaser_inset_slider", "item_teaser_my_topics",
            "item_teaser_snacks_slider", "item_teaser_snacks_widget", "item_teaser_theme_package_slider",
            "part_audio_player_controls", "part_login_register_dialog_login",
        )
    }
}
