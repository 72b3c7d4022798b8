package de.renvivex.mvplib.presenter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends events of the interface T to every registered listener that implements T. Create it as a
 * subclass that names T, e.g. {@code object : MVPEventEmitter<IMyEvents>() {}}: T is read from the
 * subclass's declaration. {@link #getEvents()} returns an implementation of T; each call on it is
 * passed on to the listeners registered at that moment, in the order they registered, on the
 * calling thread. Presenters register in onStart and unregister in onStop (see
 * {@link MVPPresenter#registerOnEventManager()}).
 *
 * @param <T> the events interface.
 */
public abstract class MVPEventEmitter<T> {

    /**
     * All registered listeners, shared by every emitter; each emitter only calls those that
     * implement its T. A copy-on-write list, so a listener may unregister itself during an event.
     */
    private static final CopyOnWriteArrayList<Object> sListeners = new CopyOnWriteArrayList<>();

    private final T mEvents;

    protected MVPEventEmitter() {
        mEvents = createEvents(MVPEventEmitter.<T>getTypeArgument(getClass(), MVPEventEmitter.class));
    }

    /**
     * Registers a listener; it gets the events of every emitter whose T it implements. Registering
     * the same listener again does nothing.
     */
    public static void register(final Object listener) {
        sListeners.addIfAbsent(listener);
    }

    /**
     * Removes a listener; it gets no further events.
     */
    public static void unregister(final Object listener) {
        sListeners.remove(listener);
    }

    /**
     * @return the events proxy: calling a method on it calls that method on every registered
     * listener implementing T.
     */
    public T getEvents() {
        return mEvents;
    }

    /**
     * Builds the proxy of eventsType that fans each call out to the registered listeners.
     * Methods of Object (equals, hashCode, toString) are answered by the handler itself.
     */
    @SuppressWarnings("unchecked")
    static <T> T createEvents(final Class<T> eventsType) {
        return (T) Proxy.newProxyInstance(eventsType.getClassLoader(), new Class<?>[]{eventsType},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args)
                            throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        for (Object listener : sListeners) {
                            if (eventsType.isInstance(listener)) {
                                try {
                                    method.invoke(listener, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * The class given for the first type parameter of base in the declaration of clazz or of one of
     * its superclasses, e.g. IMyEvents for {@code class X extends MVPEventEmitter<IMyEvents>}.
     */
    @SuppressWarnings("unchecked")
    static <T> Class<T> getTypeArgument(Class<?> clazz, final Class<?> base) {
        while (clazz.getSuperclass() != base) {
            clazz = clazz.getSuperclass();
        }
        final Type type = ((ParameterizedType) clazz.getGenericSuperclass())
                .getActualTypeArguments()[0];
        return (Class<T>) (type instanceof ParameterizedType
                ? ((ParameterizedType) type).getRawType() : type);
    }
}
