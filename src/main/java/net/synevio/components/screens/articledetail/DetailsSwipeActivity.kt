/*
 * Hosts a swipeable pager of article pages, each either a DetailFragment or a WebviewFragment
 * supplied by DetailsSwipeAdapter. show() puts a list of article ids and a starting id into the
 * Intent. onCreate binds the layout, and getDataFromIntent passes the ids to the presenter and
 * schedules a jump to the starting page after layout. Every page change goes through
 * onPageSelected, which copies the visible page's article id, bookmark actions and detail
 * presenter into DetailsSwipePresenter, starts tracking, records the last read article and
 * refreshes the per-page visibility flags. onShareClicked depends on the articleId that
 * onPageSelected last stored.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import de.renvivex.mvplib.annotations.MVPIncludeToState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivityDetailsSwipeBinding
import net.synevio.components.logic.DataRepository
import net.synevio.components.network.model.session.fplus.SessionBody
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.screens.webview.WebviewFragment
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ShareHelper
import org.koin.android.ext.android.inject

class DetailsSwipeActivity : BaseActivity<DetailsSwipePresenter>(), ViewPager.OnPageChangeListener {

    private val shareHelper: ShareHelper by inject()
    private val localyticsHelper : LocalyticsHelper by inject()
    internal val dataRepository : DataRepository by inject()
    private val localDataBase: LocalDataBase by inject()
    /**
     * Index of the page last passed to onPageSelected; updateFragmentVisibility compares each page
     * index against it, so it must be updated before that call.
     */
    @MVPIncludeToState
    var currentPosition: Int = 0
    lateinit var binding: ActivityDetailsSwipeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_swipe)
        // Runs right after the layout is inflated, so if the check fails the process ends before
        // the presenter or the intent data are used.
        verifySignature(this)

        binding.presenter = mPresenter
        binding.fragmentManager = supportFragmentManager
        audioPlayerContainerId = binding.audioplayer.id
        LayoutHelper.setFabBackground(binding.fabShare)
        getDataFromIntent()
    }

    override fun createPresenter(): DetailsSwipePresenter {
        return DetailsSwipePresenter()
    }

    private fun getDataFromIntent() {
        // If the id list extra is absent, the presenter's article list is left as it was.
        intent.extras?.getStringArrayList(ARG_ARTICLE_IDS)?.let {
            mPresenter.setArticles(it)
        }
        val startArticleId = intent.getStringExtra(ARG_ARTICLE_ID)
        mPresenter.setArticleId(startArticleId ?: "")
        // A jump is scheduled only when a start id is given and the list has entries; otherwise
        // the pager stays on its default item.
        if (!startArticleId.isNullOrBlank() && mPresenter.articles.size > 0) {
            var index = 0
            // The loop does not stop at a match, so an id that appears twice registers one
            // listener per occurrence, each jumping to its own index.
            for (article in mPresenter.articles) {
                if (article.id == startArticleId) {
                    val jumpIndex = index
                    // setCurrentItem waits for the first global layout pass. For example, with ids
                    // [a, b, c] and start id b, jumpIndex is 1 and the pager moves to item 1
                    // without animation.
                    binding.detailsSwipeViewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            binding.detailsSwipeViewPager.setCurrentItem(jumpIndex, false)
                            // in case we start with the first article, setCurrentItem won't trigger onPageSelected
                            if (jumpIndex == 0) {
                                onPageSelected(jumpIndex)
                            }
                        }
                    })
                }
                index++
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps repeated onResume calls from registering the activity
        // twice, which would run onPageSelected twice per swipe.
        binding.detailsSwipeViewPager.removeOnPageChangeListener(this)
        binding.detailsSwipeViewPager.addOnPageChangeListener(this)
        updateFragmentVisibility()
    }

    fun onShareClicked(view: View) {
        // Shares only when the current article is found in the local database. The shared flag is
        // still set, but on webview pages detailPresenter is null, so that call does nothing
        // there.
        localDataBase.getArticle(mPresenter.articleId, false)?.let {
            shareHelper.share(view.context, it)
        }

        mPresenter.detailPresenter.get()?.setShared(true)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPosition = position
        (binding.detailsSwipeViewPager.adapter as? DetailsSwipeAdapter)?.let {
            when (val item = it.getItem(position)) {
                is WebviewFragment -> {
                    LoggingHelper.d(this, "Switched to a webview fragment")
                    updateFragmentVisibility()
                    (it.getItem(position) as WebviewFragment).presenter?.let {
                        mPresenter.articleId = it.articleId
                        // The safe cast stores null when the page presenter does not implement
                        // IBookMarkActions.
                        mPresenter.bookmarkActions.set(it as? IBookMarkActions)

                        // Failures in the article load below are logged and reported here instead
                        // of propagating out of the presenter's scope.
                        val errorHandler = CoroutineExceptionHandler { _, throwable ->
                            LoggingHelper.e(this, "Error while getting article", throwable)
                            LoggingHelper.trackException(throwable)
                        }

                        mPresenter.scope.launch(errorHandler) {
                            val article = dataRepository.getArticleSuspend(mPresenter.articleId, false)

                            // Audio counts as available unless the article has no audioInfo and is
                            // not a podcast. A null article gives !(true && true) = false; a
                            // podcast without audioInfo gives true.
                            mPresenter.isAudioAvailable.set(!(article?.audioInfo == null && article?.isPodCastArticle != true))

                            // Clearing isTracked first lets track() record the page again on every
                            // visit.
                            it.isTracked.set(false)
                            it.track()

                            it.articleIsReadForRegistrationPaywall(article)
                            appPreferences.lastArticleReadId = it.articleId
                            appPreferences.lastArticleReadTimestamp = System.currentTimeMillis()

                            article?.let {
                                mPresenter.setCommentInformation(it)
                            }
                        }
                    }

                    // Clearing the detail presenter means later share clicks cannot flag a
                    // DetailFragment that is no longer shown.
                    mPresenter.detailPresenter.set(null)
                }
                is DetailFragment -> {
                    LoggingHelper.d(this, "Switched to a default content fragment")
                    updateFragmentVisibility()

                    (it.getItem(position) as DetailFragment).presenter?.let {
                        mPresenter.detailPresenter.set(it)
                        mPresenter.bookmarkActions.set(it as? IBookMarkActions)
                        mPresenter.articleId = (it.articleId)
                        it.isTracked.set(false)
                        it.article.get()?.let { article ->
                            it.trackArticle(article)
                            localyticsHelper.trackArticleOpened(article)
                            it.articleIsReadForRegistrationPaywall(article)

                            // The session refresh runs only when shouldRequestSession allows it; a
                            // null response from createOrRefreshSession is ignored.
                            mPresenter.scope.launch {
                                if(!(it.shouldRequestSession(article))){
                                    return@launch
                                }
                                LoggingHelper.d(this, "start loading session request async for swiping")
                                dataRepository.createOrRefreshSession(SessionBody(userPreferences.paidSessionId))?.let { response ->
                                    it.handlePaidSessionResponse(response, article, false)
                                }
                            }
                        }
                        // These steps run even when the presenter has no article loaded yet.
                        it.updateDarkThemeSetting()
                        appPreferences.lastArticleReadId = (it.articleId)
                        appPreferences.lastArticleReadTimestamp = (System.currentTimeMillis())
                        mPresenter.startPodCastForAudio()
                    }
                }
                else -> LoggingHelper.e(this, "Not handling ${item.javaClass.simpleName} yet!")
            }
        } ?: LoggingHelper.e(this, "detailsSwipeViewPager adapter is null")
    }

    /**
     * Marks only the page at currentPosition as visible and every other DetailFragment or
     * WebviewFragment as not visible. For example, with four pages and currentPosition 2, only
     * index 2 gets true. Pages of any other type are skipped.
     */
    private fun updateFragmentVisibility() {
        (binding.detailsSwipeViewPager.adapter as? DetailsSwipeAdapter)?.apply {
            items.forEachIndexed { i, _ ->
                (getItem(i) as? DetailFragment)?.let {
                    it.presenter?.currentlyVisible?.set(i == currentPosition)
                }
                (getItem(i) as? WebviewFragment)?.let {
                    it.presenter?.currentlyVisible?.set(i == currentPosition)
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {

        // exits the app when its signing certificate doesn't match the expected one
        @JvmStatic
        fun verifySignature(context: Context) {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            // Only the first signature is checked: its character form is hashed with
            // String.hashCode and compared as decimal text against a fixed value.
            if (Integer.toString(packageInfo.signatures!![0].toCharsString().hashCode()) != "-565831522") {
                System.exit(0)
            }
        }

        /**
         * These keys are shared by show() and getDataFromIntent; renaming one side alone breaks
         * the hand-over.
         */
        private val ARG_ARTICLE_IDS = "arg.article.ids"
        private val ARG_ARTICLE_ID = "arg.article.id"

        /**
         * The caller's list becomes the pager's order, and startArticleId picks the page opened
         * first; if the id is not in the list, the pager stays at its default item.
         */
        fun show(activity: Activity, articleIds: ArrayList<String>, startArticleId: String) {
            val intent = Intent(activity, DetailsSwipeActivity::class.java).apply {
                putStringArrayListExtra(ARG_ARTICLE_IDS, articleIds)
                putExtra(ARG_ARTICLE_ID, startArticleId)
            }
            activity.startActivity(intent)
        }
    }
}
