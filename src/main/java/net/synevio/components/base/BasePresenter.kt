/*
 * Base presenter that gives each subclass a coroutine scope on the main dispatcher and two
 * dark-theme flags derived from the stored UI theme. Both flags are shared into that scope, so
 * onDestroy cancelling it also stops them.
 */
package net.synevio.components.base

import android.app.Activity
import de.renvivex.mvplib.presenter.MVPPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.UiTheme
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BasePresenter : MVPPresenter(), KoinComponent {
    protected val settingsRepository: SettingsRepository by inject()

    /**
     * SupervisorJob, so one failing child coroutine doesn't cancel the scope's other children.
     */
    private val job: CompletableJob = SupervisorJob()
    private val coroutineContextMain: CoroutineContext get() = job + Dispatchers.Main.immediate
    private val uiThemeFlow = settingsRepository.uiTheme
    val scope: CoroutineScope = CoroutineScope(coroutineContextMain)
    /**
     * Eagerly starts collecting at construction; the value is false until the repository emits its
     * first theme.
     */
    val darkTheme: StateFlow<Boolean> =
        uiThemeFlow.map { it == UiTheme.DARK }.stateIn(scope, SharingStarted.Eagerly, false)
    /**
     * The toolbar is dark when the config forces it, even in the light theme. This reads
     * BaseFazApp.instance, which needs the Application's onCreate to have run.
     */
    val darkThemeToolbar: StateFlow<Boolean> = uiThemeFlow.map {
        BaseFazApp.instance.config.ui.alwaysDarkTheme || it == UiTheme.DARK
    }.stateIn(scope, SharingStarted.Eagerly, false)

    fun getApp(): BaseFazApp? {
        // Null when the context isn't an Activity; the cast throws if the application isn't a
        // BaseFazApp.
        return (context as? Activity)?.applicationContext as BaseFazApp?
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
