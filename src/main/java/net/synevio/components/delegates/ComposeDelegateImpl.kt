/*
 * Exposes the user's theme and font scale settings as flows for Compose screens, taken straight
 * from the injected settings repository.
 */
package net.synevio.components.delegates

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ComposeDelegateImpl : ComposeDelegate, KoinComponent {

    private val settingsRepository: SettingsRepository by inject()

    /**
     * Reading the repository here resolves the Koin injection while the object is built, so Koin
     * must already be started.
     */
    override val uiTheme: Flow<UiTheme> = settingsRepository.uiTheme

    override val fontScale: Flow<FontScale> = settingsRepository.fontScale
}
