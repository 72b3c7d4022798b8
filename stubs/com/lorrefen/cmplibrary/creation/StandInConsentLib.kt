// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
// Shows no consent message and asks nothing: loadMessage() reports a consent at once (onConsentReady, then
// onSpFinished) on the main looper; after SpUtils.clearAllData it first opens and closes an empty message view. loadPrivacyManager() opens and closes an empty view (onUIReady, onUIFinished),
// so callers that wait for onUIReady stop their loading state, then reports the same consent.
package com.lorrefen.cmplibrary.creation

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.PMTab
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import com.lorrefen.cmplibrary.model.exposed.GDPRPurposeGrants
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SPGDPR
import com.lorrefen.cmplibrary.util.SpUtils

internal class StandInConsentLib(private val activity: Activity, private val spClient: SpClient) : SpConsentLib {

    private val handler = Handler(Looper.getMainLooper())

    override fun loadMessage() {
        if (SpUtils.consentCleared) {
            SpUtils.consentCleared = false
            showEmptyView()
        } else {
            handler.post { finish() }
        }
    }

    override fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) {
        showEmptyView()
    }

    private fun showEmptyView() {
        handler.post {
            val view = View(activity)
            spClient.onUIReady(view)
            spClient.onUIFinished(view)
            finish()
        }
    }

    override fun showView(view: View) {}

    override fun removeView(view: View) {}

    override fun dispose() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun finish() {
        val consents = SPConsents(
            gdpr = SPGDPR(
                GDPRConsent(
                    euconsent = "",
                    tcData = emptyMap(),
                    grants = GRANTED_VENDOR_IDS.associateWith { GDPRPurposeGrants(granted = true) },
                )
            )
        )
        spClient.onConsentReady(consents)
        spClient.onSpFinished(consents)
    }

    private companion object {
        /** The vendors whose grant the app checks (Adjust, App Center, Localytics in SourcePointHelper). */
        val GRANTED_VENDOR_IDS = listOf("5e68dbdd69e7a93e0b259030", "5e95308b04cc1c1121379b01", "5e71714d69966540e4554eff")
    }
}
