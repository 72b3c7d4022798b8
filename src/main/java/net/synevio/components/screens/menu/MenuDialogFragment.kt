/*
 * Shows the app menu as a dialog whose list and actions come from MenuViewModel. The view model's
 * list flow feeds MenuAdapter, and its menuAction stream is turned into navigation, a paywall, or
 * closing the dialog. Each handled action is acknowledged back through onMenuActionDone. The
 * dialog width comes from an integer resource when the fragment starts.
 */
package net.synevio.components.screens.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest

import net.synevio.components.R
import net.synevio.components.databinding.ActivityMenuBinding
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.main.MainViewModel
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MenuDialogFragment : DialogFragment() {
    private val navigationHelper: NavigationHelper by inject()
    private val paywallHelper: PaywallHelper by inject()
    /**
     * The close-icon drawable id is passed through Koin as a constructor parameter for
     * MenuViewModel.
     */
    private val viewModel: MenuViewModel by viewModel { parametersOf(R.drawable.ic_close) }
    /**
     * Scoped to the host activity, so the selection made on close reaches the activity rather than
     * this dialog.
     */
    private val mainViewModel: MainViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ActivityMenuBinding = ActivityMenuBinding.inflate(inflater, container, false).apply {
            viewModel = this@MenuDialogFragment.viewModel
            lifecycleOwner = this@MenuDialogFragment
        }
        // The view model receives this fragment's lifecycle events, so it must implement
        // LifecycleObserver.
        lifecycle.addObserver(viewModel)

        val adapter = MenuAdapter(this)
        binding.menuRecyclerView.adapter = adapter
        // Collection pauses while the fragment is below STARTED, and collectLatest cancels an
        // unfinished submit when a newer list arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.listData.collectLatest { items ->
                adapter.submitList(items)
            }
        }

        // Handled branches call onMenuActionDone to clear the action. For the paywall this happens
        // only in the dialog's callback, once the user has finished with it.
        observe(viewModel.menuAction) { menuAction ->
            when (menuAction) {
                is MenuAction.Close -> {
                    // The chosen ressort is handed to the activity's view model before the dialog
                    // dismisses itself.
                    mainViewModel.setRessortSelection(menuAction.ressortSelection)
                    dismiss()
                    viewModel.onMenuActionDone()
                }
                is MenuAction.Search -> {
                    navigationHelper.openSearch(requireActivity())
                    viewModel.onMenuActionDone()
                }
                is MenuAction.Newsletter -> {
                    navigationHelper.openUrl(
                        requireActivity(),
                        "https://newsletter.example/?source=newsapp/",
                        "burgermenue_newsletter_link"
                    )
                    viewModel.onMenuActionDone()
                }
                is MenuAction.FPlusPaywall -> {
                    paywallHelper.showPaywallDialog(
                        this,
                        childFragmentManager,
                        PaywallType.F_PLUS,
                        TrackingIapSource.MENU
                    ) { purchased ->
                        viewModel.onMenuActionDone()
                        // Only a completed purchase refreshes the menu. A cancelled paywall just
                        // clears the action.
                        if (purchased) {
                            viewModel.refreshAfterInAppPurchase()
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog's window is available. The percentage is read from
        // the menu_dialog_width_percent resource.
        setWidthPercent(resources.getInteger(R.integer.menu_dialog_width_percent))
    }

    companion object {
        fun newInstance() = MenuDialogFragment()
    }
}
