package net.synevio.components.screens.articledetail

import android.content.DialogInterface

/**
 * Leitet die Buttonklicks auf den entsprechenden Dialogen an den [DetailPresenter] weiter.
 */
class DetailDialogClickListener : DialogInterface.OnClickListener {

    /**
     * Forwards to the shared DetailPresenter handler; this listener holds no presenter instance.
     */
    override fun onClick(dialog: DialogInterface, which: Int) =
        DetailPresenter.onDialogClick(dialog, which)

}
