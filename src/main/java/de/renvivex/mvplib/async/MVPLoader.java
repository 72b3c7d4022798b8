package de.renvivex.mvplib.async;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * The loader an {@link AsyncOperationImpl} runs its background work on. Subclasses implement
 * loadInBackground().
 */
public abstract class MVPLoader<T> extends AsyncTaskLoader<T> {

  public MVPLoader(Context context) {
    super(context);
  }
}
