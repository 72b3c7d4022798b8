/*
 * Base list item for an assistant card. The title is a time-of-day greeting, subclasses fill the
 * horizontal row of buttons, and each subclass chooses the body text through textResource. On
 * creation the item starts one background coroutine that loads the greeting into the observable
 * title.
 */
package net.synevio.components.screens.myfaz.assistant

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.BR
import net.synevio.components.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class AssistantItem(isDarkTheme: Boolean) : MVPRecyclerItem(), KoinComponent {
    private val job: CompletableJob = SupervisorJob()
    /**
     * Uses the IO dispatcher, so the title is written off the main thread. SupervisorJob keeps one
     * failed child from cancelling the whole scope.
     */
    private val itemScope = CoroutineScope(getCoroutineContextMain())

    private val assistantHelper: AssistantHelper by inject()

    private fun getCoroutineContextMain(): CoroutineContext = job + Dispatchers.IO

    val title = ObservableString("")
    val buttons = ObservableArrayList<MVPRecyclerItem>()
    val darkTheme = ObservableBoolean(isDarkTheme)

    /**
     * Comes after the title declaration, so title exists before the coroutine writes to it. Title
     * stays empty until the greeting arrives.
     */
    init {
        itemScope.launch {
            title.set(assistantHelper.getDaytimeDependentGreeting().first())
        }
    }

    fun getLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    override fun getLayoutId() = R.layout.item_assistant
    override fun getItemId() = BR.item

    @get:StringRes
    abstract val textResource: Int
}
