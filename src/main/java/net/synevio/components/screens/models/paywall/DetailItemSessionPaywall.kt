/*
 * Backs a detail-list item shown when a session check fails, letting the reader end an open
 * session so the article can load. It starts on a first view built around the session whose id is
 * autoDeleteSessionId. manageAllSessions switches to a second view that lists every session as a
 * PaywallSessionItem, and each item reports clicks back through onCheckBoxClicked because this
 * object is passed in as its SessionEvents. The chosen id is held in terminateSessionId until
 * onCloseChosenSession hands it to closeAndStartSession. Each action is tracked with Adobe,
 * labelled by whichever view is showing.
 */
package net.synevio.components.screens.models.paywall

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.ClickTrackingInformation
import net.synevio.components.util.DeepLinkHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailItemSessionPaywall(
    article: Article,
    darkTheme: Boolean,
    val sessionData: SessionInfo.FailureData,
    private val closeAndStartSession: (sessionId: String) -> Unit
) : DetailItemBase(article, darkTheme, true), SessionEvents, KoinComponent {
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    val headline = ObservableString(sessionData.paywall.headline)
    val introduction = ObservableString(sessionData.paywall.introduction)
    val sessions = ObservableArrayList<PaywallSessionItem>()
    /**
     * Null when no session in the list has the autoDeleteSessionId id, including when that id is
     * null.
     */
    val singleSessionItem =
        sessionData.sessions.find { it.id == sessionData.autoDeleteSessionId }
            ?.let { PaywallSingleSessionItem(it) }
    val showSingleSession = ObservableBoolean(true)
    val showNoRadioButtonError = ObservableBoolean(false)

    /**
     * Set only by onCheckBoxClicked, so it stays null until a checkbox is clicked.
     */
    private var terminateSessionId: String? = null
    private var defaultCloseSessionId: String? = sessionData.autoDeleteSessionId

    /**
     * This object and the second-view one are reused and changed in place by apply on each click,
     * so a field that a later click does not set keeps its earlier value.
     */
    private var firstViewClickTrackingInformation = ClickTrackingInformation(
        "Session Wall",
        clickSubPosition = "First View"
    )
    private var secondViewClickTrackingInformation = ClickTrackingInformation(
        "Session Wall",
        clickSubPosition = "Second View"
    )

    /**
     * Underlines the whole button text, from 0 to its length; a null buttonManageSessions gives an
     * empty span.
     */
    fun getUpgradeInfoHtmlSpan(): SpannableString {
        val buttonText = sessionData.paywall.buttonManageSessions
        val span = if (buttonText != null) {
            SpannableString(buttonText).apply {
                setSpan(UnderlineSpan(), 0, buttonText.length, 0)
            }
        } else SpannableString("")

        return span
    }

    override fun getLayoutId(): Int = R.layout.item_detail_session_paywall

    init {
        // Items keep the order of sessionData.sessions, and the counter tracked in
        // onCloseChosenSession depends on that order.
        sessionData.sessions.forEach { sessions.add(PaywallSessionItem(it, this)) }
    }

    fun manageAllSessions() {
        showSingleSession.set(false)
        // The second-screen texts replace the headline and introduction only when they are
        // non-null; otherwise the first-screen text stays.
        sessionData.paywall.headlineSecondScreen?.let { headline.set(it) }
        sessionData.paywall.introductionSecondScreen?.let { introduction.set(it) }
        adobeTrackingHelper.trackSessionWallClick(
            article = article,
            clickTrackingInformation = firstViewClickTrackingInformation.apply {
                clickLabel = "Manage all sessions"
            }
        )
        adobeTrackingHelper.trackSessionWallSecondView(article = article)
    }

    fun upgradeSessionAccount(context: Context) {
        (context as? BaseActivity<*>)?.let { activity ->
            sessionData.paywall.upgradeButtonInfo?.let {
                // The link is first tried as an in-app navigation deep link, and it is opened as a
                // URL only when handleNavigationDeepLink returns false.
                if (!deepLinkHelper.handleNavigationDeepLink(it.deeplink, activity)) {
                    navigationHelper.openUrl(activity, it.deeplink)
                }

                // The first view builds a fresh tracking object while the second view reuses the
                // shared one; missing labels are sent as "n/a".
                if (showSingleSession.get()) {
                    adobeTrackingHelper.trackSessionWallClick(
                        article = article,
                        clickTrackingInformation = ClickTrackingInformation(
                            "Session Wall",
                            clickSubPosition = "First View"
                        ).apply {
                            clickLabel = it.adobeTrackingClickLabel ?: "n/a"
                            clickElement = it.adobeTrackingClickElement ?: "n/a"
                        }
                    )
                } else {
                    adobeTrackingHelper.trackSessionWallSecondViewClick(
                        article = article,
                        clickTrackingInformation = secondViewClickTrackingInformation.apply {
                            clickLabel = it.adobeTrackingClickLabel ?: "n/a"
                            clickElement = it.adobeTrackingClickElement ?: "n/a"
                        }
                    )
                }
            }
        }
    }

    override fun onCheckBoxClicked(sessionId: String) {
        // Records the clicked id and unchecks every other item; the clicked item's own checked
        // flag is not changed here.
        sessions.forEach {
            if (it.sessionId == sessionId) {
                terminateSessionId = sessionId
            } else {
                it.checked.set(false)
            }
        }
    }

    fun onCloseChosenSession() {
        // ensure a session is chosen
        if (sessions.any { it.checked.get() }) {
            // Gives the 1-based position of the chosen session, so the third item gives 3; if
            // terminateSessionId is not in the list, indexOfFirst returns -1 and the counter is 0.
            val counter = sessions.indexOfFirst { it.sessionId == terminateSessionId }+1

            terminateSessionId?.let { closeAndStartSession(it) }
            adobeTrackingHelper.trackSessionWallSecondViewClick(
                article = article,
                clickTrackingInformation = secondViewClickTrackingInformation.apply {
                    clickLabel = "End session"
                    clickElement = counter.toString()
                }
            )
            showNoRadioButtonError.set(false)
        } else {
            // With nothing checked, no session is closed, nothing is tracked and the error flag is
            // raised.
            showNoRadioButtonError.set(true)
        }
    }

    fun onCloseOldestSession() {
        // When autoDeleteSessionId was null, no session is closed, but the click is still tracked.
        defaultCloseSessionId?.let { closeAndStartSession(it) }
        adobeTrackingHelper.trackSessionWallClick(
            article = article,
            clickTrackingInformation = firstViewClickTrackingInformation.apply {
                clickLabel = "End oldest session"
            }
        )
    }
}
