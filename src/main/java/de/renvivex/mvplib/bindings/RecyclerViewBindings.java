/*
 * Static helpers that bind an ObservableList to a RecyclerView. When no adapter is attached yet,
 * each helper creates or takes an adapter, adds a LinearLayoutManager if none is set, gives the
 * adapter the list and attaches it. On later calls it replaces the adapter's list only when the
 * current list is non-null and is a different instance from the new one.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;

import java.util.List;

public class RecyclerViewBindings {

  private static final String TAG = RecyclerViewBindings.class.getSimpleName();

  @SuppressWarnings("unchecked")
  public static <T extends MVPRecyclerItem> void setItems(RecyclerView recyclerView,
      ObservableList<T> items) {
    // The cast assumes that any attached adapter is an MVPRecyclerAdapter; an adapter of another
    // type throws ClassCastException here.
    MVPRecyclerAdapter<T> adapter = (MVPRecyclerAdapter<T>) recyclerView.getAdapter();
    if (adapter == null) {
      MVPMultiTypeRecyclerAdapter<T> mvpMultiTypeRecyclerAdapter =
          new MVPMultiTypeRecyclerAdapter<>();
      // A layout manager that is already set, for example from the layout XML, is kept.
      if (recyclerView.getLayoutManager() == null) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      }
      mvpMultiTypeRecyclerAdapter.setItems(items);
      recyclerView.setAdapter(mvpMultiTypeRecyclerAdapter);
    } else {
      List<T> tempItems = adapter.getItems();
      // The check compares references, so binding the same list again does not reset the adapter;
      // if the adapter's list is null, the new list is not set.
      if (tempItems != null && tempItems != items) {
        adapter.setItems(items);
      }
    }
  }

  public static <T extends MVPRecyclerItem> void setItemsWithAdapter(RecyclerView recyclerView,
      ObservableList<T> items, MVPMultiTypeRecyclerAdapter<T> adapter) {
    // An adapter that is already attached is kept. Later calls only swap the list on the passed
    // adapter.
    if (adapter != null && recyclerView.getAdapter() == null) {
      if (recyclerView.getLayoutManager() == null) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      }
      adapter.setItems(items);
      recyclerView.setAdapter(adapter);
    } else if (adapter != null) {
      List<T> tempItems = adapter.getItems();
      if (tempItems != null && tempItems != items) {
        adapter.setItems(items);
      }
    }
  }

  public static <T> void setItemsWithAdapter(RecyclerView recyclerView, ObservableList<T> items,
      MVPRecyclerAdapter<T> adapter) {

    // Overload for single-type adapters; a null adapter makes the call do nothing.
    if (adapter != null) {
      if (recyclerView.getAdapter() == null) {
        if (recyclerView.getLayoutManager() == null) {
          recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
      } else {
        List<T> tempItems = adapter.getItems();
        if (tempItems != null && tempItems != items) {
          adapter.setItems(items);
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> void setItemsWithClass(RecyclerView recyclerView, ObservableList<T> items,
      String adapterClass) {
    try {
      MVPRecyclerAdapter<T> adapter = (MVPRecyclerAdapter<T>) recyclerView.getAdapter();
      if (adapter == null) {
        // adapterClass must name a class with an accessible no-argument constructor whose
        // instances are MVPRecyclerAdapter.
        MVPRecyclerAdapter<T> mvpMultiTypeRecyclerAdapter =
            (MVPRecyclerAdapter<T>) Class.forName(adapterClass).newInstance();
        if (recyclerView.getLayoutManager() == null) {
          recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        mvpMultiTypeRecyclerAdapter.setItems(items);
        recyclerView.setAdapter(mvpMultiTypeRecyclerAdapter);
      } else {
        List<T> tempItems = adapter.getItems();
        if (tempItems != null && tempItems != items) {
          adapter.setItems(items);
        }
      }
    } catch (ClassNotFoundException e) {
      // Reflection failures are only logged, which leaves the RecyclerView without an adapter.
      Log.e(TAG, e.getMessage(), e);
    } catch (InstantiationException e) {
      Log.e(TAG, e.getMessage(), e);
    } catch (IllegalAccessException e) {
      Log.e(TAG, e.getMessage(), e);
    }
  }
}
