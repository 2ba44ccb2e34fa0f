/*
 * Holds typed references to one item_server row: a LinearLayout root, a server image and a server
 * name label. The root doubles as itemLayout, so the holder needs only two lookups by id. inflate
 * delegates to bind, which returns the holder when both children exist. It throws a
 * NullPointerException naming the first one that is missing.
 */
package velverel.free.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import velverel.free.fast.R;

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, so setting a listener or layout params on itemLayout changes
   * the root too.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView serverImage;

  @NonNull
  public final AppCompatTextView serverName;

  private ItemServerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull AppCompatImageView serverImage, @NonNull AppCompatTextView serverName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.serverImage = serverImage;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the path to use from a RecyclerView adapter, with attachToParent false, because the
    // list attaches the row itself.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the item layout
    LinearLayout itemLayout = (LinearLayout) rootView;

    int id;
    // Lookups run image first, then name, so if both are missing the message names itemServerImg.
    missingId: {
      id = R.id.itemServerImg;
      AppCompatImageView serverImage = (AppCompatImageView) rootView.findViewById(id);
      if (serverImage == null) {
        break missingId;
      }

      id = R.id.itemServerName;
      AppCompatTextView serverName = (AppCompatTextView) rootView.findViewById(id);
      if (serverName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemLayout.
      return new ItemServerBinding((LinearLayout) rootView, itemLayout, serverImage, serverName);
    }
    // Reached only when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
