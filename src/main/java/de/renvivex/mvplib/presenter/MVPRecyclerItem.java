package de.renvivex.mvplib.presenter;

/**
 * An item of a recycler list that brings its own layout: the adapters inflate
 * {@link #getLayoutId()} for it and set it to the binding variable {@link #getItemId()}.
 */
public abstract class MVPRecyclerItem {

    /**
     * @return the layout resource the item is shown with.
     */
    public abstract int getLayoutId();

    /**
     * @return the BR id of the binding variable the item is set to.
     */
    public abstract int getItemId();
}
