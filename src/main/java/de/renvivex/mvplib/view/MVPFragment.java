/*
 * Hosts an MVPPresenter inside a plain Fragment, with the same lifecycle forwarding as the dialog
 * version. onCreate builds the presenter and passes it the saved Bundle; onActivityCreated then
 * gives it the activity and the fragment's loader manager. onStart prepares loaders and event
 * registration before calling super, and onStop undoes the registration after super. Before the
 * view is destroyed, its RecyclerViews are handed to ViewHelper.
 */
package de.renvivex.mvplib.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ViewHelper;

/**
 * Base implementation of a fragment using the MVP pattern.
 */
public abstract class MVPFragment<T extends MVPPresenter> extends Fragment {

    /**
     * Set in onCreate, so it is null in any callback that runs earlier.
     */
    protected T mPresenter;

    /**
     * Is called to create the concrete presenter instance.
     *
     * @return a concrete presenter instance.
     */
    public abstract T createPresenter();

    @Override
    @CallSuper
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPresenter != null) {
            // Init waits until the host activity exists rather than running in onCreate.
            mPresenter.init(getActivity(), getLoaderManager());
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // The Bundle is null on first creation and passed through unchanged.
        mPresenter.onRestoreInstance(savedInstanceState);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onHostDestroyed();
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView while getView still returns the fragment's view.
        ViewHelper.destroyRecyclerViews(this.getView());
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The presenter's state is added after the superclass has written its own.
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(savedInstanceState);
        }
    }

    @Override
    @CallSuper
    public void onStart() {
        if (mPresenter != null) {
            // Runs before super.onStart, so loaders exist before the fragment is started.
            mPresenter.initLoaders();
            mPresenter.registerOnEventManager();
            mPresenter.onStart();
        }
        super.onStart();
    }

    @Override
    @CallSuper
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            // Unregistering happens after super.onStop, the reverse of the order used in onStart.
            mPresenter.unregisterFromEventManager();
            mPresenter.onStop();
        }
    }
}
