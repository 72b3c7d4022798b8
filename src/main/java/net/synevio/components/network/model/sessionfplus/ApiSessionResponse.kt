/*
 * Describes the JSON body of a session response as nested Gson-mapped data classes. The top-level
 * response may carry the current session, failure details or payment data. Failure details nest a
 * paywall with display texts and an upgrade button, which in turn nests click-tracking labels.
 * Every property is nullable with a null default, so a missing key leaves that field null and
 * callers must null-check each level.
 */
package net.synevio.components.network.model.sessionfplus

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.common.PaymentData

/**
 * Some property names differ from their JSON keys, such as failureData read from
 * "sessionFailureData". A rename must keep the SerializedName value, or that field parses as null
 * without any error.
 */
data class ApiSessionResponse(
  @SerializedName("session")
  val session: ApiSession? = null,
  @SerializedName("sessionFailureData")
  val failureData: ApiFailureData? = null,
  @SerializedName("paymentData")
  val paymentData: PaymentData? = null
) {

  /**
   * The same type serves as the top-level session and as each element of the failure data's
   * sessions list.
   */
  data class ApiSession(
    @SerializedName("os")
    val os: String? = null,
    @SerializedName("browser")
    val browser: String? = null,
    @SerializedName("isAppSession")
    val isAppSession: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("lastActivity")
    val lastActivity: Long? = null,
    @SerializedName("expireDate")
    val expireDate: Long? = null
  )

  /**
   * maxCountSession and sessions are separately nullable, so comparing the list size with the
   * limit must handle either one being absent.
   */
  data class ApiFailureData(
    @SerializedName("sessionPaywall")
    val paywall: ApiPaywall? = null,
    @SerializedName("sessions")
    val sessions: List<ApiSession>? = null,
    @SerializedName("maxCountSession")
    val maxCountSession: Int? = null,
    @SerializedName("autoDeleteSessionId")
    val autoDeleteSessionId: String? = null
  ) {

    /**
     * Most texts are plain strings, some paired for a second screen. upgradeButtonInfo is read
     * from "buttonUpgradeSubscription" as an object, not a string.
     */
    data class ApiPaywall(
      @SerializedName("headline")
      val headline: String ? = null,
      @SerializedName("headlineSecondScreen")
      val headlineSecondScreen: String ? = null,
      @SerializedName("introduction")
      val introduction: String ? = null,
      @SerializedName("introductionSecondScreen")
      val introductionSecondScreen: String ? = null,
      @SerializedName("buttonCloseOldestSession")
      val buttonCloseOldestSession: String ? = null,
      @SerializedName("buttonCloseSession")
      val buttonCloseSession: String ? = null,
      @SerializedName("buttonManageSessions")
      val buttonManageSessions: String ? = null,
      @SerializedName("buttonUpgradeSubscription")
      val upgradeButtonInfo: ApiUpgradeButtonInfo ? = null,
      @SerializedName("promptMessage")
      val promptMessage: String ? = null,
      @SerializedName("upgradeInfo")
      val upgradeInfo: String ? = null
    ) {

      /**
       * deeplink is kept as a raw string and is not parsed here.
       */
      data class ApiUpgradeButtonInfo(
        @SerializedName("title")
        val title: String ? = null,
        @SerializedName("deeplink")
        val deeplink: String ? = null,
        @SerializedName("adobeData")
        val adobeData: ApiAdobeData ? = null
      ) {

        /**
         * Both labels stay null when the "adobeData" object or its keys are absent.
         */
        data class ApiAdobeData(
          @SerializedName("appClickElement")
          val appClickElement: String ? = null,
          @SerializedName("appClickLabel")
          val appClickLabel: String ? = null
        )
      }
    }
  }
}
