/*
 * Fragment for the cookie log screen: it creates its own CookieLogPresenter and binds it to a
 * data-bound layout, so the layout can read the log text and call the share handler.
 */
package net.synevio.components.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.renvivex.mvplib.view.MVPFragment

import net.synevio.components.R
import net.synevio.components.databinding.FragmentCookieLogBindingImpl

class CookieLogFragment : MVPFragment<CookieLogPresenter>() {

    companion object {

        fun newInstance() = CookieLogFragment()
    }

    override fun createPresenter() = CookieLogPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentCookieLogBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.fragment_cookie_log, container, false)
        binding.presenter = mPresenter
        return binding.root
    }
}
