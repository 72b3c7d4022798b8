package net.synevio.components.util

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import net.synevio.dertag.AppLauncher.waitFor

/**
 * A data store write at a test's end, off the main thread while the main looper runs: a data store
 * runs an edit's transform in the caller's context, so an edit the app started on the main thread
 * holds the store until the looper runs it; a blocking write on the main thread would wait for it
 * forever.
 */
fun writeWhileMainRuns(write: suspend () -> Unit) {
    val done = CompletableFuture.runAsync { runBlocking { write() } }
    waitFor { done.takeIf { it.isDone } }.get()
}
