/*
 * Shows the tracking log by inflating a data-binding layout and handing it the Koin-supplied view
 * model, whose log text the layout binds to.
 */
package net.synevio.components.screens.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.synevio.components.databinding.FragmentAdobeTrackingLogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdobeTrackingLogFragment : Fragment() {

    companion object {
        fun newInstance() = AdobeTrackingLogFragment()
    }

    private val viewModel: AdobeTrackingLogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the container to the fragment manager.
        return FragmentAdobeTrackingLogBinding.inflate(inflater, container, false).apply {
            viewModel = this@AdobeTrackingLogFragment.viewModel
        }.root
    }
}
