// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
package com.lorrefen.cmplibrary

import android.view.View
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.PMTab

interface SpConsentLib {
    fun loadMessage()
    fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType)
    fun showView(view: View)
    fun removeView(view: View)
    fun dispose()
}
