/*
 * Binds an ObservableList to a Spinner through an adapter chosen by class name. The first bind
 * instantiates that class by reflection, hands it the list and sets it on the spinner, and later
 * binds reuse it. Reflection failures are logged, and the spinner then keeps no adapter.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;
import android.widget.Spinner;

import androidx.databinding.ObservableList;

import de.renvivex.mvplib.view.MVPBaseAdapter;

public class SpinnerBindings {

  private static final String TAG = SpinnerBindings.class.getSimpleName();

  /**
   * Like RecyclerViewBindings.setItemsWithClass: the first call creates the adapter from its
   * class name (public no-argument constructor), later calls only swap a different list in.
   */
  @SuppressWarnings("unchecked")
  public static <T> void setItems(Spinner spinner, ObservableList<T> items, String adapterClass) {
    try {
      // An existing adapter of another type makes this cast throw ClassCastException, which none
      // of the catches below handle.
      MVPBaseAdapter<T> adapter = (MVPBaseAdapter<T>) spinner.getAdapter();
      if (adapter == null) {
        MVPBaseAdapter<T> mvpBaseAdapter =
            (MVPBaseAdapter<T>) Class.forName(adapterClass).newInstance();
        mvpBaseAdapter.setItems(items);
        spinner.setAdapter(mvpBaseAdapter);
      } else if (adapter.getItems() != items) {
        // Reached only when a different list instance arrives, compared by reference, so rebinding
        // the same list leaves the adapter as it is.
        adapter.setItems(items);
      }
    } catch (ClassNotFoundException e) {
      Log.e(TAG, e.getMessage(), e);
    } catch (InstantiationException e) {
      Log.e(TAG, e.getMessage(), e);
    } catch (IllegalAccessException e) {
      Log.e(TAG, e.getMessage(), e);
    }
  }
}
