/*
 * Shows the menu as a list fed by MenuViewModel and carries out the menu actions that the view
 * model emits. Search and the newsletter link open other screens. Close stores an optional ressort
 * selection as a deeplink and then finishes with RESULT_OK. FPlusPaywall opens the paywall dialog.
 * After each handled action the activity calls onMenuActionDone on the view model. The screen is
 * opened through show, so its result goes to the caller's menuResultLauncher.
 */
package net.synevio.components.screens.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityMenuBinding
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MenuActivity : BaseActivity<BasePresenter>() {

    private val paywallHelper: PaywallHelper by inject()
    private val dataRepository by inject<DataRepository>()
    /**
     * The view model is created with the arrow drawable resource as its parameter.
     */
    internal val viewModel by viewModel<MenuViewModel> { parametersOf(R.drawable.ic_arrow) }

    private fun closeMenu() {
        // The finishing check keeps a repeated Close from setting the result and finishing a
        // second time.
        if (!isFinishing) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun createPresenter(): BasePresenter = BasePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_in_finish, R.anim.fade_out)

        val binding = DataBindingUtil.setContentView<ActivityMenuBinding>(this, R.layout.activity_menu)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Registers the view model for this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        val adapter = MenuAdapter(this)
        binding.menuRecyclerView.adapter = adapter

        // Collection pauses while the activity is stopped. collectLatest drops a list that is
        // still being handled when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.listData.collectLatest {
                adapter.submitList(it)
            }
        }

        observe(viewModel.menuAction) { action ->
            when (action) {
                is MenuAction.Search -> {
                    navigationHelper.openSearch(this)
                    viewModel.onMenuActionDone()
                }

                is MenuAction.Newsletter -> {
                    navigationHelper.openUrl(this, "https://newsletter.example/?source=newsapp/", "burgermenue_newsletter_link")
                    viewModel.onMenuActionDone()
                }

                is MenuAction.Close -> {
                    // The selection is stored before finish, so it is in the repository by the
                    // time the menu's result is delivered.
                    action.ressortSelection?.let { (type, value) ->
                        dataRepository.storeDeeplinkToRessort(type, value)
                    }

                    closeMenu()
                    viewModel.onMenuActionDone()
                }

                is MenuAction.FPlusPaywall -> {
                    // Here onMenuActionDone runs only in the dialog's callback, so this action
                    // stays pending while the paywall is open.
                    paywallHelper.showPaywallDialog(this, supportFragmentManager, PaywallType.F_PLUS, TrackingIapSource.MENU) { refreshedAfterPurchase ->
                        viewModel.onMenuActionDone()

                        // The menu data is refreshed only when the callback reports a refresh
                        // after a purchase.
                        if (refreshedAfterPurchase) {
                            viewModel.refreshAfterInAppPurchase()
                        }
                    }
                }

                else -> {
                    // no operation, nothing to do, action is None
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            // The slide-out animation applies only when the menu is closing, not when another
            // screen covers it.
            overridePendingTransition(0, R.anim.slide_out_start)
        }
    }

    companion object {
        fun show(activity: BaseActivity<*>) {
            // Launching through the caller's result launcher delivers RESULT_OK from closeMenu
            // back to that activity.
            activity.menuResultLauncher.launch(
                Intent(activity, MenuActivity::class.java)
            )
        }
    }
}
