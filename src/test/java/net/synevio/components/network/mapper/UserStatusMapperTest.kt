/*
 * Parses PaymentData with Gson and checks that the API's user status maps to the domain
 * UserStatus, and how isFazPlusUser answers for a subscriber and for a logged-out reader.
 */
package net.synevio.components.network.mapper

import com.google.gson.Gson
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.network.model.common.PaymentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserStatusMapperTest {

    private fun paymentData(json: String) = Gson().fromJson(json, PaymentData::class.java)

    @Test
    fun apiUserStatusMapsToTheDomainStatus() {
        val subscriber = paymentData("""{"userStatus": "DIGITAL_ABO", "plusStatus": "PLUS"}""")
        val loggedOut = paymentData("""{"userStatus": "LOGGED_OUT"}""")

        assertEquals(UserStatus.DIGITAL_ABO, subscriber.userStatus!!.toDomainModel())
        // Here the status is DIGITAL_ABO with plusStatus PLUS; the logged-out data below has no
        // plusStatus and answers false.
        assertTrue(subscriber.isFazPlusUser())
        assertEquals(UserStatus.LOGGED_OUT, loggedOut.userStatus!!.toDomainModel())
        assertFalse(loggedOut.isFazPlusUser())
        // A status the app does not know is read as no status at all.
        assertNull(paymentData("""{"userStatus": "SOMETHING_NEW"}""").userStatus)
    }
}
