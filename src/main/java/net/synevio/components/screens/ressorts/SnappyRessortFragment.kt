/*
 * Shows one ressort feed in a vertical list that snaps item by item, plus an indicator view,
 * backed by a SnappyRessortViewModel built from the ressort and subressort ids in the arguments.
 * onCreateView wires everything together: it hands the view model its article actions, binds the
 * layout, attaches a RessortAdapter and the snapping layout manager, registers this fragment as
 * the child attach listener and starts the observers. Data flows both ways. Feed items and the
 * target index come from the view model into the adapter and layout manager, and snapped scroll
 * positions go back through refreshSnapPosition. The observers also turn the view model's flags
 * into a toast, dialogs and a paywall, and report back once each one has been handled. Each
 * attached child gets ad handling, and on tablets its nested vertical list is switched to a
 * two-column grid.
 */
package net.synevio.components.screens.ressorts

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.renvivex.mvplib.view.MVPRecyclerAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.FragmentSnappyRessortBinding
import net.synevio.components.delegates.AdAttachedDelegate
import net.synevio.components.delegates.AdAttachedDelegateImpl
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.ads.AdView
import net.synevio.components.util.databinding.LinearLayoutBindings
import net.synevio.components.util.observe
import net.synevio.components.util.views.SnappyLinearLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * This fragment displays a ressort feed that snaps item by item, using a [SnappyLinearLayoutManager].
 */
