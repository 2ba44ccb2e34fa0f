/*
 * Holds typed references to the views of the activity_kill_switch layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and builds the holder only if every lookup succeeds. The first missing id raises a
 * NullPointerException that names that resource.
 */
package velverel.free.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import velverel.free.base.ui.widget.Toolbar;
import velverel.free.base.ui.widget.view.SwitchButton;
import velverel.free.fast.R;

public final class ActivityKillSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once one exists.
   */
  private ActivityKillSwitchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SwitchButton switchBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.switchBtn = switchBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKillSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKillSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent only supplies layout params,
    // and it is added by hand afterwards; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_kill_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKillSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, and the code after the block turns that id into a resource name.
    missingId: {
      // The layout id is appbar, but the field that holds this view is named appBar.
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = (SwitchButton) rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityKillSwitchBinding((LinearLayout) rootView, appBar, switchBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
