/*
 * Holds typed references to the activity_location layout, whose root is a NestedScrollView holding
 * an app bar, a toolbar and a RecyclerView of servers. Both inflate overloads delegate to bind.
 * bind finds the three children in order and stops at the first absent one, throwing a
 * NullPointerException with its resource name.
 */
package velverel.free.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import velverel.free.base.ui.widget.Toolbar;
import velverel.free.fast.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView serverList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.serverList = serverList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the manual addView below is the only attach;
    // otherwise it would be added twice.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order appbar, listServer, toolbar, so if more than one is absent the
    // message names the earliest.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The layout id listServer is exposed under the field name serverList.
      id = R.id.listServer;
      RecyclerView serverList = (RecyclerView) rootView.findViewById(id);
      if (serverList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityLocationBinding((NestedScrollView) rootView, appBar, serverList, toolbar);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
