/*
 * Builds one recycler row model for a single session on the paywall, turning the session's fields
 * into display text with an injected Context and DateHelper. Every text value is computed once in
 * the init block, so later changes to the session object are not reflected. The dark-theme flag is
 * also fixed at construction, read by blocking on the settings flow.
 */
package net.synevio.components.screens.models.paywall

import android.content.Context

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import java.util.Date

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.util.DateHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaywallSingleSessionItem(
    session: SessionInfo.Session
) : MVPRecyclerItem(), KoinComponent {

    private val settingsRepository: SettingsRepository by inject()
    private val dateHelper: DateHelper by inject()
    private val applicationContext: Context by inject()

    override fun getItemId(): Int {
        return BR.item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_session_paywall_single_session
    }

    /**
     * Null unless both browser and os are present, so a session with only one of them gets no
     * description.
     */
    val description: String?
    val dateTime: String?
    val isAppSession: Boolean

    init {
        description = if (session.browser != null && session.os != null) {
            applicationContext.getString(
                R.string.paywall_app_via_platform,
                session.browser,
                session.os
            )
        } else null

        // lastActivity goes to Date as milliseconds since the epoch, and the clock label is
        // appended after a single space.
        dateTime = if (session.lastActivity != null) {
            "${dateHelper.formatToDateTimeString(Date(session.lastActivity))} ${applicationContext.getString(R.string.clock)}"
        } else null

        // A missing flag on the session counts as not an app session.
        isAppSession = session.isAppSession ?: false
    }

    // Blocks until the first theme value is emitted by the settings flow.
    val darkTheme = runBlocking {
        settingsRepository.uiTheme.first() == UiTheme.DARK
    }
}
