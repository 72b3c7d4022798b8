/*
 * Hides the soft keyboard and clears focus after a short delay, using a new view when nothing has
 * focus.
 */
package net.synevio.components.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard()
{
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    val view = currentFocus ?: View(this)

    // Hide the keyboard after a short delay
    view.postDelayed({
        // A flags value of 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }, 100)
}
