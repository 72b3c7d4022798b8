/*
 * Shows a dialog offering to open the subscription page or close. showDialog replaces any earlier
 * instance found under the class-name tag and adds the transaction to the back stack. The open
 * button sends an analytics event, opens the URL built from the configured base URL, and dismisses
 * the dialog.
 */
package net.synevio.components.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.util.HashMap
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.FragmentNoPlusUserBinding
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.LocalyticsHelper
import org.koin.android.ext.android.inject

class NoPlusUserDialogFragment : DialogFragment() {

    companion object {
        /**
         * Removing the fragment found under the same tag in the same transaction keeps at most one
         * instance attached. The back stack entry lets Back pop the dialog.
         */
        fun showDialog(activity: FragmentActivity) {
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            activity.supportFragmentManager.findFragmentByTag(NoPlusUserDialogFragment::class.java.simpleName)?.let { fragmentTransaction.remove(it) }
            fragmentTransaction.addToBackStack(null)
            NoPlusUserDialogFragment().show(fragmentTransaction, NoPlusUserDialogFragment::class.java.simpleName)
        }
    }

    private val navigationHelper by inject<NavigationHelper>()
    private val localyticsHelper by inject<LocalyticsHelper>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentNoPlusUserBinding.inflate(inflater, container, false)

        binding.buttonOpenMyAbo.setOnClickListener {
            // The event is sent before navigation, and the dialog is dismissed only after openUrl
            // has been called.
            localyticsHelper.trackEvent("Shop Viewed", HashMap())
            navigationHelper.openUrl(requireActivity(), BaseFazApp.instance.config.communication.getBaseUrl() + getString(R.string.url_abo))
            dismiss()
        }

        binding.buttonDismiss.setOnClickListener { dismiss() }

        return binding.root
    }
}
