/*
 * Draws the settings page as a stateless Compose screen. Every current value comes in as a
 * parameter, and every control reports back through its matching callback, so the caller owns the
 * state and must recompose with new values for a switch to move. A scrolling Box holds a centred
 * Column whose width is a fraction read from resources. In it, labelled switches, the font size
 * and view mode pickers and dividers are stacked 20 dp apart. Three visibility flags decide
 * whether the personalisation, view mode and new articles entries appear at all, and the previews
 * render the screen with all of them shown and all hidden.
 */
package net.synevio.components.screens.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import net.synevio.components.R
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.components.FazSwitchLabeled
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey25OrWhite
import net.synevio.components.screens.theme.MenuCategory
import net.synevio.components.screens.theme.whiteOrGrey47

/**
 * Each Boolean value is paired with a callback that receives the switch's new checked state. The
 * only exceptions are fontScale, which pairs with a FontScale callback, and uiTheme, whose
 * callback still takes a Boolean.
 */
@Composable
internal fun SettingsScreen(
    paddingValues: PaddingValues,
    snacksSettingsVisible: Boolean,
    personaliseHomepage: Boolean,
    onChangePersonaliseHomepage: (Boolean) -> Unit,
    showAssistant: Boolean,
    onChangeShowAssistant: (Boolean) -> Unit,
    fontScale: FontScale,
    onChangeFontScale: (FontScale) -> Unit,
    viewModeSettingVisible: Boolean,
    showFullTeasers: Boolean,
    onChangeViewMode: (Boolean) -> Unit,
    uiTheme: UiTheme,
    onChangeUiTheme: (Boolean) -> Unit,
    newArticlesSettingVisible: Boolean,
    showNewArticles: Boolean,
    onChangeShowNewArticles: (Boolean) -> Unit,
    autoplayPodcast: Boolean,
    onChangeAutoplayPodcast: (Boolean) -> Unit
) {
    // The padding comes first, so the background and the scroll area sit inside the caller's
    // insets. The Box scrolls as a whole once the settings grow taller than the space left.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .background(MaterialTheme.colors.whiteOrGrey47)
    ) {

        // ResourcesCompat.getFloat reads a float resource, which lets the content width vary by
        // configuration. For example, a value of 0.9 keeps 90% of the width, and TopCenter splits
        // the rest evenly on both sides.
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(
                    fraction = ResourcesCompat.getFloat(
                        LocalContext.current.resources,
                        R.dimen.common_page_content_width_in_percent
                    )
                )
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The personalisation switch is left out of composition entirely when the flag is
            // false, so no gap or divider remains for it.
            if (snacksSettingsVisible) {
                FazSwitchLabeled(
                    label = stringResource(R.string.settings_personalisation_show).uppercase(),
                    checked = personaliseHomepage,
                    onCheckedChange = onChangePersonaliseHomepage,
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.menu_padding_horizontal)),
                    labelStyle = MaterialTheme.typography.MenuCategory.copy(color = MaterialTheme.colors.grey25OrWhite),
                    description = stringResource(R.string.settings_personalisation_show_info)
                )
            }

            FazSwitchLabeled(
                label = stringResource(R.string.settings_assistant_show).uppercase(),
                checked = showAssistant,
                onCheckedChange = onChangeShowAssistant,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.menu_padding_horizontal)),
                labelStyle = MaterialTheme.typography.MenuCategory.copy(color = MaterialTheme.colors.grey25OrWhite),
                description = stringResource(R.string.settings_assistant_show_info)
            )

            FazDivider()

            // The font size picker shows the current FontScale and hands any choice to
            // onChangeFontScale. The dividers around it are drawn unconditionally.
            FontSizeSetting(
                fontScale = fontScale,
                onChangeFontScale = onChangeFontScale,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.menu_padding_horizontal))
            )

            FazDivider()

            // The view mode picker toggles between full teasers and the alternative via a Boolean.
            if (viewModeSettingVisible) {
                ViewModeSetting(
                    showFullTeasers = showFullTeasers,
                    onChangeViewMode = onChangeViewMode,
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.menu_padding_horizontal))
                )
                // This divider lives inside the condition, so hiding the view mode picker does not
                // leave two dividers next to each other.
                FazDivider()
            }

            // The switch is on only when uiTheme is UiTheme.DARK, so any other theme shows it off.
            // The emitted Boolean goes unchanged to onChangeUiTheme, and the caller maps it back
            // to a theme.
            FazSwitchLabeled(
                label = stringResource(R.string.settings_nightmode).uppercase(),
                checked = uiTheme == UiTheme.DARK,
                onCheckedChange = onChangeUiTheme,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.menu_padding_horizontal)),
                labelStyle = MaterialTheme.typography.MenuCategory.copy(color = MaterialTheme.colors.grey25OrWhite),
                description = stringResource(R.string.settings_nightmode_info)
            )

            // Unlike the other switches, the new articles switch has no description line.
            if (newArticlesSettingVisible) {
                FazSwitchLabeled(
                    label = stringResource(R.string.settings_show_new_articles).uppercase(),
                    checked = showNewArticles,
                    onCheckedChange = onChangeShowNewArticles,
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.menu_padding_horizontal)),
                    labelStyle = MaterialTheme.typography.MenuCategory.copy(color = MaterialTheme.colors.grey25OrWhite)
                )
            }

            // This divider is drawn whether or not the new articles switch is shown, so the
            // podcast autoplay switch is always set apart.
            FazDivider()
            FazSwitchLabeled(
                label = stringResource(R.string.settings_podcast_autoplay).uppercase(),
                checked = autoplayPodcast,
                onCheckedChange = onChangeAutoplayPodcast,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.menu_padding_horizontal)),
                labelStyle = MaterialTheme.typography.MenuCategory.copy(color = MaterialTheme.colors.grey25OrWhite)
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun SettingsScreenPreviewFull() {
    // The named and positional arguments bind by parameter position. For example, the bare true
    // after snacksSettingsVisible is personaliseHomepage, and UiTheme.LIGHT is uiTheme. The empty
    // trailing lambda supplies onChangeAutoplayPodcast.
    SettingsScreen(
        paddingValues = PaddingValues(0.dp),
        snacksSettingsVisible = true,
        true,
        onChangePersonaliseHomepage = {},
        true,
        onChangeShowAssistant = {},
        fontScale = FontScale.SMALL,
        onChangeFontScale = {},
        viewModeSettingVisible = true,
        true,
        onChangeViewMode = {},
        UiTheme.LIGHT,
        onChangeUiTheme = {},
        newArticlesSettingVisible = true,
        true,
        onChangeShowNewArticles = {},
        autoplayPodcast = false
    ) {

    }
}

