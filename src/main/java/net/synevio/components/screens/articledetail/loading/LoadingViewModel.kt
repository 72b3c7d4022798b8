/*
 * Loads one article in the background as soon as the view model is created and publishes the
 * outcome as a StateFlow that the activity observes. The state moves from Loading to either
 * Success, which carries the loaded article's id, or Error. Closing the screen is delegated to a
 * callback that can be replaced.
 */
package net.synevio.components.screens.articledetail.loading

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.util.LoggingHelper

/**
 * articleIdOrDeeplink goes to the repository unchanged. cancelLoading is the closing callback
 * supplied by the activity; a recreated activity sets its own.
 */
class LoadingViewModel(private val articleIdOrDeeplink: String, var cancelLoading: () -> Unit, private val newsRepository: NewsRepository) : BaseViewModel() {

    private val _loadingResult = MutableStateFlow<AppResult<String>>(AppResult.Loading)
    val loadingResult: StateFlow<AppResult<String>> = _loadingResult.asStateFlow()

    init {
        loadArticle()
    }

    private fun loadArticle() {
        // Any exception thrown inside the launched coroutine, including from the repository call,
        // is logged, reported and turned into Error.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this, "loading article failed", exception)
            LoggingHelper.trackException(exception)
            _loadingResult.update { AppResult.Error }
        }
        viewModelScope.launch(exceptionHandler) {
            val article = newsRepository.loadArticle(articleIdOrDeeplink, true)
            // A null result counts as a failure, just like an exception.
            if (article != null) {
                _loadingResult.update { AppResult.Success(article.id) }
            }else{
                _loadingResult.update { AppResult.Error }
            }
        }
    }

    fun cancelLoading(){
        // invoke() targets the property. A bare cancelLoading() here would resolve to this member
        // function and call itself.
        cancelLoading.invoke()
    }
}
