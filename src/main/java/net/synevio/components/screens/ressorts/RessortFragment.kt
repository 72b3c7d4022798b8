/*
 * Shows a ressort feed as a swipe-to-refresh RecyclerView whose items come from RessortViewModel,
 * which is built from the ressort and subressort ids stored in the fragment arguments.
 * onCreateView connects the view model's actions, the binding, the lifecycle observer and the
 * LiveData observers before it returns the root view. When list items attach to the window, they
 * drive ad handling, the tablet grid layout of inner lists and the snacks widget tracking. Ad
 * bookkeeping goes to AdAttachedDelegateImpl, and its viewed positions are reset on every stop.
 */
package net.synevio.components.screens.ressorts

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.getGridLayoutManger
import net.synevio.components.databinding.FragmentRessortBinding
import net.synevio.components.delegates.AdAttachedDelegate
import net.synevio.components.delegates.AdAttachedDelegateImpl
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import net.synevio.components.util.views.FeedItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RessortFragment : Fragment(), RecyclerView.OnChildAttachStateChangeListener, AdAttachedDelegate {

    private val adAttachedDelegate = AdAttachedDelegateImpl()
    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val paywallHelper: PaywallHelper by inject()
    /**
     * Created lazily on first access, and both ids can be null if arguments are missing or
     * createInstance received nulls.
     */
    internal val viewModel: RessortViewModel by viewModel {
        parametersOf(arguments?.getString(ARG_RESSORT_ID), arguments?.getString(ARG_SUBRESSORT_ID))
    }

    private lateinit var binding: FragmentRessortBinding

    /**
     * The view model calls back through this object, and openArticle does nothing when the context
     * is not an Activity.
     */
    private val ressortActions: RessortViewModel.RessortActions = object : RessortViewModel.RessortActions {
        override fun openArticle(articleId: String) {
            (context as? Activity)?.let {
                navigationHelper.openArticleFromDatabase(it, articleId)
            }
        }

        override fun openContextMenu(articleId: String) {
            MoreBottomSheetFragment.newInstance(articleId).show(childFragmentManager, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // This is assigned again on every view creation, so the callbacks always reach this
        // fragment's current childFragmentManager.
        viewModel.ressortActions = ressortActions
        binding = FragmentRessortBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view model observes the fragment lifecycle, not the view lifecycle, and
        // LifecycleRegistry ignores an observer that is already added when the view is re-created.
        lifecycle.addObserver(viewModel)

        binding.swipeRefreshLayout.bindSwipeAndRefresh()

        val adapter = RessortAdapter(viewLifecycleOwner)
        with(binding.ressortRecyclerView) {
            layoutManager = if (LayoutHelper.isTablet()) {
                // The lambda reads adapter.currentList each time it is called, so the grid always
                // sees the latest submitted list.
                getGridLayoutManger({ adapter.currentList }, requireContext())
            } else {
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
            addItemDecoration(FeedItemDecoration())
            // The fragment itself receives attach events, and onDestroyView removes it again
            // before the view is torn down.
            addOnChildAttachStateChangeListener(this@RessortFragment)
            this.adapter = adapter
        }

        observe(viewModel.feedItems) { adapter.submitList(it) }
        observe(viewModel.darkTheme) {
            binding.ressortContainer.setBackgroundResource(if (it) R.color.window_background_nightmode else R.color.h01)
        }

        viewModel.preloadAds()

        // onPurPaywallShown is called right after the dialog is requested, not when it closes. The
        // callback refreshes the feed only for a new PUR subscriber.
        observe(viewModel.showPurPaywall) {
            if (it) {
                paywallHelper.showPaywallDialog(viewLifecycleOwner, childFragmentManager, PaywallType.PUR, TrackingIapSource.HIDE_ADS_OPTION) { isUserNewPurPlusSubscriber ->
                    if (isUserNewPurPlusSubscriber) {
                        viewModel.onRefresh()
                    }
                }
                viewModel.onPurPaywallShown()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding.ressortRecyclerView.removeOnChildAttachStateChangeListener(this)
        super.onDestroyView()
    }

    override fun onPause() {
        activity?.run {
            // This shared flag is rewritten on every pause and records whether the activity is
            // going away for a configuration change such as rotation. If activity is null, it
            // keeps its old value.
            RessortViewModel.isDestroyedForChangingConfiguration = isChangingConfigurations
        }
        super.onPause()
    }

    override fun onStop() {
        // Clearing the viewed positions here lets ads count as viewed again after the fragment
        // returns to the foreground.
        resetViewedAdPositions()
        super.onStop()
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // This is the position among the currently attached child views, not the adapter position.
        val index = binding.ressortRecyclerView.indexOfChild(view)
        handleAdWhenAttachedToView(activity, view, index, R.id.teaserAdContainer)
        if (LayoutHelper.isTablet()) {
            view.findViewById<RecyclerView>(R.id.recyclerView)?.run {
                configureLayoutManagerForInnerRecyclerView(this)
            }
        }
        // Tracking fires on each attach, so scrolling the snacks widget out of view and back in
        // tracks it again.
        if (view.findViewById<View>(R.id.snacksSliderContainer) != null) {
            handleSnacksWidgetTracking()
        }
    }

    private fun handleSnacksWidgetTracking() {
        // Each configured value overrides only its own field, and any null falls back to the
        // built-in default.
        val tagTrackingValues =
                BaseFazApp.instance.config.adsAndTracking.deviatingSnacksWidgetTrackingValues
        val snacksTrackingInformation = SnacksTrackingInformation(
            tagTrackingValues?.viewSnacksId ?: "snack_widget_Meine FAZ_filled_view",
            tagTrackingValues?.clickPosition ?: "Snacks Widget",
            tagTrackingValues?.viewClickElement ?: "Filled view",
            "Meine F.A.Z."
        )
        val trackingValue = tagTrackingValues?.viewAction ?: "Snacks Widget - Filled View"
        adobeTrackingHelper.trackSnacksWidgetActions(trackingValue, snacksTrackingInformation)
    }

    /**
     * This is a no-op that the listener interface requires.
     */
    override fun onChildViewDetachedFromWindow(view: View) {}

    private fun SwipeRefreshLayout.bindSwipeAndRefresh() {
        setOnRefreshListener { viewModel.onRefresh() }
        // The refreshing LiveData drives the spinner, so it stops when the view model reports
        // completion, not when the swipe ends.
        observe(viewModel.refreshing) { isRefreshing = it }
    }

    override fun resetViewedAdPositions() {
        adAttachedDelegate.resetViewedAdPositions()
    }

    override fun handleAdWhenAttachedToView(
        activity: Activity?,
        view: View,
        index: Int,
        bannerId: Int,
        article: Article?
    ) = adAttachedDelegate.handleAdWhenAttachedToView(activity, view, index, bannerId, article)

    // Vertical inner lists are switched to a grid layout on tablets
    private fun configureLayoutManagerForInnerRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            // Only vertical inner lists are replaced, and this lambda holds the items list
            // captured now, unlike the outer list, which reads currentList.
            if (it.orientation != LinearLayoutManager.HORIZONTAL) {
                ((recyclerView.adapter as? MVPRecyclerAdapter<*>)?.items as? List<FeedItemBase>)?.let { items ->
                    recyclerView.layoutManager = getGridLayoutManger({ items }, recyclerView.context)
                }
            }
        }
    }

    companion object {
        private const val ARG_RESSORT_ID = "arg.ressort.id"
        private const val ARG_SUBRESSORT_ID = "arg.subressort.id"

        /**
         * Both ids are stored as given, including null.
         */
        fun createInstance(ressortId: String?, subRessortId: String?) =
            RessortFragment().apply {
                arguments = bundleOf(ARG_RESSORT_ID to ressortId, ARG_SUBRESSORT_ID to subRessortId)
            }
    }

}
