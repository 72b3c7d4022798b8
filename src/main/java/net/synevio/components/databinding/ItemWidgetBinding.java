/*
 * Holds typed references to the views of the item_widget layout, whose RelativeLayout root also
 * serves as itemStackWidget. inflate creates the layout and passes it to bind, which looks up the
 * four child views by id and throws if any is missing, so every field of a built instance is
 * non-null.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.synevio.components.R;

public final class ItemWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemStackWidget;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetTag;

  @NonNull
  public final TextView widgetTime;

  @NonNull
  public final TextView widgetTitle;

  private ItemWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemStackWidget, @NonNull ImageView widgetImage,
      @NonNull TextView widgetTag, @NonNull TextView widgetTime, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.itemStackWidget = itemStackWidget;
    this.widgetImage = widgetImage;
    this.widgetTag = widgetTag;
    this.widgetTime = widgetTime;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the root itself is what gets
    // bound; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the block leaves id set to the view that
    // was not found.
    missingId: {
      // The root is both rootView and itemStackWidget; the cast fails if the layout root is not a
      // RelativeLayout.
      RelativeLayout itemStackWidget = (RelativeLayout) rootView;

      id = R.id.widget_image;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widget_tag;
      TextView widgetTag = ViewBindings.findChildViewById(rootView, id);
      if (widgetTag == null) {
        break missingId;
      }

      id = R.id.widget_time;
      TextView widgetTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTime == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      return new ItemWidgetBinding((RelativeLayout) rootView, itemStackWidget, widgetImage,
          widgetTag, widgetTime, widgetTitle);
    }
    // Example: if widget_time is missing, widget_title is never looked up and the message carries
    // the full resource name of widget_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
