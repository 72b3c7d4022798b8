package net.synevio.components.screens.teasers

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.renvivex.mvplib.view.MVPFragment
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import java.lang.ref.WeakReference
import net.synevio.components.R
import net.synevio.components.base.getGridLayoutManger
import net.synevio.components.databinding.FragmentRessortBinding
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.ads.AdView
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A fragment for displaying a ressort/subressort teasers list.
 * Use the [RessortFragment.createInstance] factory method to
 * initialize parameters.
 */
class RessortFragment : MVPFragment<RessortPresenter>(), RecyclerView.OnChildAttachStateChangeListener {

    private lateinit var binding: FragmentRessortBinding

    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * Both ids are read from the arguments that createInstance writes, so the keys must match
     * there; either id is null when it is absent.
     */
    private val viewModel: RessortViewModel
        by viewModel { parametersOf(arguments?.getString("arg.ressort.id"), arguments?.getString("arg.subressort.id")) }

    private val ressortActions = object : RessortViewModel.RessortActions {
        override fun openArticle(articleId: String) {
            context?.let { if (it is Activity) navigationHelper.openArticleFromDatabase(it, articleId) }
        }

        override fun openContextMenu(articleId: String) {
            MoreBottomSheetFragment.newInstance(articleId).show(childFragmentManager, null)
        }
    }

    override fun createPresenter(): RessortPresenter {
        return RessortPresenter { viewModel.updateAudioState() }
    }

    /**
     * Called when the view created by this view holder has been attached
     * to a parent RecyclerView.
     *
     * @param view Child view that is now attached to its parent RecyclerView
     */
    override fun onChildViewAttachedToWindow(view: View) {
        // Only the first child of the ad container is checked for an AdView; any other children
        // are ignored.
        val teaserAdContainer = view.findViewById<RelativeLayout>(R.id.teaserAdContainer)
        teaserAdContainer?.getChildAt(0)?.apply {
            if (this is AdView) {
                handleAdsWhenAttachedToView(this)
            }
        }

        // On tablets, vertical inner lists are switched to a grid each time their row is attached.
        if (LayoutHelper.isTablet()) {
            view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                configureLayoutManagerForInnerRecyclerView(this)
            }
        }

        // This means this teaser is the snacks widget
        if (view.findViewById<View>(R.id.snacksSliderContainer) != null) {
            // Tracked on every attach, so scrolling the widget out of view and back in sends the
            // event again.
            handleSnacksWidgetTracking()
        }
    }

    /**
     * Called when the view created by this view holder has been detached
     * from its parent RecyclerView.
     *
     * @param view Child view that is now detached from its parent RecyclerView
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        // stub. not used.
    }

    private fun bindSwipeAndRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        observe(viewLifecycleOwner, viewModel.refreshing) { swipeRefreshLayout.isRefreshing = it }
    }

    private fun handleSnacksWidgetTracking() {
        val infos = SnacksTrackingInformation("snack_widget_Meine FAZ_filled_view",
            "Snacks Widget",
            "Filled view",
            "Meine F.A.Z.")
        adobeTrackingHelper.trackSnacksWidgetActions("Snacks Widget - Filled View", infos)
    }

    /**
     * Configure the layout manager of a vertical inner RecyclerView
     * to a grid layout manager. Only called on tablets.
     */
    private fun configureLayoutManagerForInnerRecyclerView(innerRecyclerView: RecyclerView) {
        val layoutManager = innerRecyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.apply {
            // Horizontal inner lists stay linear; only vertical ones get the grid.
            if (orientation != LinearLayoutManager.HORIZONTAL) {
                val adapter = innerRecyclerView.adapter as? MVPRecyclerAdapter<*>
                // Without an ObservableArrayList of items there is nothing to build the grid from,
                // so the layout stays unchanged.
                val items = adapter?.items as? ObservableArrayList<*>
                items?.let {
                    val context = innerRecyclerView.context
                    innerRecyclerView.layoutManager = getGridLayoutManger(it, context)
                }
            }
        }
    }

    private fun handleAdsWhenAttachedToView(adView: AdView) {
        // Refreshed on every attach; the weak reference lets the activity be collected even if the
        // ad view outlives it.
        adView.activity = WeakReference(activity)
        if (!adView.requestIssued) {
            // Marked before the delayed load, so attaching again while the load is pending does
            // not queue a second one; each AdView is loaded at most once here.
            adView.requestIssued = true
            adView.postDelayed({ adView.load() }, 500L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.setRessortActions(ressortActions)

        binding = FragmentRessortBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        lifecycle.addObserver(viewModel)

        val swipeRefreshLayout = binding.swipeRefreshLayout
        bindSwipeAndRefresh(swipeRefreshLayout)
        context?.apply {
            if (LayoutHelper.isTablet()) {
                // On tablets the outer list's layout manager is replaced by the view model's grid.
                binding.ressortRecyclerView.layoutManager = viewModel.getGridLayoutManger(requireContext())
            }
        }

        // Removed again in onDestroyView, since the fragment outlives each view it creates here.
        binding.ressortRecyclerView.addOnChildAttachStateChangeListener(this)
        viewModel.preloadAds()
        observe(viewLifecycleOwner, viewModel.updateRefreshState) { viewModel.updateRefreshState(it) }
        return binding.root
    }

    override fun onDestroyView() {
        binding.ressortRecyclerView.removeOnChildAttachStateChangeListener(this)
        super.onDestroyView()
    }

    override fun onPause() {
        // Called on the class rather than on this view model, so the flag is not tied to this
        // fragment's instance; it is skipped when no activity is attached.
        activity?.let { RessortViewModel.setDestroyedForChangingConfiguration(it.isChangingConfigurations) }
        super.onPause()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param ressortId RessortId for this fragment
         * @param subRessortId SubRessortId for this fragment
         * @return A new instance of fragment RessortFragment.
         */
        fun createInstance(ressortId: String?, subRessortId: String?): RessortFragment {
            return RessortFragment().apply {
                arguments = Bundle().apply {
                    putString("arg.ressort.id", ressortId)
                    putString("arg.subressort.id", subRessortId)
                }
            }
        }
    }
}
