package de.renvivex.mvplib.async;

import android.util.Log;

import androidx.loader.app.LoaderManager;

import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * One background job bound to a loader id. Success and error listeners run in the order they were
 * added when the result arrives. Subclasses start the loader in doWork().
 */
public abstract class AsyncOperation<T> {
  /**
   * Interface to represent the "doInBackground()" method. You can do your work in this method.
   * The result will be returned by {@link IOnSuccess#onSuccess(Object)} or
   * {@link IOnError#onError(Exception)}
   */
  public interface IDoInBackground<T> {
    /**
     * Method which should do the background work
     * @return {@link T} the result defined by the AsyncOperation
     * @throws Exception Exception to return any exception which was thrown in the doInBackground
     *                   method
     */
    T doInBackground() throws Exception;
  }

  /**
   * Interface to define methods when the result was successful
   */
  public interface IOnSuccess<T> {
    /**
     * Will be called when the doInBackground was successful
     * @param result - T the result returned by {@link IDoInBackground#doInBackground()}
     */
    void onSuccess(T result);
  }

  /**
   * Interface to define methods when an exception was thrown in the doInBackground method
   */
  public interface IOnError {
    /**
     * Will be called when the doInBackground throwed an exception
     * @param throwable - the thrown exception in the doInBackground method
     */
    void onError(Exception throwable);
  }

  /**
   * The doInBackground implentation.
   */
  IDoInBackground<T> mDoInBackground;
  /**
   * The success implementation
   */
  final List<IOnSuccess<T>> mOnSuccessList;
  /**
   * The error implementation
   */
  final List<IOnError> mOnErrorList;
  /**
   * marker if that operation is still running and not called the loaderfinished method to reset
   * this flag
   */
  boolean mLoading = false;
  private int mLoaderID;

  MVPPresenter mParentPresenter;
  /**
   * Non-null only while listeners are being called. The add methods then insert through these
   * iterators, so a listener may add another listener from inside its callback without a
   * ConcurrentModificationException.
   */
  ListIterator<IOnSuccess<T>> mOnSuccessListIterator;
  ListIterator<IOnError> mOnErrorListIterator;

  /**
   * Constructor for an AsyncOperation. This is usually extended by the {@link AsyncOperationImpl}
   * class
   *
   * @param loaderID          the unique id of the loader the AsyncOperation will do it's work with
   * @param parentPresenter   the parent presenter of the AsyncOperation
   * @param doInBackground    the interface which gets the IOnSuccess or IonError implementation and
   *                          returns the result of the work
   */
  AsyncOperation(final int loaderID, MVPPresenter parentPresenter,
      IDoInBackground<T> doInBackground) {
    mLoaderID = loaderID;
    mParentPresenter = parentPresenter;
    mDoInBackground = doInBackground;

    mOnSuccessList = new ArrayList<>();
    mOnErrorList = new ArrayList<>();
  }

  /**
   * Returns true only if nothing was loading at call time. With restart set, doWork() runs even
   * while loading, but the result is still false.
   */
  private boolean execute(boolean restart) {
    boolean executed = !mLoading;

    if (mLoading && !restart) {
      Log.w(getClass().getSimpleName(),
          "Loader with ID '" + mLoaderID + "' from '" + mParentPresenter.getClass()
              .getCanonicalName() + "' is already started");
    } else {
      doWork();
    }

    return executed;
  }

  /**
   * Adds an {@link IOnError} implementation which gets called when an exception was thrown in the
   * doInBackground
   *
   * @param onError - the onError implementation
   * @return - this AsynOperation for further work on the object
   */
  public AsyncOperation<T> addOnError(final IOnError onError) {
    if (mOnErrorListIterator != null) {
      // ListIterator.add puts the new listener after the one now running. previous() steps back so
      // the next next() returns it, and it is called in the same pass.
      mOnErrorListIterator.add(onError);
      mOnErrorListIterator.previous();
    } else {
      mOnErrorList.add(onError);
    }
    return this;
  }

  /**
   * Adds an {@link IOnSuccess} implementation which gets called if no exception is thrown in the
   * doInBackground work.
   *
   * @param onSuccess - the onSuccess implementation
   * @return - this AsynOperation for further work on the object
   */
  public AsyncOperation<T> addOnSuccess(final IOnSuccess<T> onSuccess) {
    synchronized (mOnSuccessList) {
      if (mOnSuccessListIterator != null) {
        mOnSuccessListIterator.add(onSuccess);
        mOnSuccessListIterator.previous();
      } else {
        mOnSuccessList.add(onSuccess);
      }
    }
    return this;
  }

  /**
   * Drops all listeners and clears the loading flag. A load still running then reaches no
   * listener, and execute() may start a new one.
   */
  public void destroy() {
    synchronized (mOnSuccessList) {
      clearList(mOnSuccessList, mOnSuccessListIterator);
    }
    synchronized (mOnErrorList) {
      clearList(mOnErrorList, mOnErrorListIterator);
    }
    mLoading = false;
  }

  /**
   * Empties the list through the live iterator if listeners are being called, else directly.
   */
  private static <E> void clearList(List<E> list, ListIterator<E> iterator) {
    if (iterator == null) {
      list.clear();
      return;
    }
    while (iterator.hasPrevious()) {
      iterator.previous();
      iterator.remove();
    }
    while (iterator.hasNext()) {
      iterator.next();
      iterator.remove();
    }
  }

  /**
   * will start the doInBackground and processes the result. Here should the
   * {@link LoaderManager#restartLoader(int, Bundle, LoaderManager.LoaderCallbacks)} or the
   * {@link LoaderManager#initLoader(int, Bundle, LoaderManager.LoaderCallbacks)} method call
   */
  protected abstract void doWork();

  /**
   * calls the {@link AsyncOperation#execute(boolean)} method with <code>restart = false</code>
   * @return - whether the doInBackground starts or not
   */
  public boolean execute() {
    // Refused with a warning while a load is running.
    return execute(false);
  }

  /**
   * @return - returns the LoaderCallbacks which are used for the initLoader or the restartLoader
   * method return the {@link MVPLoader} instance
   */
  public abstract LoaderManager.LoaderCallbacks<AsyncResult<T>> getCallbacks();

  /**
   * @return - the loader id of the AsyncOperation represented by the unique id which was passed in
   * the constructor
   */
  public int getLoaderID() {
    return mLoaderID;
  }

  /**
   * @return - returns if the doInBackground is currently running or not
   */
  public boolean isLoading() {
    return mLoading;
  }

  /**
   * calls the {@link AsyncOperation#execute(boolean)} method with <code>restart = true</code>
   */
  public void restart() {
    // Runs doWork() even while a load is running.
    execute(true);
  }
}
