/*
 * Shows an article summary in a Compose bottom sheet and can start an email about it. newInstance
 * puts the article id, tag, title and summary into the fragment arguments. The viewModel delegate
 * reads them back in that same order as Koin parameters. onCreate listens for email requests from
 * the view model, opens a mail chooser, and then reports back through onEmailTriggered.
 * onCreateView themes the content from the uiTheme and fontScale flows of ComposeDelegate, and
 * onViewCreated opens the sheet fully expanded.
 */
package net.synevio.components.screens.articledetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import net.synevio.components.R
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.delegates.ComposeDelegateImpl
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.isDarkTheme
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.observe

public class SummaryBottomSheetFragment : BottomSheetDialogFragment(), ComposeDelegate by ComposeDelegateImpl() {

    /**
     * The order of the values passed to parametersOf must match the order the SummaryViewModel
     * definition expects. Any argument that is missing arrives as null.
     */
    internal val viewModel: SummaryViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_ARTICLE_KEY), // articleId
            arguments?.getString(ARG_EMAIL_TAG), // emailTag
            arguments?.getString(ARG_EMAIL_TITLE), // emailTitle
            arguments?.getString(ARG_SUMMARY) // Summary Text
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null value is ignored. A non-null value opens the chooser once and is then reported
        // back through onEmailTriggered.
        observe(viewModel.triggerEmail) { data ->
            data?.let {
                // ACTION_SENDTO with mailto: data lets only email apps handle the intent.
                // Recipients are turned into an array because EXTRA_EMAIL expects a String array.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    putExtra(Intent.EXTRA_SUBJECT, it.subject)
                    putExtra(Intent.EXTRA_TEXT, it.body)
                    putExtra(Intent.EXTRA_EMAIL, it.recipients.toTypedArray())
                    this.data = Uri.parse("mailto:")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // The chooser title comes from the contact_send string.
                requireActivity().startActivity(Intent.createChooser(intent, getString(R.string.contact_send)))
                viewModel.onEmailTriggered()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // Until the flows emit, the screen is drawn with the SYSTEM theme and SMALL font
                // scale, so the first frame can differ from the stored settings.
                val currentTheme = uiTheme.collectAsStateWithLifecycle(initialValue = UiTheme.SYSTEM).value
                val currentFontScale = fontScale.collectAsStateWithLifecycle(initialValue = FontScale.SMALL).value
                val isDark = isDarkTheme(currentTheme)
                FazTheme(darkTheme = isDark, fontScale = currentFontScale) {
                    SummaryBottomSheetScreen(viewModel)
                }
            }
        }
    }

    /**
     * Opens the sheet at full height instead of its peek height. The as? cast turns this into a
     * no-op when the dialog is not a BottomSheetDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    public companion object {
        /**
         * These keys link newInstance to the viewModel parameter lookup, so renaming one key means
         * changing both places.
         */
        private const val ARG_ARTICLE_KEY = "arg.article.id"
        private const val ARG_EMAIL_TAG = "arg.tag"
        private const val ARG_EMAIL_TITLE = "arg.title"
        private const val ARG_SUMMARY = "arg.summary"

        /**
         * Creates a new instance of the [SummaryBottomSheetFragment].
         *
         * @param articleId The ID of the article for which the summary is displayed.
         * @param title The title of article for email.
         * @param summary The summary text to display.
         * @return A new instance of this fragment.
         */
        public fun newInstance(
            articleId: String,
            tag: String?,
            title: String?,
            summary: String
        ): SummaryBottomSheetFragment {
            // The tag and title may be null. bundleOf stores them as null values, and getString
            // later returns null for them.
            return SummaryBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_ARTICLE_KEY to articleId,
                    ARG_EMAIL_TAG to tag,
                    ARG_EMAIL_TITLE to title,
                    ARG_SUMMARY to summary
                )
            }
        }
    }
}
