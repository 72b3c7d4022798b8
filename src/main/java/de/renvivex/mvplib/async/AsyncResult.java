package de.renvivex.mvplib.async;

/**
 * What a {@link MVPLoader} hands back: either the result of the background work or the exception
 * it threw (then isError() is true and the result is null).
 */
public class AsyncResult<T> {

  private final T mResult;
  private final boolean mError;
  private final Exception mException;

  public AsyncResult(T result, boolean error, Exception exception) {
    mResult = result;
    mError = error;
    mException = exception;
  }

  public T getResult() {
    return mResult;
  }

  public boolean isError() {
    return mError;
  }

  public Exception getException() {
    return mException;
  }
}
