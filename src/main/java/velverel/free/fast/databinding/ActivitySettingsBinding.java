/*
 * Holds typed references to the activity_settings layout, whose root is a FrameLayout. It exposes
 * an app bar, a toolbar and five tappable rows for contact, kill switch, privacy policy, share and
 * update. inflate delegates to bind. bind looks up the seven children in a fixed order and
 * constructs the holder only if every one is found. The first missing one causes a
 * NullPointerException naming its id.
 */
package velverel.free.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import velverel.free.base.ui.widget.Toolbar;
import velverel.free.fast.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The five button fields are LinearLayout rows rather than Button widgets, so click handling
   * must be set on the layouts themselves.
   */
  @NonNull
  public final LinearLayout contactUsButton;

  /**
   * Found under the layout id btnKillSwitch.
   */
  @NonNull
  public final LinearLayout killSwitchButton;

  @NonNull
  public final LinearLayout privacyPolicyButton;

  @NonNull
  public final LinearLayout shareButton;

  /**
   * Found under the layout id btnUpdate.
   */
  @NonNull
  public final LinearLayout updateButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The private constructor means instances come only from bind, which supplies all eight views.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout contactUsButton, @NonNull LinearLayout killSwitchButton,
      @NonNull LinearLayout privacyPolicyButton, @NonNull LinearLayout shareButton,
      @NonNull LinearLayout updateButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contactUsButton = contactUsButton;
    this.killSwitchButton = killSwitchButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.shareButton = shareButton;
    this.updateButton = updateButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is appbar, then the five btn ids alphabetically as written, then toolbar;
    // with several absent, the message names the earliest.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Each btn id maps to a field with a Button suffix, for example btnContactUs to
      // contactUsButton.
      id = R.id.btnContactUs;
      LinearLayout contactUsButton = (LinearLayout) rootView.findViewById(id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.btnKillSwitch;
      LinearLayout killSwitchButton = (LinearLayout) rootView.findViewById(id);
      if (killSwitchButton == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      LinearLayout privacyPolicyButton = (LinearLayout) rootView.findViewById(id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout shareButton = (LinearLayout) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      LinearLayout updateButton = (LinearLayout) rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new ActivitySettingsBinding((FrameLayout) rootView, appBar, contactUsButton,
          killSwitchButton, privacyPolicyButton, shareButton, updateButton, toolbar);
    }
    // id holds whichever lookup failed last before the break, which is also the first failure,
    // because each failure breaks at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
