/*
 * Hosts the detail screen for one article. It reads the article id and a gallery flag from the
 * launching intent, then fills the detail container with a fragment. The fragment comes from the
 * default article fragment in gallery mode, from the locally stored article otherwise, or, when
 * neither exists, from a coroutine load on the presenter's scope. Each time the fragment changes,
 * and on every post-resume, the presenter of the shown DetailFragment or WebviewFragment is wired
 * into this screen's presenter and tracked again. A second coroutine reads the cached article to
 * set audio availability and comment information, and sharing uses the article from the local
 * database.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivityDetailBinding
import net.synevio.components.logic.DataRepository
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.screens.webview.WebviewFragment
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ShareHelper
import org.koin.android.ext.android.inject

class DetailWrapperActivity : BaseActivity<DetailWrapperPresenter>() {

    private val shareHelper by inject<ShareHelper>()
    private val dataRepository by inject<DataRepository>()
    private val localDataBase by inject<LocalDataBase>()
    /**
     * Logs uncaught failures of the coroutines launched in onCreate instead of letting them crash.
     * The load coroutine already catches ordinary exceptions itself, so this mainly covers the
     * cached-article lookup and the fragment swap after loading.
     */
    val handler = CoroutineExceptionHandler { _, throwable ->
        LoggingHelper.d(this, throwable.toString())
    }

    /**
     * Each extra is read only when present, so a missing extra leaves the presenter's existing
     * value, and a present but null id becomes an empty string.
     */
    private fun getDataFromIntent() {
        if(intent.hasExtra("arg.article.id")) {
            mPresenter.articleId = intent.getStringExtra("arg.article.id") ?: ""
        }

        if(intent.hasExtra("arg.display.as.gallery")){
            mPresenter.forceDisplayAsGallery = intent.getBooleanExtra("arg.display.as.gallery", false)
        }
    }

    /**
     * Connects the presenter of the currently shown fragment to this screen
     * and marks it as visible and tracked.
     */
    private fun handleDetailFragment() {
        (supportFragmentManager.findFragmentById(R.id.detail_content_container) as? DetailFragment)?.let { detailFragment ->
            mPresenter.detailPresenter.set(detailFragment.presenter)
            // A presenter that does not implement IBookMarkActions sets null here, clearing any
            // earlier bookmark target.
            mPresenter.bookmarkActions.set(detailFragment.presenter as? IBookMarkActions)
            detailFragment.presenter?.let { presenter ->
                presenter.isTracked.set(false)
                // Tracking is skipped while the presenter has no article set yet.
                presenter.article.get()?.let { detailFragment.presenter?.trackArticle(it) }
                presenter.currentlyVisible.set(true)
            }
        }

        (supportFragmentManager.findFragmentById(R.id.detail_content_container) as? WebviewFragment)?.let { webviewFragment ->
            mPresenter.bookmarkActions.set(webviewFragment.presenter as? IBookMarkActions)
            webviewFragment.presenter?.let { presenter ->
                presenter.isTracked.set(false)
                presenter.currentlyVisible.set(true)
                presenter.track()
                // Runs on every call, so each resume also reports the article as read for the
                // registration paywall.
                presenter.articleIsReadForRegistrationPaywall()
            }
        }
    }

    private fun replaceFragment(fragment : Fragment, binding: ActivityDetailBinding) {
        supportFragmentManager.beginTransaction().replace(R.id.detail_content_container, fragment).commit()
        // Executing the transaction at once makes the new fragment visible to findFragmentById,
        // which handleDetailFragment relies on right after a replace.
        supportFragmentManager.executePendingTransactions()

        LayoutHelper.setFabBackground(binding.fabShare)
    }

    /**
     * Called from the load coroutine; a null article, from not found or from a failed load, leaves
     * nothing to show, so the screen finishes.
     */
    private fun replaceFragmentAfterArticleLoaded(article : Article?, binding: ActivityDetailBinding) {
        val fragment: Fragment? = article?.let { navigationHelper.createArticleDetailFragment(article) }

        if(fragment != null) {
            (mPresenter.detailPresenter.get() as? DetailPresenter)?.refreshing?.set(false)
            replaceFragment(fragment, binding)
            // Needed here because onPostResume may already have run before this fragment existed.
            handleDetailFragment()
        } else {
            finish()
        }
    }

    override fun createPresenter(): DetailWrapperPresenter {
        return DetailWrapperPresenter()
    }

    override fun onPostResume() {
        super.onPostResume()
        handleDetailFragment()
    }

    override fun onResume() {
        super.onResume()
        adjustStatusBar(mPresenter.shouldDisplayDarkModeForToolbar())
        mPresenter.startPodCastForAudio()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail)
        binding.presenter = mPresenter

        setAudioPlayerContainerId(binding.audioplayer.id)

        // The extras must be read before the fragment is chosen, since that choice depends on
        // forceDisplayAsGallery and articleId.
        getDataFromIntent()

        // Example: with the gallery extra true, the local lookup is skipped; otherwise
        // getArticle(id, true) returning null leaves fragment null and falls through to the load
        // below.
        val fragment: Fragment? = if(mPresenter.forceDisplayAsGallery) {
            navigationHelper.getDefaultArticleFragment(mPresenter.articleId, true)
        } else {
            val searchLocal = dataRepository.getArticle(mPresenter.articleId, true)
            if(searchLocal != null) {
                navigationHelper.createArticleDetailFragment(searchLocal)
            } else {
                null
            }
        }

        if(fragment != null) {
            replaceFragment(fragment, binding)
        } else {
            (mPresenter.detailPresenter.get() as? DetailPresenter)?.refreshing?.set(true)

            // A failed load is logged and treated as no article, so the screen is finished.
            mPresenter.scope.launch(handler) {
                val loaded = try {
                    dataRepository.loadArticle(mPresenter.articleId, true)
                } catch (e: Exception) {
                    // Rethrowing CancellationException keeps cancellation of the presenter's scope
                    // working; only other failures become a null article.
                    if (e is CancellationException) throw e
                    LoggingHelper.d(this@DetailWrapperActivity, e.toString())
                    null
                }
                replaceFragmentAfterArticleLoaded(loaded, binding)
            }
        }

        // Runs independently of the fragment path above and passes false to getArticleSuspend,
        // unlike the true used when looking up the article for display.
        mPresenter.scope.launch(handler) {
            val cachedArticle = dataRepository.getArticleSuspend(mPresenter.articleId, false)
            // Audio counts as available when the cached article has audio info or is a podcast
            // article; a missing cached article gives false.
            mPresenter.isAudioAvailable.set(cachedArticle?.audioInfo != null || cachedArticle?.isPodCastArticle == true)
            cachedArticle?.let { mPresenter.setCommentInformation(it) }
        }
    }

    /**
     * Shares only when the local database has the article, but the DetailPresenter is marked as
     * shared even when nothing was shared.
     */
    fun onShareClicked(view: View) {
        localDataBase.getArticle(mPresenter.articleId, false)?.apply {
            shareHelper.share(view.context, this)
        }
        (mPresenter.detailPresenter.get() as? DetailPresenter)?.setShared(true)
    }
    
    companion object {
        /**
         * Writes the id and gallery flag under the same extra keys getDataFromIntent reads; the
         * default false opens the normal detail view instead of the gallery.
         */
        fun show(activity: Activity, article: ABaseArticle, forceOpenAsGallery: Boolean = false) {
            val intent = Intent(activity, DetailWrapperActivity::class.java)
            intent.putExtra("arg.article.id", article.id)
            intent.putExtra("arg.display.as.gallery", forceOpenAsGallery)
            activity.startActivity(intent)
        }
    }
}
