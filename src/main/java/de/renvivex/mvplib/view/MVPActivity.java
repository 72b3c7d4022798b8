/*
 * Hosts an MVPPresenter inside an AppCompatActivity and forwards each lifecycle callback to it.
 * The presenter is created in onCreate, given the saved Bundle, then initialised with this
 * activity and its LoaderManager. In onStart the presenter sets up loaders and registers with the
 * event manager before the superclass runs, and in onStop it unregisters after it. After onCreate,
 * every callback checks the presenter for null, and onDestroy also hands the content view to
 * ViewHelper to release its RecyclerViews.
 */
package de.renvivex.mvplib.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ViewHelper;

/**
 * Base implementation of an activity using the MVP pattern.
 */
public abstract class MVPActivity<T extends MVPPresenter> extends AppCompatActivity {

    /**
     * Public and null until onCreate runs; subclasses and other classes read it directly.
     */
    public T mPresenter;

    /**
     * Is called to create the concrete presenter instance.
     *
     * @return a concrete presenter instance.
     */
    public abstract T createPresenter();

    @CallSuper
    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // Restore comes before init, so the presenter already holds any saved state when it is
        // initialised; on a first launch the Bundle passed is null.
        mPresenter.onRestoreInstance(savedInstanceState);
        mPresenter.init(this, LoaderManager.getInstance(this));
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onHostDestroyed();
            mPresenter.onDestroy();
        }
        // Runs whether or not a presenter exists, using the root content view as the search root.
        ViewHelper.destroyRecyclerViews(findViewById(android.R.id.content));
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        if (mPresenter != null) {
            // The presenter writes its state into the Bundle before the superclass saves it.
            mPresenter.onSaveInstanceState(savedInstanceState);
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @CallSuper
    @Override
    protected void onStart() {
        if (mPresenter != null) {
            // The presenter's setup runs before super.onStart rather than after it.
            mPresenter.initLoaders();
            mPresenter.registerOnEventManager();
            mPresenter.onStart();
        }
        super.onStart();
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.unregisterFromEventManager();
            mPresenter.onStop();
        }
    }
}
