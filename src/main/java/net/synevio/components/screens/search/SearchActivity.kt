/*
 * Runs the search screen: a toolbar SearchView debounces typed text into suggestion requests, and
 * a submitted query or picked suggestion starts a search in SearchViewModel. Observed view-model
 * streams fill the result list and suggestion dropdown, and trigger article navigation. The view
 * model is the shared state that survives recreation: theme, toolbar state and current search
 * text. onCreate binds and observes first, then onCreateOptionsMenu wires the SearchView from that
 * state. onSaveInstanceState passes the typed text back so setAutoComplete can restore it.
 */
package net.synevio.components.screens.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivitySearchBinding
import net.synevio.components.extensions.hideKeyboard
import net.synevio.components.logic.models.OpenArticleFrom
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchActivity : BaseActivity<BasePresenter>() {

    /**
     * Koin passes this lambda, which opens the article's bottom sheet, to the view model only when
     * it is first constructed.
     */
    private val searchViewModel: SearchViewModel by viewModel {
        parametersOf({ articleId: String ->
            MoreBottomSheetFragment.newInstance(articleId).show(supportFragmentManager, null)
        })
    }
    /**
     * Starts empty and is refilled by the suggestionItems observer.
     */
    private val searchAdapter: SearchAutoCompleteAdapter by lazy {
        SearchAutoCompleteAdapter(this, emptyList())
    }
    /**
     * Set by setAutoComplete, so it is null until the options menu exists or if the text view
     * lookup fails.
     */
    private var searchAutoCompleteTextView: SearchView.SearchAutoComplete? = null
    /**
     * Pending debounce job, replaced on every text change.
     */
    private var textChangeDelayJob: Job? = null

    override fun createPresenter() = BasePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivitySearchBinding>(this, R.layout.activity_search).apply {
            viewModel = searchViewModel
            lifecycleOwner = this@SearchActivity
        }.also {
            // The view model outlives a rotation, so the sheet must open on this activity's
            // fragment manager, not on the one of the activity that created the view model.
            searchViewModel.onShowContextMenu = { articleId ->
                MoreBottomSheetFragment.newInstance(articleId).show(supportFragmentManager, null)
            }
            // A darkTheme of false or null both pick the light overlay.
            setTheme(when (searchViewModel.darkTheme.value) {
                true -> android.R.style.ThemeOverlay_Material_Dark_ActionBar
                else -> android.R.style.ThemeOverlay_Material_ActionBar
            })
            setSupportActionBar(it.toolbar)
        }

        SearchResultAdapter(this).also {
            binding.searchRecyclerView.adapter = it
        }.apply {
            this@SearchActivity.observe(searchViewModel.searchResultItems) {
                submitList(it)
            }
        }

        observe(searchViewModel.suggestionItems) {
            searchAdapter.updateList(it)
            // A full refresh follows, since updateList swaps the whole list.
            searchAdapter.notifyDataSetChanged()
        }

        observe(searchViewModel.openArticle) {
            // A null value means there is no pending article, so nothing is opened.
            if (it != null) {
                when (it) {
                    is OpenArticleFrom.LocalStorage -> navigationHelper.openArticleFromDatabase(this, it.articleId)
                    is OpenArticleFrom.API -> navigationHelper.openArticleFromApi(this, it.articleId)
                }
                // Tells the view model the article was opened, once navigation has started.
                searchViewModel.onArticleOpened()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.snacks_filter_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val searchView: SearchView = searchItem?.actionView as SearchView
        searchView.apply { queryHint = getString(R.string.search) }
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    hideKeyboard()
                    if (query != null) {
                        searchViewModel.search(SearchViewModel.SearchType.RawString(query))
                        searchViewModel.onSearchTriggeredByUser(query)
                    }
                    // Returning false keeps SearchView's default submit handling.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Typing "abc" quickly launches three jobs. The first two are cancelled inside
                    // their 500 ms delay, so only "abc" is loaded.
                    if (textChangeDelayJob?.isActive == true) {
                        textChangeDelayJob?.cancel()
                    }

                    // debounce suggestion requests while the user is typing
                    textChangeDelayJob = searchViewModel.viewModelScope.launch {
                        delay(500L)
                        // Blank or cleared text still waits out the delay but requests nothing.
                        if (!newText.isNullOrBlank()) {
                            searchViewModel.loadSuggestions(newText)
                        }
                    }

                    return false
                }
            })
        // Collapsed only in DEFAULT state, so an expanded search stays expanded after recreation.
        searchView.isIconified = searchViewModel.toolbarState.value == SearchViewModel.ToolbarState.DEFAULT
        searchView.setOnSearchClickListener { searchViewModel.updateToolbarState(SearchViewModel.ToolbarState.SEARCH) }
        searchView.setOnCloseListener {
            searchViewModel.updateToolbarState(SearchViewModel.ToolbarState.DEFAULT)
            // Returning false lets SearchView clear and collapse itself.
            false
        }
        setAutoComplete(searchView)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies the text into a new builder rather than keeping the view's own Editable. Null is
        // saved when the view was never found.
        searchViewModel.saveCurrentSearchText(searchAutoCompleteTextView?.text?.let { SpannableStringBuilder(it.toString()) })
        super.onSaveInstanceState(outState)
    }

    private fun setAutoComplete(searchView: SearchView) {
        // Looks up AppCompat's inner text field by its id; if it is not a SearchAutoComplete,
        // nothing is wired.
        val autoCompleteTextView = searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text)
            as? SearchView.SearchAutoComplete ?: return
        autoCompleteTextView.setAdapter(searchAdapter)
        autoCompleteTextView.setText(searchViewModel.currentSearchText)
        // Puts the cursor after the restored text.
        autoCompleteTextView.setSelection(autoCompleteTextView.length())
        autoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as? Suggestion ?: return@setOnItemClickListener

            autoCompleteTextView.setText(item.term)
            searchViewModel.search(SearchViewModel.SearchType.Suggestion(item))
            // A suggestion with a null term is reported as an empty string.
            searchViewModel.onSearchTriggeredByUser(item.term.orEmpty())
            hideKeyboard()
        }

        searchAutoCompleteTextView = autoCompleteTextView
    }

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras.
         */
        fun show(activity: Activity) = activity.startActivity(Intent(activity, SearchActivity::class.java))
    }
}