class SnappyRessortFragment : Fragment(),
    RecyclerView.OnChildAttachStateChangeListener,
    AdAttachedDelegate by AdAttachedDelegateImpl() {

    /**
     * Koin builds the view model with both ids read from the arguments, so either id is null when
     * the fragment was created without getInstance.
     */
    private val viewModel: SnappyRessortViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_RESSORT_ID),
            arguments?.getString(ARG_SUBRESSORT_ID)
        )
    }

    private val loginHelper: LoginHelper by inject()

    private val navigationHelper: NavigationHelper by inject()
    private val localDataSource: LocalDataSource by inject()
    private val paywallHelper: PaywallHelper by inject()

    /**
     * Assigned only in onCreateView, so onViewCreated and the child attach callback must not run
     * before it.
     */
    private lateinit var binding: FragmentSnappyRessortBinding


    /**
     * Builds the snapping manager and reports each snapped position to the view model. Example:
     * with 10 items, a snap to position 3 that holds an ad view with no children refreshes
     * position 4 instead. The same case at position 9 keeps 9, because there is no next item.
     */
    private fun getSnappyLinearLayoutManager(): SnappyLinearLayoutManager {
        val layoutManager =
            SnappyLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL)

        layoutManager.setOnScrollPositionChangedListener(object :
            SnappyLinearLayoutManager.OnScrollPositionChangedListener {
            override fun onScrollPositionChanged(position: Int) {
                var position: Int = position
                // Positions outside the feed, for example -1 or one past the end, are ignored and
                // no refresh is sent.
                if (position >= 0 && position < viewModel.feedItems.value.size) {
                    val item: Any = viewModel.feedItems.value[position]
                    if (item is TeaserItemAd) {
                        val adView: AdView? = item.adView?.get()

                        // An ad view without content is skipped in favour of the next item
                        if (adView != null && adView.childCount == 0 && position + 1 < viewModel.feedItems.value.size) {
                            position++
                        }
                    }

                    viewModel.refreshSnapPosition(position)
                }
            }
        })

        return layoutManager
    }

    /**
     * Article actions that the view model calls back into; they are attached to it in
     * onCreateView.
     */
    private val ressortActions = object : RessortViewModel.RessortActions {
        override fun openArticle(articleId: String) {
            // Navigation is skipped silently when the context is not an Activity or the activity
            // is already finishing.
            val activity = context as? Activity ?: return
            if (activity.isFinishing) {
                return
            }
            // Looks up the stored ressort under the configured home ressort id for both
            // parameters; if it is not found, only the single article is opened.
            val ressort = localDataSource.getRessort(
                parentRessortId = BaseFazApp.instance.config.content.homeRessortId,
                subressortId = BaseFazApp.instance.config.content.homeRessortId,
            ) ?: return openSingleArticle(activity, articleId)
            // Swipeable paging is used only for two or more article ids. A ressort with one id, or
            // none, falls back to opening the single article.
            val list = ressort.getArticleIds().takeIf { it.size > 1 }
                ?: return openSingleArticle(activity, articleId)
            navigationHelper.openSwipeableArticles(
                activity,
                list,
                articleId
            )
        }

        private fun openSingleArticle(activity: Activity, articleId: String) {
            navigationHelper.openArticleFromDatabase(activity, articleId)
        }


        // The bottom sheet is shown through the child fragment manager, so it belongs to this
        // fragment.
        override fun openContextMenu(articleId: String) {
            MoreBottomSheetFragment.newInstance(articleId).show(childFragmentManager, null)
        }
    }

    /**
     * Subscribes to the view model's state; runs once per onCreateView with the adapter and layout
     * manager created there.
     */
    private fun setupObservers(
        adapter: ListAdapter<FeedItemBase, out RecyclerView.ViewHolder>,
        snappyLinearLayoutManager: SnappyLinearLayoutManager
    ) {
        // The cast is needed because the parameter's out projection does not allow submitList to
        // be called.
        observe(viewModel.feedItems) { itemList ->
            (adapter as ListAdapter<FeedItemBase, RecyclerView.ViewHolder>).submitList(itemList)
        }

        // An index set by the view model scrolls the feed smoothly to that position.
        observe(viewModel.feedItemIndex) { index ->
            snappyLinearLayoutManager.smoothScrollToIndicatorPosition(index)
        }

        // The error flag is cleared after the toast. From Android R on, this happens through the
        // hidden callback. Older versions use a fixed 3500 ms delay in the view lifecycle scope,
        // so the reset is dropped if the view is destroyed first.
        observe(viewModel.showGeneralErrorToast) { shouldShow ->
            if (shouldShow && context != null) {
                val toast = Toast.makeText(requireContext(), R.string.error_general, Toast.LENGTH_LONG)
                toast.show()

                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
                    toast.addCallback(object : Toast.Callback() {
                        override fun onToastHidden() {
                            super.onToastHidden()
                            viewModel.onGeneralErrorToastHidden()
                        }
                    })
                } else {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        delay(3500)
                        viewModel.onGeneralErrorToastHidden()
                    }
                }
            }
        }

        // The dialog cannot be cancelled, so the OK button is the only way to confirm the logout
        // to the view model.
        observe(viewModel.showLoggedOutDialog){ shouldShow ->
            if (shouldShow && context != null) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.logged_out_message_title)
                    .setMessage(R.string.logged_out_message_text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_ok){ _,_ ->
                        viewModel.onLogoutDialogConfirmed()
                    }.show()
            }
        }

        // Opens the login dialog prefilled with the current user name. Dismissing it triggers a
        // refresh whatever the outcome.
        observe(viewModel.showLoginDialog) { shouldShow ->
            if (shouldShow && activity != null) {
                viewModel.userName.value.let { userName->
                    val callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            viewModel.onRefresh()
                        }
                    }
                    loginHelper.showLoginDialog(
                        requireActivity(), LoginRegisterData(
                            source = LoginTrackingSource.REVALIDATION_LOGIN,
                            callback = callback,
                            prefilledName = userName
                        )
                    )
                }
            }
        }

        // onPurPaywallShown is reported right after the paywall is requested, not when it closes;
        // the feed refreshes only if the paywall callback reports true.
        observe(viewModel.showPurPaywall){showPurPaywall ->
            if (showPurPaywall) {
                paywallHelper.showPaywallDialog(
                    viewLifecycleOwner,
                    childFragmentManager,
                    PaywallType.PUR,
                    TrackingIapSource.HIDE_ADS_OPTION
                ){ refresh ->
                    if (refresh) {
                        viewModel.onRefresh()
                    }
                }
                viewModel.onPurPaywallShown()
            }
        }
    }

    /**
     * The position is the child's index among the currently attached views, not its adapter
     * position.
     */
    override fun onChildViewAttachedToWindow(child: View) {
        val position = binding.ressortRecyclerView.indexOfChild(child)

        // Ad handling for the child and its ad container is done by the delegate, which also keeps
        // the viewed positions cleared in onStop.
        handleAdWhenAttachedToView(
            activity,
            child,
            position,
            R.id.teaserAdContainer
        )

        // On tablets, a nested vertical list inside the child is replaced by a two-column grid.
        // The method returns early when there is no nested list, when it is horizontal, or when
        // its adapter or items are not the expected types.
        if (LayoutHelper.isTablet()) {
            val nestedRecyclerView =
                child.findViewById<RecyclerView>(R.id.recyclerView) ?: return
            val layoutManager = nestedRecyclerView.layoutManager
            if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL) {
                return
            }
            val recyclerViewAdapter =
                (nestedRecyclerView.adapter as? MVPRecyclerAdapter<*>) ?: return
            val items =
                recyclerViewAdapter.items as? ObservableArrayList<FeedItemBase>
                    ?: return

            // The spans are computed from the nested item and the total item count. A position
            // without an item takes both columns.
            val gridLayoutManager = GridLayoutManager(child.context, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val currentItem = items.getOrNull(position)?.feedItem
                    return if (currentItem != null) {
                        TeaserHelper.getGridColumnSpanCount(
                            currentItem,
                            gridLayoutManager.spanCount,
                            numberOfItems = items.size
                        )
                    } else {
                        2
                    }
                }
            }
            nestedRecyclerView.layoutManager = gridLayoutManager
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }

    companion object {
        private const val ARG_RESSORT_ID = "arg.ressort.id"
        private const val ARG_SUBRESSORT_ID = "arg.subressort.id"

        /**
         * The ids are stored in the arguments so they survive recreation and reach the view
         * model's parameters.
         */
        fun getInstance(ressortId: String, subRessortId: String) =
            SnappyRessortFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_RESSORT_ID, ressortId)
                        putString(ARG_SUBRESSORT_ID, subRessortId)
                    }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The actions are set before the layout is bound, so the view model can navigate as soon
        // as bound views call it.
        viewModel.ressortActions = ressortActions
        binding = FragmentSnappyRessortBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model observes the fragment's lifecycle, not the view's, so it gets events
        // across view recreation.
        lifecycle.addObserver(viewModel)

        val snappyLinearLayoutManager = getSnappyLinearLayoutManager()

        val adapter = RessortAdapter(
            viewLifecycleOwner
        ).also {
            binding.ressortRecyclerView.adapter = it
        }

        // The adapter is set first and then the snapping manager, whose listener reports positions
        // against viewModel.feedItems.
        binding.ressortRecyclerView.layoutManager = snappyLinearLayoutManager
        binding.ressortRecyclerView.addOnChildAttachStateChangeListener(this)

        setupObservers(adapter, snappyLinearLayoutManager)

        return binding.root
    }

    /**
     * Runs before onStop, so the flag is already set when the index is saved.
     */
    override fun onPause() {
        activity?.let {
            // tell the view model whether the fragment goes away for a configuration change
            viewModel.isDestroyedForChangingConfiguration = it.isChangingConfigurations
        }
        super.onPause()
    }

    /**
     * Clears the ad positions seen so far, so ads are handled again on return, and stores the
     * indicator index for later restoring.
     */
    override fun onStop() {
        resetViewedAdPositions()
        viewModel.saveIndexFromIndicator()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Waits for the first layout so the indicator has its size. The listener removes itself so
        // it runs once, then draws the indicator from the current feed items and the snapped
        // indicator and teaser positions.
        binding.mainIndicatorView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.mainIndicatorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                LinearLayoutBindings.setIndicator(
                    binding.mainIndicatorView,
                    viewModel.feedItems.value,
                    viewModel.snappedIndicatorPosition.value,
                    viewModel,
                    viewModel.snappedTeaserPosition.value
                )
            }
        })
    }
}
