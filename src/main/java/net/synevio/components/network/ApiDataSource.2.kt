package net.synevio.components.network

import com.localytics.androidx.Localytics
import kotlinx.coroutines.flow.first
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.common.PaymentData
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.TrackingHelper

class ApiDataSource(
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository,
    private val localyticsHelper: LocalyticsHelper
) : ABaseRetrofitDataSource() {

    private val mEventEmitter = object : EventEmitter() {}

    // Handles the user information that arrives with the payment data and pushes it
    // to the repositories and tracking.
    private suspend fun handleUserInfo(paymentData: PaymentData?) {
        // Snapshot taken before any update, so the check at the end can tell whether this call
        // granted F+ access.
        val wasFazPlusUserBefore = userStateRepository.hasFPlusSubscription().first()
        val isFazPlusUser = paymentData?.isFazPlusUser ?: false
        val purAccess = paymentData?.purAccess ?: false

        // With null paymentData every setter receives null and both subscription states are set to
        // false.
        userStateRepository.setUserId(paymentData?.userNameHash)
        userStateRepository.setEmailHash(paymentData?.emailHash)
        userStateRepository.setSsoIdHash(paymentData?.ssoIdHash)
        userStateRepository.setUserStatusLabelFromApi(paymentData?.status)
        userStateRepository.setUserStatusDescription(paymentData?.userStatusInfo)
        userStateRepository.updateFPlusWebSubscriptionState(isFazPlusUser)
        userStateRepository.updatePurWebSubscriptionState(purAccess)
        // Unlike the fields above, a missing status does not call the setter with null.
        paymentData?.userStatus?.let { apiUserStatus ->
            val userStatus = apiUserStatus.toDomainModel()
            userStateRepository.setUserSubscriptionStatus(userStatus)
        }
        userStateRepository.setPaymentDataLoginLayer(paymentData?.loginLayer)

        trackingRepository.setWebSubscriptionTrackingSku(paymentData?.webAboSku)
        trackingRepository.setWebSubscriptionTrackingSkuName(paymentData?.webAboSkuName)
        // Pur access turns off Adjust, AppCenter and Localytics tracking; without it all three are
        // enabled.
        trackingRepository.setAdjustTrackingEnabled(!purAccess)
        trackingRepository.setAppCenterTrackingEnabled(!purAccess)
        trackingRepository.setLocalyticsTrackingEnabled(!purAccess)

        paymentData?.cookie?.let { apiCookie -> handleCookies(apiCookie) }

        // Read again after every repository update and the cookie handling, so it reflects the new
        // payment data.
        val isNowFazPlusUser = userStateRepository.hasFPlusSubscription().first()

        if (TrackingHelper.localyticsTrackingEnabled()) {
            val webAboSku = paymentData?.webAboSku.orEmpty()
            Localytics.setCustomDimension(2, webAboSku)
            val webAboSkuName = paymentData?.webAboSkuName.orEmpty()
            Localytics.setCustomDimension(3, webAboSkuName)

            Localytics.setCustomDimension(0, "account")
            Localytics.setCustomDimension(5, purAccess.toString())

            localyticsHelper.updateCustomDimensionSubscriberType()
            localyticsHelper.setProfileAttributeUserHadEverFazPlusAccess(isNowFazPlusUser)
        }

        // Fires only when access is gained; losing it or keeping it emits nothing.
        if (!wasFazPlusUserBefore && isNowFazPlusUser) {
            mEventEmitter.events.onFazUserStatusChanged()
        }
    }

}
