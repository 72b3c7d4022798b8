/*
 * Gives typed access to the assistant item layout: it keeps references to the layout's button
 * root, title and text views, three guidelines and a recycler view. It also holds the
 * AssistantItem that a concrete subclass binds through setItem. The concrete subclass reads the
 * item's theme flag, title, text resource, layout manager and button list into these views.
 * Instances come from the inflate overloads, or from bind on a view already inflated from this
 * layout, using DataBindingUtil's default component unless one is given.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.myfaz.assistant.AssistantItem;
import net.synevio.components.util.views.CustomTextView;

/**
 * Binding for item_assistant.
 */
public abstract class ItemAssistantBinding extends ViewDataBinding {
  /**
   * The implementation passes bindings slot 0, the root view, here, so this is the layout's root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout assistantButtonRoot;

  @NonNull
  public final CustomTextView assistantText;

  @NonNull
  public final CustomTextView assistantTitle;

  /**
   * No values are bound to the three guidelines.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * During rebinds this receives the item's layout manager, and the item's button list as its
   * items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This stays null until setItem is called. The implementation also observes the item itself, so
   * a BR._all change on the item triggers a rebind.
   */
  @Bindable
  protected AssistantItem mItem;

  /**
   * The implementation passes 4 for _localFieldCount, one slot each for the item, its dark-theme
   * flag, its title and its button list.
   */
  protected ItemAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assistantButtonRoot,
      CustomTextView assistantText,
      CustomTextView assistantTitle,
      Guideline guidelineCenter,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantButtonRoot = assistantButtonRoot;
    this.assistantText = assistantText;
    this.assistantTitle = assistantTitle;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable AssistantItem item);

  @Nullable
  public AssistantItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantBinding>inflateInternal(inflater, R.layout.item_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantBinding>inflateInternal(inflater, R.layout.item_assistant, null, false, component);
  }

  public static ItemAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssistantBinding)bind(component, view, R.layout.item_assistant);
  }
}
