package de.renvivex.mvplib.presenter;

/**
 * A recycler item that sends events of the interface T, e.g. a click, to the registered listeners
 * (see {@link MVPEventEmitter}). T is read from the subclass's declaration.
 *
 * @param <T> the events interface.
 */
public abstract class MVPEventRecyclerItem<T> extends MVPRecyclerItem {

    private final T mEvents = MVPEventEmitter.createEvents(
            MVPEventEmitter.<T>getTypeArgument(getClass(), MVPEventRecyclerItem.class));

    /**
     * @return the events proxy: calling a method on it calls that method on every registered
     * listener implementing T.
     */
    public T getEvents() {
        return mEvents;
    }
}
