/*
 * Shows a bottom sheet of options for one article, whose id newInstance puts in the fragment
 * arguments and the Koin-built view model receives as its parameter. onCreateView binds the view
 * model to the layout and reacts to its streams. A close signal dismisses the sheet, and an error
 * becomes a long toast. The author list fills an AuthorsAdapter, and a login request opens the
 * bookmark login dialog. Tapping an author first tries toggleSnacksFilter; when that returns
 * false, a login dialog opens, and its dismissal calls toggleSubscriptionAndSnacksFilter for that
 * author.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentMoreBottomSheetBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MoreBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Created lazily on first access, it reads the id under the same key newInstance writes, so a
     * fragment built without newInstance passes null as the parameter.
     */
    internal val viewModel: MoreBottomSheetViewModel by viewModel { parametersOf(arguments?.getString("arg.article.id")) }

    private val loginHelper: LoginHelper by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMoreBottomSheetBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        observe(viewModel.closeBottomSheet) { closeBottomSheet ->
            if (closeBottomSheet) dismiss()
        }
        // onErrorShown runs on every emission, including null or when the fragment has no context,
        // so the message is consumed even when no toast appears.
        observe(viewModel.errorMessage) { errorMessage ->
            if (errorMessage != null && context != null) {
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
            }
            viewModel.onErrorShown()
        }

        val adapter = AuthorsAdapter(viewLifecycleOwner) { authorPreview ->
                // the filter could not be toggled, so offer the login dialog
                if (!viewModel.toggleSnacksFilter(authorPreview)) {
                    loginHelper.showLoginDialog(
                        requireActivity(),
                        LoginRegisterData(
                            source = LoginTrackingSource.SNACKS_FOLLOW_AUTHORS,
                            callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                                // Runs on any dismissal of the dialog; nothing here checks whether
                                // the user actually logged in before the toggle is retried.
                                override fun onDialogDismissed() = viewModel.toggleSubscriptionAndSnacksFilter(authorPreview)
                            },
                            extraText = R.string.snacks_login_author_dialog_extra_text,
                        )
                    )
                }
        }
        binding.authorsRecyclerView.adapter = adapter
        observe(viewModel.authorList) { authorList ->
            adapter.submitList(authorList)
        }

        observe(viewModel.showLoginDialog) { showLoginDialog ->
            if (showLoginDialog) {
                loginHelper.showLoginDialog(
                    requireActivity(),
                    LoginRegisterData(
                        source = LoginTrackingSource.BOOKMARKS,
                        callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                            // Follows the same pattern as the author login: adding the bookmark is
                            // attempted again once the dialog closes.
                            override fun onDialogDismissed() = viewModel.onAddBookmark()
                        },
                        extraText = R.string.bookmark_login_extra_information
                    )
                )
            }
        }

        return binding.root
    }

    companion object {
        fun newInstance(articleId: String): MoreBottomSheetFragment {
            val fragment = MoreBottomSheetFragment()
            val bundle = Bundle()
            // This key must stay equal to the one read in the viewModel delegate, or the view
            // model gets a null id.
            bundle.putString("arg.article.id", articleId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
