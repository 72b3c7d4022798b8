/*
 * Shared base for article detail list items: it holds the article, the blocked flag and an
 * optional content element, and resolves the two repositories lazily through Koin. It gives
 * subclasses itemScope, a main-thread coroutine scope under one SupervisorJob, so one failed child
 * leaves the others running.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem

import kotlin.coroutines.CoroutineContext

import net.synevio.components.BR
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.screens.articledetail.events.IArticleDetailEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class DetailItemBase(val article: Article, darkTheme: Boolean, val articleBlocked: Boolean, val element: ContentElement? = null) : MVPEventRecyclerItem<IArticleDetailEvents>(), KoinComponent {
    protected val userStateRepository by inject<UserStateRepository>()
    protected val settingsRepository by inject<SettingsRepository>()

    private val job = SupervisorJob()
    /**
     * The getter reads job at this point, so job must stay declared above it; Main.immediate runs
     * launched code at once when already on the main thread.
     */
    protected val itemScope = CoroutineScope(coroutineContextMain)
    private val coroutineContextMain: CoroutineContext get() = job + Dispatchers.Main.immediate

    val darkTheme: ObservableBoolean = ObservableBoolean(darkTheme)

    override fun getItemId(): Int = BR.item

}
