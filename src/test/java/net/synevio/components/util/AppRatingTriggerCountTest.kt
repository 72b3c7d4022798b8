/*
 * Steps an AppRatingHelper over the threshold on the real repository. Nineteen starts plus a read
 * give false. The twentieth start gives false until another read makes it true. A further start
 * leaves the count at 20, and completing the dialog lets the next start reach 21.
 */
package net.synevio.components.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.AppRatingRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The rule the app rating rests on: the review is due on the 20th counted start once an article was read;
 * counting halts there until a review flow was launched.
 */
@RunWith(AndroidJUnit4::class)
class AppRatingTriggerCountTest {

    @Test
    fun theTwentiethStartWithAnArticleReadAsksForAReview() = runBlocking {
        val repository: AppRatingRepository = GlobalContext.get().get()
        // Reset first because the stored count is shared with other tests.
        repository.resetAppStartCount()
        repository.setCountAppStarts(true)
        val helper = AppRatingHelper(repository)

        repeat(19) { helper.handleAppStart() }
        helper.setArticleWasRead()
        assertFalse(helper.shouldDialogBeShown().first())

        helper.handleAppStart()
        assertFalse("no article read since this start", helper.shouldDialogBeShown().first())
        helper.setArticleWasRead()
        assertTrue(helper.shouldDialogBeShown().first())

        helper.handleAppStart()
        assertEquals("counting halts at the threshold", 20, repository.appStartCount.first())

        helper.setArticleWasRead()
        helper.dialogWasSuccessfulCompleted()
        assertFalse(helper.shouldDialogBeShown().first())
        helper.handleAppStart()
        assertEquals(21, repository.appStartCount.first())
    }
}
