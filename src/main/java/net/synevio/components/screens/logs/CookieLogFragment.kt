/*
 * Shows the cookie log through data binding and turns the view model's share state into a mail
 * share. A non-blank pair triggers the share, after which the fragment tells the view model to
 * reset the state.
 */
package net.synevio.components.screens.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.synevio.components.databinding.FragmentCookieLogBinding
import net.synevio.components.util.ShareHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CookieLogFragment : Fragment() {

    companion object {
        fun newInstance() = CookieLogFragment()
    }

    private val shareHelper: ShareHelper by inject()
    private val viewModel: CookieLogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCookieLogBinding.inflate(inflater, container, false).apply {
            viewModel = this@CookieLogFragment.viewModel
        }
        observe(viewModel.shareContent) {
            // The state starts as two blank strings and is reset to them, so this check skips both
            // the initial value and the reset.
            if (it.first.isNotBlank() || it.second.isNotBlank()) {
                shareHelper.shareStringViaMail(requireContext(), it.first, it.second)
                // A StateFlow replays its current value to new collectors, so clearing it here
                // stops a recreated view from sharing the same content again.
                viewModel.onShared()
            }
        }
        return binding.root
    }
}
