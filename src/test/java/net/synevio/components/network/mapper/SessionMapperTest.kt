package net.synevio.components.network.mapper

import com.google.gson.Gson
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SessionMapperTest {

    private fun parse(json: String) = Gson().fromJson(json, ApiSessionResponse::class.java)

    @Test
    fun sessionPaywallKeepsSessionsWithIdAndAValidUpgradeButton() {
        val info = parse(
            """
            {"sessionFailureData": {
              "sessionPaywall": {
                "headline": "Too many devices",
                "buttonUpgradeSubscription": {"title": "Upgrade", "deeplink": "app://upgrade",
                  "adobeData": {"appClickElement": "upgrade", "appClickLabel": "session paywall"}}
              },
              "sessions": [{"id": "s1", "os": "Android"}, {"os": "iOS"}],
              "autoDeleteSessionId": "s1"
            }}
            """
        ).toDomainModel()

        // The response carries only failure data, so the session itself maps to null.
        assertNull(info.session)
        val failure = info.failureData!!
        assertEquals("Too many devices", failure.paywall.headline)
        // Sessions without an id are dropped: of the two entries only s1 remains.
        assertEquals(listOf("s1"), failure.sessions.map { it.id })
        // The click element is read from the button's adobeData into adobeTrackingClickElement.
        assertEquals("upgrade", failure.paywall.upgradeButtonInfo!!.adobeTrackingClickElement)
        // Without a deeplink the upgrade button is left out; without a paywall the failure data is.
        val noDeeplink = parse("""{"sessionFailureData": {"sessionPaywall": {"buttonUpgradeSubscription": {"title": "Upgrade"}}}}""")
        assertNull(noDeeplink.toDomainModel().failureData!!.paywall.upgradeButtonInfo)
        assertNull(parse("""{"sessionFailureData": {"sessions": [{"id": "s1"}]}}""").toDomainModel().failureData)
    }
}
