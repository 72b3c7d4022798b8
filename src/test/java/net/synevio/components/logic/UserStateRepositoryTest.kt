/*
 * Builds UserStateRepository directly on data stores for the test context, without Koin or the
 * stub, and checks that its derived flows follow what is stored. A login needs the auth token, and
 * the snacks login also needs the SSO id hash. F+ comes from an active in-app product, and pur
 * comes from the web flag.
 */
package net.synevio.components.logic

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.persistence.datastore.UserStateDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class UserStateRepositoryTest {

    @Test
    fun loginAndSubscriptionsFollowTheStoredState() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Built by hand, so the flows read only what this test writes into the two stores.
        val repository = UserStateRepository(UserStateDataStore(context), SubscriptionDataStore(context))

        assertFalse(repository.isLoggedIn().first())
        repository.setAuthToken("token")
        assertTrue(repository.isLoggedIn().first())
        // The snacks API needs the SSO id hash as well.
        assertFalse(repository.isLoggedInForSnacks().first())
        repository.setSsoIdHash("sso")
        assertTrue(repository.isLoggedInForSnacks().first())

        // F+ through an in-app purchase of one of the app's F+ products, pur through the web.
        assertFalse(repository.hasFPlusSubscription().first())
        repository.addIapSubscriptionState(setOf("fplus_dertag_200_30_1month"))
        // A second call adds to the stored set rather than replacing it, as the following
        // assertion shows with both ids present.
        repository.addIapSubscriptionState(setOf("unknown_product"))
        assertEquals(setOf("fplus_dertag_200_30_1month", "unknown_product"), repository.activeIapSubscriptions.first())
        // True because one of the stored products is an F+ product; the unknown id alone would not
        // show that.
        assertTrue(repository.hasFPlusSubscription().first())
        assertFalse(repository.hasPurSubscription().first())
        repository.updatePurWebSubscriptionState(true)
        assertTrue(repository.hasPurSubscription().first())

        // Clearing the token is enough to end the login, whatever else is still stored.
        repository.setAuthToken(null)
        assertFalse(repository.isLoggedIn().first())
    }
}
