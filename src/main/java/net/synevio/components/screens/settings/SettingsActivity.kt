/*
 * Hosts the settings screen in Compose inside a frame with a title and a back action. onCreate
 * runs the delegated initialiser before setting content. Each preference is read from a view model
 * state flow with collectAsState, so the screen recomposes when that flow emits a new value. Every
 * change from SettingsScreen goes to the matching update method on the view model. Whether the
 * snacks, view mode and new articles settings show is read by plain method calls, not collected
 * state. Other screens open this one through showSettings.
 */
package net.synevio.components.screens.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import net.synevio.components.R
import net.synevio.components.delegates.ActivityInitialiser
import net.synevio.components.delegates.ActivityInitialiserImpl
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.delegates.ComposeDelegateImpl
import net.synevio.components.screens.components.FazActivityFrame
import net.synevio.components.screens.settings.components.SettingsScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Both interfaces are implemented by delegating to new Impl instances created for each activity
 * object, so delegate state is not shared between activity instances.
 */
internal class SettingsActivity : FragmentActivity(), ActivityInitialiser by ActivityInitialiserImpl(),
    ComposeDelegate by ComposeDelegateImpl() {

    /**
     * Koin resolves this lazily on first access and scopes it to the activity, so its state
     * survives configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The initialiser runs before setContent, so its setup is in place before the first
        // composition.
        initActivity(this)
        setContent {
            // Back closes the activity instead of navigating inside it.
            FazActivityFrame(titleResId = R.string.settings_display_and_functions, onBack = { finish() }) { paddingValues ->
                val isPersonaliseHome by viewModel.personaliseHomepage.collectAsState()
                // Each collectAsState value triggers recomposition of this block when its flow
                // emits.
                val showAssistant by viewModel.showAssistant.collectAsState()
                val selectedFontScale by viewModel.fontScale.collectAsState()
                val isDisplayFullTeasers by viewModel.displayFullTeasers.collectAsState()
                val selectedUiTheme by viewModel.uiTheme.collectAsState()
                val canShowNewArticles by viewModel.showNewArticles.collectAsState()
                val canAutoplayPodcast by viewModel.autoplayPodcast.collectAsState()
                // The three visibility flags are ordinary function calls, so they are re-read only
                // when this lambda recomposes, not when the data behind them changes.
                SettingsScreen(
                    paddingValues = paddingValues,
                    snacksSettingsVisible = viewModel.areSnacksSettingsVisible(),
                    personaliseHomepage = isPersonaliseHome,
                    onChangePersonaliseHomepage = { viewModel.updateShowPersonalisationSetting(it) },
                    showAssistant = showAssistant,
                    onChangeShowAssistant = { viewModel.updateShowAssistantSetting(it) },
                    fontScale = selectedFontScale,
                    onChangeFontScale = { viewModel.updateFontScale(it) },
                    viewModeSettingVisible = viewModel.isViewModeSettingVisible(),
                    showFullTeasers = isDisplayFullTeasers,
                    onChangeViewMode = { viewModel.updateDisplayFullTeasers(it) },
                    uiTheme = selectedUiTheme,
                    onChangeUiTheme = { viewModel.updateUiTheme(it) },
                    newArticlesSettingVisible = viewModel.isNewArticlesSettingVisible(),
                    showNewArticles = canShowNewArticles,
                    onChangeShowNewArticles = { viewModel.updateShowNewArticles(it) },
                    autoplayPodcast = canAutoplayPodcast,
                    onChangeAutoplayPodcast = { viewModel.updateAutoplayPodcast(it) }
                )
            }
        }
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent, with no extras or flags, on top of the
         * calling activity.
         */
        fun showSettings(activity: Activity) {
            val intent = Intent(activity, SettingsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