/**
 * The preview is wrapped in FazTheme so that the MaterialTheme colours and typography the screen
 * reads come from the app's theme.
 */
@Preview
@Composable
fun SettingsScreenPreviewFullLight() {
    FazTheme {
        SettingsScreenPreviewFull()
    }
}

@Preview
@Composable
fun SettingsScreenPreviewFullDark() {
    FazTheme {
        SettingsScreenPreviewFull()
    }
}

/**
 * All three visibility flags are false here. Only the assistant, font size, night mode and podcast
 * autoplay entries remain, so this preview shows the shortest layout.
 */
@Preview(showSystemUi = true)
@Composable
private fun SettingsScreenPreviewMinimum() {
    SettingsScreen(
        paddingValues = PaddingValues(0.dp),
        snacksSettingsVisible = false,
        true,
        onChangePersonaliseHomepage = {},
        true,
        onChangeShowAssistant = {},
        fontScale = FontScale.SMALL,
        onChangeFontScale = {},
        viewModeSettingVisible = false,
        true,
        onChangeViewMode = {},
        UiTheme.LIGHT,
        onChangeUiTheme = {},
        newArticlesSettingVisible = false,
        true,
        onChangeShowNewArticles = {},
        autoplayPodcast = false,
        onChangeAutoplayPodcast = {}
    )
}

/**
 * The minimum layout is wrapped in FazTheme just as the full preview is, so the theme-dependent
 * colours resolve.
 */
@Preview
@Composable
fun SettingsScreenPreviewMinimumLight() {
    FazTheme {
        SettingsScreenPreviewMinimum()
    }
}

@Preview
@Composable
fun SettingsScreenPreviewMinimumDark() {
    FazTheme {
        SettingsScreenPreviewMinimum()
    }
}
