package de.renvivex.mvplib.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.databinding.BaseObservable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.async.AsyncOperationImpl;
import de.renvivex.mvplib.async.AsyncResult;
import de.renvivex.mvplib.util.bundler.TypeAwareBundlerInternal;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base presenter. Its host (MVPActivity, MVPFragment, MVPDialogFragment) creates a new one on each
 * creation and drives it in this order:
 * <ol>
 * <li>{@link #onRestoreInstance(Bundle)} with the saved state (null on first creation),</li>
 * <li>{@link #init(Context, LoaderManager)}, which calls {@link #onPresenterCreated()},</li>
 * <li>on every start {@link #initLoaders()}, {@link #registerOnEventManager()},
 * {@link #onStart()}; then {@link #onResume()}, {@link #onPause()};</li>
 * <li>on every stop {@link #unregisterFromEventManager()}, {@link #onStop()},</li>
 * <li>{@link #onSaveInstanceState(Bundle)} when the host saves its state,</li>
 * <li>{@link #onHostDestroyed()} and {@link #onDestroy()} at the end.</li>
 * </ol>
 * Fields annotated with {@link MVPIncludeToState} are written to the saved state and set again on
 * the new presenter after recreation.
 */
public abstract class MVPPresenter extends BaseObservable {

    private Context mContext;
    private LoaderManager mLoaderManager;

    /**
     * The async operations started through this presenter, by loader id.
     */
    private final SparseArray<AsyncOperation<?>> mAsyncOperations = new SparseArray<>();

    /**
     * Hands the presenter its host and the host's loader manager, then calls
     * {@link #onPresenterCreated()}.
     */
    public void init(final Context host, final LoaderManager loaderManager) {
        mContext = host;
        mLoaderManager = loaderManager;
        onPresenterCreated();
    }

    /**
     * Called once the presenter has its host, after the saved state was restored.
     */
    public void onPresenterCreated() {
    }

    /**
     * @return the host activity; null before init and after the host was destroyed.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Sets the fields annotated with {@link MVPIncludeToState} to the values saved by
     * {@link #onSaveInstanceState(Bundle)}. A null bundle (first creation) changes nothing, nor
     * does a saved null, so such a field keeps its initial value.
     */
    public void onRestoreInstance(final Bundle inState) {
        if (inState == null) {
            return;
        }
        for (Class<?> clazz = getClass(); clazz != MVPPresenter.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(MVPIncludeToState.class)) {
                    final Object value = getBundler(field).get(getStateKey(field), inState);
                    if (value != null) {
                        try {
                            field.setAccessible(true);
                            field.set(this, value);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the fields annotated with {@link MVPIncludeToState} to outState.
     */
    public void onSaveInstanceState(final Bundle outState) {
        if (outState == null) {
            return;
        }
        for (Class<?> clazz = getClass(); clazz != MVPPresenter.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(MVPIncludeToState.class)) {
                    try {
                        field.setAccessible(true);
                        getBundler(field).put(getStateKey(field), field.get(this), outState);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    /**
     * The bundle key of a state field: declaring class and field name, so fields of the same name
     * in a superclass, and the host's own keys, stay apart.
     */
    private static String getStateKey(final Field field) {
        return field.getDeclaringClass().getName() + "." + field.getName();
    }

    /**
     * The bundler for the field's declared type and its first generic argument (taken from the
     * declaration, e.g. ArrayList&lt;String&gt;, or from the type's superclass, e.g.
     * ObservableString extends ObservableField&lt;String&gt;).
     */
    private static TypeAwareBundlerInternal<Object> getBundler(final Field field) {
        Type type = field.getGenericType();
        while (type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> argument = Object.class;
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                argument = (Class<?>) arg;
            }
        }
        final TypeAwareBundlerInternal<Object> bundler =
                TypeAwareBundlerInternal.forType(field.getType(), argument);
        if (bundler == null) {
            throw new IllegalStateException("No bundler for the type of the @MVPIncludeToState field "
                    + field.getDeclaringClass().getName() + "." + field.getName());
        }
        return bundler;
    }

    /**
     * Starts the loader of an async operation (again, if it ran before) on the host's loader
     * manager.
     */
    public <T> void executeAsyncOperation(final AsyncOperationImpl<T> operation,
            final LoaderManager.LoaderCallbacks<AsyncResult<T>> callbacks) {
        mAsyncOperations.put(operation.getLoaderID(), operation);
        mLoaderManager.restartLoader(operation.getLoaderID(), null, callbacks);
    }

    /**
     * Called by an async operation once its listeners have the result. The loader is destroyed, so
     * the result is not delivered a second time on the next start.
     */
    public void resultDelivered(final Loader<?> loader) {
        mLoaderManager.destroyLoader(loader.getId());
    }

    /**
     * Called on every start, before {@link #onStart()}: reconnects the operations that are still
     * loading to their loaders.
     */
    @SuppressWarnings("unchecked")
    public void initLoaders() {
        for (int i = 0; i < mAsyncOperations.size(); i++) {
            final AsyncOperation<Object> operation = (AsyncOperation<Object>) mAsyncOperations.valueAt(i);
            if (operation.isLoading()) {
                mLoaderManager.initLoader(operation.getLoaderID(), null, operation.getCallbacks());
            }
        }
    }

    /**
     * Registers this presenter for the events of every {@link MVPEventEmitter} whose interface it
     * implements. Called on every start, before {@link #onStart()}.
     */
    public void registerOnEventManager() {
        MVPEventEmitter.register(this);
    }

    /**
     * Stops the events again. Called on every stop, before {@link #onStop()}.
     */
    public void unregisterFromEventManager() {
        MVPEventEmitter.unregister(this);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * The host is gone: the presenter lets go of it and its loader manager.
     */
    public void onHostDestroyed() {
        mContext = null;
        mLoaderManager = null;
    }

    /**
     * The last call: the async operations drop their listeners.
     */
    public void onDestroy() {
        for (int i = 0; i < mAsyncOperations.size(); i++) {
            mAsyncOperations.valueAt(i).destroy();
        }
        mAsyncOperations.clear();
    }
}
