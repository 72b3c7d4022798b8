/*
 * Runs background workers as WorkManager would, through runWorker. runWorker builds
 * WorkerParameters from WorkManagerImpl's own configuration, executors and database, creates the
 * worker through the configured factory, and blocks on its result. The news case runs
 * NewsUpdateWorker and then waits until the local data source has ressorts. The push case hands a
 * message to PushNotificationReceiver and finds the enqueued PushPalTrackWorker work by its tag.
 * It then reads that work's stored input from the work database, runs the worker with it, and
 * checks the single tracking call the API stub recorded. The companion points the pushPal URLs at
 * the stub through system properties and clears them after the class.
 */
package net.synevio.components.logic.updater

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.Data
import java.util.UUID
import java.util.concurrent.CompletableFuture
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.tracking.pushpal.PushPalTrackWorker
import net.synevio.components.util.push.PushJobTest
import net.synevio.components.util.push.PushNotificationReceiver
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.app
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.stub.api.ApiStub
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * The background work, each worker created and run as WorkManager runs it: the news update
 * stores the home ressorts; the push tracking, enqueued when the messaging service receives a
 * push, posts its call to the push-tracking API of the stand-in.
 */
@RunWith(AndroidJUnit4::class)
class BackgroundWorkJobTest {

    /** What WorkManager's WorkerWrapper does for a work spec: the parameters, the worker, its run. */
    private fun runWorker(workerClass: Class<*>, id: UUID, input: Data): ListenableWorker.Result {
        // The instance the app initialised, so its executors, database and factory are the app's
        // own.
        val manager = WorkManagerImpl.getInstance(app)
        // Empty tags and runtime extras, with zero for both counters, as for a first run.
        val parameters = WorkerParameters(
            id, input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            manager.configuration.executor, manager.workTaskExecutor, manager.configuration.workerFactory,
            WorkProgressUpdater(manager.workDatabase, manager.workTaskExecutor),
            WorkForegroundUpdater(manager.workDatabase, manager.processor, manager.workTaskExecutor),
        )
        // Uses the configured factory and falls back to creating the class by name; !! fails the
        // test if neither produces a worker.
        val worker = manager.configuration.workerFactory.createWorkerWithDefaultFallback(app, workerClass.name, parameters)!!
        // get() blocks until the worker's future completes.
        return worker.startWork().get()
    }

    @Test
    fun theNewsUpdateStoresTheHomeRessorts() {
        // The app's providers start first, since the worker and the receiver rely on them.
        AppLauncher.startProviders()
        val localDataSource: LocalDataSource = GlobalContext.get().get()

        // NewsUpdateWorker runs with no input data.
        assertEquals(ListenableWorker.Result.success(), runWorker(NewsUpdateWorker::class.java, UUID.randomUUID(), Data.EMPTY))
        // the news are persisted in the background
        waitFor { true.takeUnless { localDataSource.areRessortNullEmpty() } }
    }

    @Test
    fun thePushTrackingIsPostedToThePushTrackingApi() {
        AppLauncher.startProviders()
        // a push the messaging service receives is handed to the push tracking
        val service = Robolectric.buildService(PushNotificationReceiver::class.java).create().get()
        service.onMessageReceived(PushJobTest.pushMessage("/topics/politik", "Haushalt beschlossen", null, LINK))

        val manager = WorkManagerImpl.getInstance(app)
        // singleOrNull returns null for no match or for more than one, so waitFor retries until
        // exactly one enqueued work carries the worker's class name as a tag.
        val work = waitFor {
            WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
                .singleOrNull { PushPalTrackWorker::class.java.name in it.tags }
        }
        // The DAO read runs on WorkManager's serial task executor rather than the test thread, and
        // get() waits for the spec.
        val spec = manager.workTaskExecutor.serialTaskExecutor.let { executor ->
            CompletableFuture.supplyAsync({ manager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!! }, executor).get()
        }

        // The stored input is passed on unchanged, so the worker sees what the receiver enqueued.
        assertEquals(ListenableWorker.Result.success(), runWorker(PushPalTrackWorker::class.java, work.id, spec.input))
        // single() also asserts that exactly one track reached the stub.
        val track = ApiStub.state!!.pushPalTracks.single()
        assertEquals("noPushOpened", track.get("type").asString)
        assertEquals(LINK, track.get("articleId").asString)
        assertEquals("pushpal", track.get("source").asString)
    }

    companion object {
        private const val LINK = "faznet://route.to/article/1.1000001"

        @BeforeClass
        @JvmStatic
        fun startStub() {
            // The stub is started here instead of through AppLauncher, so the pushPal URLs can be
            // derived from its base URL.
            val baseUrl = ApiStub.start()
            System.setProperty("dertag.pushPal.baseUrl", "$baseUrl/")
            System.setProperty("dertag.pushPal.sasUrl", "$baseUrl/pushpal/sas")
        }

        @AfterClass
        @JvmStatic
        fun pushPalOff() {
            // Cleared so later test classes don't send push tracking to this stub.
            System.clearProperty("dertag.pushPal.baseUrl")
            System.clearProperty("dertag.pushPal.sasUrl")
        }
    }
}
