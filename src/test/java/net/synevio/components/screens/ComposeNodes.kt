package net.synevio.components.screens

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import net.synevio.dertag.AppLauncher
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.abs

/**
 * The test class path has no androidx.compose.ui.test (ui-test-junit4 is not served), so the
 * Compose screens are read and clicked through their semantics tree, as the test rule would.
 */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
object ComposeNodes {

    /** Lets the main looper run a few frames so that Compose recomposes and lays out. */
    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    fun nodes(activity: Activity): List<SemanticsNode> = nodes(activity.window.decorView)

    /** The nodes under [root], such as a dialog's view, which shows in a window of its own. */
    fun nodes(root: View): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach { walk(it) }
        }
        fun find(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            else if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(root)
        return nodes
    }

    fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ", transform = AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")

    fun texts(activity: Activity): List<String> = nodes(activity).map(::text).filter { it.isNotBlank() }

    fun node(activity: Activity, text: String): SemanticsNode =
        nodes(activity).first { text(it).contains(text) }

    /** The clickable node in the row of the node showing [text] (itself, a switch or a radio button beside it). */
    fun clickableBeside(activity: Activity, text: String): SemanticsNode {
        val label = node(activity, text)
        if (SemanticsActions.OnClick in label.config) return label
        val middle = label.positionInRoot.y + label.size.height / 2
        return nodes(activity).filter { SemanticsActions.OnClick in it.config }
            .minBy { abs(it.positionInRoot.y + it.size.height / 2 - middle) }
    }

    fun click(activity: Activity, text: String) {
        clickableBeside(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The font size (sp) the node's text is laid out with. */
    fun fontSize(node: SemanticsNode): Float = textStyle(node).fontSize.value

    /** The style the node's text is laid out with. */
    fun textStyle(node: SemanticsNode): TextStyle {
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.first().layoutInput.style
    }

    /** Types [text] into the screen's text field and sends the keyboard's action. */
    fun typeAndSubmit(activity: Activity, text: String) {
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
        nodes(activity).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }
}
