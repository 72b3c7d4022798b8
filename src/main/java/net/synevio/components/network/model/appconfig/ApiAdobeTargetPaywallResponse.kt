/*
 * Gson model holding the optional paywall configuration under key paywallConfig.
 */
package net.synevio.components.network.model.appconfig

import com.google.gson.annotations.SerializedName

data class ApiAdobeTargetPaywallResponse(@SerializedName("paywallConfig") val paywallConfig: ApiPaywallConfig? = null)
