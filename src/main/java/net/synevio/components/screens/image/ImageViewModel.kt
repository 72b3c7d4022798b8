/*
 * Holds the image url, caption and source, plus an elementsHidden flag that starts false and flips
 * on each toggle.
 */
package net.synevio.components.screens.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.synevio.components.base.BaseViewModel

class ImageViewModel(val url: String?, val caption: String?, val source: String?) : BaseViewModel() {
    private val _elementsHidden: MutableLiveData<Boolean> = MutableLiveData(false)
    val elementsHidden: LiveData<Boolean> = _elementsHidden

    fun toggleElementsVisibility() {
        // The !! holds because the value starts false and is only ever set non-null; false becomes
        // true, then false again.
        _elementsHidden.value = elementsHidden.value!!.not()
    }
}
