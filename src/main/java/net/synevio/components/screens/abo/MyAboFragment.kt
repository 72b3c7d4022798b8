package net.synevio.components.screens.abo

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import net.synevio.components.databinding.FragmentMyAboBinding
import net.synevio.components.delegates.AlertDialogContentObserver
import net.synevio.components.delegates.AlertDialogContentObserverImpl
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Self-contained fragment that shows the user's subscriptions.
 */
class MyAboFragment : Fragment(), AlertDialogContentObserver by AlertDialogContentObserverImpl() {
    companion object {
        fun newInstance() = MyAboFragment()
    }

    // dependency injections
    private val viewModel: MyAboViewModel by viewModel()

    private fun initObservers() {
        observe(viewModel.navigateBackToHome) { navigateBackToHome ->
            if (navigateBackToHome) {
                // finish activity
                activity?.finish()
            }
        }

        observeAlertDialogContent(requireContext(), viewModel.alertDialogContent) {
            viewModel.onAlertDialogDismissed()
        }

        observe(viewModel.errorMessage) { messageId ->
            context?.let {
                if (messageId != null) {
                    // An unknown string resource ID makes Toast.makeText throw
                    // Resources.NotFoundException; it is logged here instead of crashing the
                    // screen.
                    try {
                        Toast.makeText(it, messageId, Toast.LENGTH_LONG).show()
                    } catch (e: Resources.NotFoundException) {
                        LoggingHelper.e(this, "initObservers: String resource with the ID $messageId could not be found", e)
                    }
                }
            }
        }
    }

    /**
     * Gets triggered when a fragment creates its UI.
     * Use this function to initialize your data binding to UI components.
     *
     * @param inflater
     *   Inflater to inflate Android UI components from a layout. Use data binding with
     *   XML files as [ViewDataBinding]
     * @param container
     *   Container view from which the fragment is organized
     * @param savedInstanceState
     *   Fragment state to restore
     *
     * @return the inflated and data bound UI of the fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentMyAboBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.backButton.setOnClickListener {
            // Going through the dispatcher runs any registered back callbacks, just like the
            // system back gesture.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        initObservers()
        return binding.root
    }
}
