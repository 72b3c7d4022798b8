// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
package com.lorrefen.cmplibrary.creation

import android.app.Activity
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.exposed.TargetingParam

/** Receiver of spConsentLibLazy { }. */
class SpCmpBuilder {
    var activity: Activity? = null
    var spClient: SpClient? = null
    var authId: String? = null
    private val configData = SpConfigDataBuilder()

    fun config(dsl: SpConfigDataBuilder.() -> Unit) {
        configData.dsl()
    }

    internal fun build(): SpConsentLib =
        StandInConsentLib(checkNotNull(activity) { "activity is not set" }, checkNotNull(spClient) { "spClient is not set" })
}

/** Receiver of config { } inside spConsentLibLazy { }. */
class SpConfigDataBuilder {
    var accountId: Int = 0
    var propertyName: String = ""
    var messLanguage: MessageLanguage = MessageLanguage.GERMAN

    /** The stand-in shows no message, so campaigns and their targeting go nowhere. */
    fun addCampaign(campaignType: CampaignType, params: List<TargetingParam>) {}
}
