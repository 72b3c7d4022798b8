/*
 * Shows a loading screen while an article is fetched by its id or deeplink, then hands off and
 * closes. show() starts the activity with the id in an intent extra, and the view model reads that
 * extra when it is first accessed in onCreate, which also starts the load. onCreate binds the
 * layout, replaces the view model's cancel callback and observes loadingResult. A Success opens
 * the article through NavigationHelper and an Error shows a toast; both then finish this activity.
 */
package net.synevio.components.screens.articledetail.loading

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.databinding.ActivityLoadingBinding
import net.synevio.components.logic.models.AppResult
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoadingActivity : ComponentActivity() {

    private val navigationHelper: NavigationHelper by inject()

    /**
     * Created lazily on first access. A missing extra becomes an empty string rather than null.
     * The lambda is only the initial cancel callback and is replaced in onCreate.
     */
    private val viewModel: LoadingViewModel by viewModel {
        parametersOf(intent.getStringExtra(ARG_ARTICLE_ID).orEmpty(),
            { finish() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLoadingBinding>(
            this,
            R.layout.activity_loading
        )
        binding.viewModel = viewModel
        // The view model outlives a rotation, so cancel must close this activity, not the one
        // that created the view model.
        viewModel.cancelLoading = { finish() }
        // Loading is the view model's starting state and needs no action; only Success or Error
        // closes this screen.
        observe(viewModel.loadingResult) {
            when (it) {
                AppResult.Loading -> {
                    //nothing to do
                }
                is AppResult.Success -> {
                    onLoadingSucceeded(it.data)
                }
                is AppResult.Error -> {
                    onLoadingFailed()
                }
            }

        }

    }

    private fun onLoadingFailed() {
        Toast.makeText(this, R.string.loading_failed_article, Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * articleId is the id of the loaded article, which can differ from the deeplink string that
     * was passed in. finish runs after navigation has been requested.
     */
    private fun onLoadingSucceeded(articleId: String) {
        navigationHelper.openArticleFromDatabase(this, articleId)
        finish()
    }

    companion object {

        fun show(activity: Activity, articleId: String) {
            val intent = Intent(activity, LoadingActivity::class.java)
            intent.putExtra(ARG_ARTICLE_ID, articleId)
            activity.startActivity(intent)
        }

        private const val ARG_ARTICLE_ID = "arg.article.id"
    }
}
