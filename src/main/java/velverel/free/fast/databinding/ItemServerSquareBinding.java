/*
 * Binds the square server item layout to typed view fields. inflate builds the view tree, attaches
 * it to a parent only when asked, then passes it to bind. bind finds the image and name children
 * and wraps them together with the root, which fills both rootView and itemServerLayout.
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

public final class ItemServerSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemServerLayout;

  @NonNull
  public final AppCompatImageView itemServerImg;

  @NonNull
  public final AppCompatTextView itemServerName;

  private ItemServerSquareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemServerLayout, @NonNull AppCompatImageView itemServerImg,
      @NonNull AppCompatTextView itemServerName) {
    this.rootView = rootView;
    this.itemServerLayout = itemServerLayout;
    this.itemServerImg = itemServerImg;
    this.itemServerName = itemServerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the inflated layout root rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_server_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerSquareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the message after the block names the child that
    // was missing.
    int id;
    missingId: {
      // A root view that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemServerLayout = (LinearLayout) rootView;

      id = R.id.itemServerImg;
      AppCompatImageView itemServerImg = rootView.findViewById(id);
      if (itemServerImg == null) {
        break missingId;
      }

      id = R.id.itemServerName;
      AppCompatTextView itemServerName = rootView.findViewById(id);
      if (itemServerName == null) {
        break missingId;
      }

      return new ItemServerSquareBinding((LinearLayout) rootView, itemServerLayout, itemServerImg,
          itemServerName);
    }
    // Reached only through break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
