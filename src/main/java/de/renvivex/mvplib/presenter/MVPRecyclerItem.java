package de.renvivex.mvplib.presenter;

import androidx.databinding.BaseObservable;

/**
 * An item of a recycler list that brings its own layout: the adapters inflate
 * {@link #getLayoutId()} for it and set it to the binding variable {@link #getItemId()}.
 * The bindings observe it, so it is observable.
 */
public abstract class MVPRecyclerItem extends BaseObservable {

    /**
     * @return the layout resource the item is shown with.
     */
    public abstract int getLayoutId();

    /**
     * @return the BR id of the binding variable the item is set to.
     */
    public abstract int getItemId();
}
