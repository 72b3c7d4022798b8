/*
 * Checks which offers PaywallHelper.getProductItems builds from one three-product config as the
 * paywall type and the user's state in UserStateRepository change. The test reads the F_PLUS list
 * first, then sets a subscription status and adds an in-app purchase between PUR calls. The order
 * of the steps matters, because each PUR result depends on the state left by the step before. The
 * @After method resets the purchase set and the status, so later tests start logged out with no
 * purchases.
 */
package net.synevio.components.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.logic.models.common.UserStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The paywall's product selection: F+ and registration paywalls offer every offer not switched
 * off; the Pur paywall those for the user's subscription status (an F+ in-app purchase counts as
 * PLENIGO_ABO); billing's prices go into the offer texts; a buy click hands on its own offer.
 */
@RunWith(AndroidJUnit4::class)
class PaywallProductSelectionTest {

    private val paywallHelper: PaywallHelper get() = GlobalContext.get().get()
    private val userState: UserStateRepository get() = GlobalContext.get().get()

    /**
     * Monat and Aus are for NO_ABO and Jahr is for PLENIGO_ABO; Aus is switched off, so no paywall
     * type lists it.
     */
    private val config = PaywallConfig(
        "Lesen Sie weiter.", null,
        listOf(
            PaywallConfig.Product("Monat", info = "9,99 € im Monat", userStatus = UserStatus.NO_ABO),
            PaywallConfig.Product("Aus", enabled = false, userStatus = UserStatus.NO_ABO),
            PaywallConfig.Product("Jahr", enabled = true, info = "Ein Jahr", userStatus = UserStatus.PLENIGO_ABO),
        ),
        null,
    )

    @Test
    fun offersFollowTheirSwitchAndTheUsersStatus() = runBlocking {
        val bought = mutableListOf<String>()
        // The click handler records each clicked offer's name in bought, which shows which offer a
        // button hands on.
        val plus = paywallHelper.getProductItems(config, GooglePlayPrices("7,99 €", null), PaywallType.F_PLUS) { bought += it.name }
        assertEquals(listOf("Monat", "Jahr"), plus.map { it.productData.name })
        assertTrue(plus.all { it.arrowVisible })
        // The billing price replaces the config's price: the info reads 9,99 € im Monat, while the
        // disclaimer reads 7,99 € im Monat.
        assertEquals("7,99 € im Monat", plus[0].disclaimer)
        plus[1].onButtonClicked()
        assertEquals(listOf("Jahr"), bought)

        userState.setUserSubscriptionStatus(UserStatus.NO_ABO)
        val pur = paywallHelper.getProductItems(config, null, PaywallType.PUR) {}
        assertEquals(listOf("Monat"), pur.map { it.productData.name })
        assertFalse(pur.single().arrowVisible)
        assertEquals("9,99 € im Monat", pur.single().disclaimer)

        userState.addIapSubscriptionState(setOf("fplus_dertag_200_30_1month"))
        assertEquals(listOf("Jahr"), paywallHelper.getProductItems(config, null, PaywallType.PUR) {}.map { it.productData.name })
        // Without a config there are no offers at all.
        assertTrue(paywallHelper.getProductItems(null, null, PaywallType.F_PLUS) {}.isEmpty())
    }

    @After
    fun reset() {
        val undo = CoroutineScope(Dispatchers.IO).launch {
            userState.updateIapSubscriptionState(emptySet())
            userState.setUserSubscriptionStatus(UserStatus.LOGGED_OUT)
        }
        // takeIf turns a false into null, so waitFor keeps polling until the launched reset has
        // finished.
        waitFor { undo.isCompleted.takeIf { it } }
    }
}
