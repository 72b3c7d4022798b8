/*
 * Runs an operation's background work through a Loader built on the parent presenter's context,
 * then hands the result to the registered success or error listeners. doWork marks the operation
 * as loading, builds the loader callbacks and passes them to the presenter's
 * executeAsyncOperation. onCreateLoader wraps either the returned value or the thrown exception in
 * an AsyncResult. onLoadFinished walks the listener lists through the shared iterator fields,
 * clears the loading state and then notifies the presenter.
 */
package de.renvivex.mvplib.async;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import de.renvivex.mvplib.presenter.MVPPresenter;

/**
 * Implementation of the {@link AsyncOperation} class
 * @param <T> the result which the {@link IDoInBackground#doInBackground()} method should return
 */
public class AsyncOperationImpl<T> extends AsyncOperation<T> {

  private static final String TAG = "AsyncOperationImpl";

  private Loader<AsyncResult<T>> mLoader;
  private LoaderManager.LoaderCallbacks<AsyncResult<T>> mCallbacks;

  /**
   * The constructor for the {@link AsyncOperationImpl} class
   *
   * @param loaderID          the unique id of the loader the AsyncOperation will do it's work with
   * @param parentPresenter   the parent presenter of the AsyncOperation
   * @param doInBackground    the interface which gets the IOnSuccess or IonError implementation and
   *                          returns the result of the work
   */
  public AsyncOperationImpl(int loaderID, MVPPresenter parentPresenter,
      IDoInBackground<T> doInBackground) {
    super(loaderID, parentPresenter, doInBackground);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void doWork() {
    // Set before the presenter is called, so a second execute() without restart only logs a
    // warning until onLoadFinished or onLoaderReset clears the flag.
    mLoading = true;

    mCallbacks = new LoaderManager.LoaderCallbacks<AsyncResult<T>>() {

      @Override
      public Loader<AsyncResult<T>> onCreateLoader(int id, Bundle args) {
        // Repeated onCreateLoader calls in one run reuse the same loader; it is only rebuilt after
        // finish or reset sets mLoader back to null.
        if (mLoader == null) {
          MVPLoader<AsyncResult<T>> mvpLoader =
              new MVPLoader<AsyncResult<T>>(mParentPresenter.getContext()) {
                @Override
                public AsyncResult<T> loadInBackground() {
                  AsyncResult ret;
                  if (mDoInBackground != null) {
                    try {
                      T result = mDoInBackground.doInBackground();

                      ret = new AsyncResult<>(result, false, null);
                    } catch (Exception e) {
                      // A thrown exception becomes an error result with a null value; a null
                      // mDoInBackground instead yields a success with a null result.
                      return new AsyncResult<>(null, true, e);
                    }
                  } else {
                    ret = new AsyncResult<>(null, false, null);
                  }
                  return ret;
                }
              };

          // forceLoad starts the background load right away.
          mvpLoader.forceLoad();
          mLoader = mvpLoader;
        }
        return mLoader;
      }

      @Override
      public void onLoadFinished(Loader<AsyncResult<T>> loader, AsyncResult<T> data) {
        if (data.isError()) {
          synchronized (mOnErrorList) {
            if (!mOnErrorList.isEmpty()) {
              // Keeping the iterator in a field lets addOnError, when called from a listener,
              // insert through it; add followed by previous() puts the new listener next, so it
              // runs in this same delivery.
              mOnErrorListIterator = mOnErrorList.listIterator();
              while (mOnErrorListIterator.hasNext()) {
                mOnErrorListIterator.next().onError(data.getException());
              }
              // Reset so that adds made after delivery go straight into the list.
              mOnErrorListIterator = null;
            }
          }
        } else {
          synchronized (mOnSuccessList) {
            if (!mOnSuccessList.isEmpty()) {
              mOnSuccessListIterator = mOnSuccessList.listIterator();
              while (mOnSuccessListIterator.hasNext()) {
                mOnSuccessListIterator.next().onSuccess(data.getResult());
              }
              mOnSuccessListIterator = null;
            }
          }
        }
        mLoading = false;
        mParentPresenter.resultDelivered(loader);
        // Cleared so the next run builds a fresh loader instead of reusing this finished one.
        mLoader = null;
      }

      @Override
      public void onLoaderReset(Loader<AsyncResult<T>> loader) {
        mLoader = null;
        mLoading = false;
      }
    };

    // getCallbacks returns null until this line has run at least once.
    mParentPresenter.executeAsyncOperation(AsyncOperationImpl.this, mCallbacks);

  }

  @Override
  public LoaderManager.LoaderCallbacks<AsyncResult<T>> getCallbacks() {
    return mCallbacks;
  }
}
