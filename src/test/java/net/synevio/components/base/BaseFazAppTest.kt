/*
 * Checks application startup under Robolectric. The DerTagApplication context is registered as
 * BaseFazApp.instance, and Koin's global context can produce an instance for each bean definition
 * in appModule. Definitions that need caller-supplied parameters are tolerated. A second case
 * checks that BaseFazApp.currentActivity tracks the resumed activity and drops it on pause.
 */
package net.synevio.components.base

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.di.appModule
import net.synevio.dertag.DerTagApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.InstanceCreationException
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class BaseFazAppTest {

    @Test
    fun appStartsAndKoinResolvesEveryDefinition() {
        val app = ApplicationProvider.getApplicationContext<DerTagApplication>()
        assertSame(app, BaseFazApp.instance)
        assertEquals("2.1648", app.homeRessortId)

        val koin = GlobalContext.get()
        @OptIn(KoinInternalApi::class)
        val definitions = appModule.mappings.values.map { it.beanDefinition }.distinct()
        assertTrue(definitions.isNotEmpty())
        definitions.forEach { definition ->
            try {
                // Resolves by primary type and qualifier with no parameters, as a plain injection
                // would.
                assertNotNull(koin.get<Any>(definition.primaryType, definition.qualifier, null))
            } catch (e: InstanceCreationException) {
                // A view model built from the caller's parametersOf values can't be made without
                // them: a missing type that no definition provides is such a value.
                val missingType = Regex("for type '([^']+)'").find(e.cause?.message ?: "")?.groupValues?.get(1)
                // Example: a cause reading "No definition found for type 'a.B'" gives a.B; if no
                // definition's primary type is named a.B, the value was meant to come from
                // parametersOf.
                val missingValue = e.cause is NoBeanDefFoundException &&
                    definitions.none { it.primaryType.javaObjectType.name == missingType }
                // Any other creation failure is rethrown and fails the test.
                if (e.cause !is NoParameterFoundException && !missingValue) throw e
            }
        }
    }

    @Test
    fun currentActivityFollowsTheResumedActivity() {
        val controller = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        assertSame(controller.get(), BaseFazApp.currentActivity?.get())
        controller.pause()
        // After pause, ?.get() gives null whether the reference itself was cleared or only its
        // target.
        assertEquals(null, BaseFazApp.currentActivity?.get())
    }
}
