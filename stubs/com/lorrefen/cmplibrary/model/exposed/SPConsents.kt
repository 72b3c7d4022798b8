// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
package com.lorrefen.cmplibrary.model.exposed

data class SPConsents(val gdpr: SPGDPR? = null)

data class SPGDPR(val consent: GDPRConsent)

/** [grants]: vendor id to that vendor's grant. */
data class GDPRConsent(
    val euconsent: String,
    val tcData: Map<String, Any?>,
    val grants: Map<String, GDPRPurposeGrants>,
)

data class GDPRPurposeGrants(val granted: Boolean)
