/*
 * Checks that MVPEventEmitter's static register and unregister decide which listeners an emitter's
 * events object reaches. A listener receives only the calls made while it is registered, and a
 * listener that was never registered receives nothing.
 */
package de.renvivex.mvplib.presenter

import org.junit.Assert.assertEquals
import org.junit.Test

class MVPEventEmitterTest {

    interface PingEvents {
        fun onPing(text: String)
    }

    class PingListener : PingEvents {
        val received = mutableListOf<String>()
        override fun onPing(text: String) {
            received += text
        }
    }

    @Test
    fun eventsReachRegisteredListenersUntilTheyAreRemoved() {
        val emitter = object : MVPEventEmitter<PingEvents>() {}
        val first = PingListener()
        val second = PingListener()
        val neverRegistered = PingListener()
        val other = Any()
        MVPEventEmitter.register(first)
        MVPEventEmitter.register(second)
        MVPEventEmitter.register(other) // not a PingEvents: skipped

        emitter.events.onPing("a")
        MVPEventEmitter.unregister(first)
        emitter.events.onPing("b")
        // The registry lives on the companion and is shared, so every object is unregistered
        // before the test ends.
        MVPEventEmitter.unregister(second)
        MVPEventEmitter.unregister(other)

        // first was removed before "b" was sent, so it holds only "a".
        assertEquals(listOf("a"), first.received)
        assertEquals(listOf("a", "b"), second.received)
        assertEquals(emptyList<String>(), neverRegistered.received)
    }
}
