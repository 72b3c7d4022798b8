/*
 * Static helpers that put an image into an ImageView, either by decoding a Base64 string into a
 * Bitmap or by loading a URL with Glide and an optional placeholder resource.
 */
package de.renvivex.mvplib.bindings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewBindings {

  public static void setImageWithBase64String(ImageView imageView, String base64String) {
    // A null string leaves the current image unchanged.
    if (base64String != null) {
      byte[] bytes = Base64.decode(base64String.getBytes(), Base64.DEFAULT);
      Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      imageView.setImageBitmap(image);
    }
  }

  public static void setImageWithUrlString(ImageView imageView, String url,
      Integer placeholderResId) {
    RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(url);
    // Without a placeholder id, the URL loads with Glide's default options.
    if (placeholderResId != null) {
      builder.apply(RequestOptions.placeholderOf(placeholderResId)).into(imageView);
    } else {
      builder.into(imageView);
    }
  }
}
