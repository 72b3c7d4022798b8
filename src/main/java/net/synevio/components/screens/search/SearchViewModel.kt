/*
 * Runs a search screen. On creation it reads a time-of-day greeting for the title and the last
 * stored search term, and reruns that term's search if one exists. User input goes through
 * loadSuggestions and search, which call the snacks repository in viewModelScope and publish
 * results as StateFlows that the screen observes. Each result becomes a TeaserItemSearch whose
 * callbacks either call onShowContextMenu or set openArticle. The screen must reset openArticle
 * with onArticleOpened.
 */
package net.synevio.components.screens.search

import android.text.Editable

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.models.OpenArticleFrom
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemSearch
import net.synevio.components.screens.myfaz.assistant.AssistantHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper

/**
 * Teaser callbacks read onShowContextMenu each time they fire, so assigning this var later also
 * redirects items already in searchResultItems.
 */
class SearchViewModel (
    assistantHelper: AssistantHelper,
    private val snacksDataRepository: SnacksDataRepository,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val newsRepository: NewsRepository,
    var onShowContextMenu: (String) -> Unit
) : BaseViewModel() {
    enum class ToolbarState {
        DEFAULT,
        SEARCH
    }

    /**
     * The subtype decides which repository call search makes: RawString uses searchWithRawString,
     * and Suggestion uses searchWithSuggestion.
     */
    sealed interface SearchType {
        class RawString(val term: String) : SearchType
        class Suggestion(val suggestion: net.synevio.components.network.model.snacks.Suggestion) :
            SearchType
    }

    /**
     * Shared by loadSuggestions and search, so a thrown request still clears the spinner instead
     * of leaving isLoading stuck at true.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        LoggingHelper.e(this, "Request failed", throwable)
        _isLoading.value = false
    }

    private val _toolbarState = MutableStateFlow(ToolbarState.DEFAULT)
    val toolbarState: StateFlow<ToolbarState> = _toolbarState.asStateFlow()

    // Empty until the greeting for the time of day is read.
    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    private val _showSubtitle = MutableStateFlow(true)
    val showSubtitle: StateFlow<Boolean> = _showSubtitle.asStateFlow()

    private val _subtitle = MutableStateFlow(R.string.search_type_search_term)
    val subtitle: StateFlow<Int> = _subtitle.asStateFlow()

    /**
     * One flag serves both suggestions and search, so the first coroutine to finish or fail sets
     * it to false even if the other is still running.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _searchResultItems = MutableStateFlow<List<TeaserItemSearch>>(emptyList())
    val searchResultItems: StateFlow<List<TeaserItemSearch>> = _searchResultItems.asStateFlow()

    private val _suggestionItems = MutableStateFlow<List<Suggestion>>(emptyList())
    val suggestionItems: StateFlow<List<Suggestion>> = _suggestionItems.asStateFlow()

    /**
     * Holds a pending navigation. A StateFlow does not re-emit an equal value, so clearing it
     * through onArticleOpened lets a second click on the same article emit again.
     */
    private val _openArticle = MutableStateFlow<OpenArticleFrom?>(null)
    val openArticle: StateFlow<OpenArticleFrom?> = _openArticle.asStateFlow()

    // Runs after all state holders are set up, since it may start a search right away
    init {
        viewModelScope.launch {
            // A search started before the greeting is read keeps its results title.
            val greeting = assistantHelper.getDaytimeDependentGreeting().first()
            // This writes only while the title is still empty, so a results title set by
            // onSearchTriggeredByUser in the meantime survives.
            _title.compareAndSet("", greeting)
        }
        viewModelScope.launch {
            val lastSearchTerm = snacksDataRepository.getLastSearchTerm().first()

            // Set once: a resource id, not text, chosen by whether a previous term exists.
            _subtitle.value = if (lastSearchTerm != null)
                R.string.search_last_search_title
            else
                R.string.search_type_search_term

            if (lastSearchTerm != null)
                // This goes straight to search without onSearchTriggeredByUser, so the stored term
                // is not saved again and the title and subtitle stay as set above.
                search(SearchType.RawString(lastSearchTerm))
        }
    }

    fun onArticleOpened() {
        _openArticle.update { null }
    }

    /**
     * This does not start a search itself. The caller must also call search, and the term is
     * stored in a separate coroutine that may finish later.
     */
    fun onSearchTriggeredByUser(term: String) {
        viewModelScope.launch { snacksDataRepository.updateLastSearchTerm(term) }

        _showSubtitle.value = false
        _title.value = BaseFazApp.instance.getString(R.string.search_relevant_results, term)
    }

    /**
     * Keeps the same Editable object it was given, so the text survives view recreation while this
     * view model lives.
     */
    var currentSearchText: Editable? = null
        private set

    fun saveCurrentSearchText(text: Editable?) {
        currentSearchText = text
    }

    fun updateToolbarState(toolbarState: ToolbarState) {
        _toolbarState.value = toolbarState
    }

    fun loadSuggestions(term: String) {
        _isLoading.value = true

        viewModelScope.launch(handler) {
            // The whole list is replaced. With overlapping calls, the one that completes last sets
            // what is shown.
            _suggestionItems.value = snacksDataRepository.loadSuggestions(term)

            _isLoading.value = false
        }
    }

    fun search(type: SearchType) {
        _isLoading.value = true

        viewModelScope.launch(handler) {
            val searchResults = when(type) {
                is SearchType.RawString -> snacksDataRepository.searchWithRawString(type.term)
                is SearchType.Suggestion -> snacksDataRepository.searchWithSuggestion(type.suggestion)
            }

            // darkTheme is read once per search, so existing items keep the theme that was active
            // when the results arrived.
            _searchResultItems.value = searchResults.map {
                TeaserItemSearch(
                    it,
                    darkTheme.value,
                    object : TeaserEvents {
                        override fun onContextMenuIconClicked(articleId: String) {
                            onShowContextMenu(articleId)
                        }

                        override fun onTeaserClicked(item: TeaserItemBase) {
                            // A null result means the article is not stored locally, so it is
                            // opened from the API by id. Otherwise it is opened from local
                            // storage.
                            val localArticle = newsRepository.getArticle(item.article.id, false)

                            _openArticle.update {
                                if (localArticle == null)
                                    OpenArticleFrom.API(item.article.id)
                                else
                                    OpenArticleFrom.LocalStorage(item.article.id)
                            }
                        }
                    })
            }

            // If mapping or the repository call throws, this line is skipped and the handler
            // clears the flag instead. Tracking then also does not run.
            _isLoading.value = false

            // A suggestion without a term is tracked with an empty term.
            adobeTrackingHelper.trackInternalSearch(
                searchTerm = when(type) {
                    is SearchType.RawString -> type.term
                    is SearchType.Suggestion -> type.suggestion.term ?: ""
                }
            )
        }
    }
}
