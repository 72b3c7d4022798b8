/*
 * Represents one user session in a paywall session list, with its repository, date helper and
 * application context injected through Koin. The text fields are computed once at construction: a
 * "via platform" string when both browser and OS are known, and a formatted last-activity time
 * followed by a clock suffix. A checkbox click only reports the session id to SessionEvents, and
 * checked is never changed in this class.
 */
package net.synevio.components.screens.models.paywall

import android.content.Context

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import java.util.Date

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.util.DateHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaywallSessionItem(
    private val session: SessionInfo.Session,
    private val sesssionEvents: SessionEvents,
) : MVPRecyclerItem(), KoinComponent {
    override fun getLayoutId(): Int {
        return R.layout.item_session_paywall_session
    }
    val sessionId get() = session.id

    private val settingsRepository: SettingsRepository by inject()
    private val dateHelper: DateHelper by inject()
    private val applicationContext: Context by inject()

    override fun getItemId(): Int {
        return  BR.item
    }

    /**
     * Needs both browser and os; if either is missing, no description is shown.
     */
    val description = if (session.browser != null && session.os != null) {
        applicationContext.getString(
            R.string.paywall_app_via_platform,
            session.browser,
            session.os
        )
    } else {
        null
    }

    /**
     * lastActivity is passed to Date(long) as epoch milliseconds, and a null leaves dateTime null.
     */
    val dateTime = session.lastActivity?.let {
        (dateHelper.formatToDateTimeString(Date(it))) + " " + applicationContext.getString(R.string.clock)
    }

    /**
     * A null flag counts as not being an app session.
     */
    private val isAppSession = session.isAppSession ?: false

    val checked = ObservableBoolean(false)

    /**
     * Blocks the constructing thread until the first theme value arrives.
     */
    val darkTheme = runBlocking {
        settingsRepository.uiTheme.first() == UiTheme.DARK
    }

    fun isAppSession(): Boolean {
        return isAppSession
    }

    fun onCheckBoxClicked() {
        // Sends only the id, so the receiver has to map it back to an item.
        sesssionEvents.onCheckBoxClicked(session.id)
    }
}
