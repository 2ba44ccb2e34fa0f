/*
 * Holds typed references to the activity_main layout, whose root is a NestedScrollView. It exposes
 * an ad view, the app bar and toolbar, a connect button, a circular progress bar, a status image,
 * a server name label, a server RecyclerView and several container layouts. inflate hands the new
 * view to bind. bind looks up twelve children in a fixed order and builds the holder only when all
 * twelve are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package velverel.free.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import velverel.free.base.ui.widget.Toolbar;
import velverel.free.fast.R;

/**
 * Field names differ from layout ids in several places, so searching the layout for a field name
 * can miss.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found under the layout id btnConnect.
   */
  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * Found under the layout id imgStatus.
   */
  @NonNull
  public final AppCompatImageView statusImage;

  /**
   * Found under the layout id layoutCurServer, while serverLayout below comes from layoutServer;
   * the two are separate views.
   */
  @NonNull
  public final LinearLayout currentServerLayout;

  @NonNull
  public final LinearLayout serverLayout;

  @NonNull
  public final RelativeLayout statusLayout;

  /**
   * Found under the layout id layoutToServerList.
   */
  @NonNull
  public final LinearLayout toServerListLayout;

  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under the layout id tvServerName.
   */
  @NonNull
  public final AppCompatTextView serverName;

  /**
   * The constructor is private and takes every view as an argument, so a new view needs a field, a
   * parameter here and a lookup in bind.
   */
  private ActivityMainBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton connectButton,
      @NonNull CircularProgressBar circularProgressBar, @NonNull AppCompatImageView statusImage,
      @NonNull LinearLayout currentServerLayout, @NonNull LinearLayout serverLayout,
      @NonNull RelativeLayout statusLayout, @NonNull LinearLayout toServerListLayout,
      @NonNull RecyclerView serverList, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView serverName) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.connectButton = connectButton;
    this.circularProgressBar = circularProgressBar;
    this.statusImage = statusImage;
    this.currentServerLayout = currentServerLayout;
    this.serverLayout = serverLayout;
    this.statusLayout = statusLayout;
    this.toServerListLayout = toServerListLayout;
    this.serverList = serverList;
    this.toolbar = toolbar;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as an inflate
    // that attaches, but the null parent check falls to the caller.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id the error names: for example, if both adView and toolbar are
    // absent, the break at adView fires first and the message names adView.
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // From here on the local and field names are not the ids: btnConnect becomes connectButton,
      // imgStatus statusImage, and so on.
      id = R.id.btnConnect;
      AppCompatButton connectButton = (AppCompatButton) rootView.findViewById(id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = (CircularProgressBar) rootView.findViewById(id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      AppCompatImageView statusImage = (AppCompatImageView) rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.layoutCurServer;
      LinearLayout currentServerLayout = (LinearLayout) rootView.findViewById(id);
      if (currentServerLayout == null) {
        break missingId;
      }

      id = R.id.layoutServer;
      LinearLayout serverLayout = (LinearLayout) rootView.findViewById(id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      RelativeLayout statusLayout = (RelativeLayout) rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.layoutToServerList;
      LinearLayout toServerListLayout = (LinearLayout) rootView.findViewById(id);
      if (toServerListLayout == null) {
        break missingId;
      }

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

      id = R.id.tvServerName;
      AppCompatTextView serverName = (AppCompatTextView) rootView.findViewById(id);
      if (serverName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // NestedScrollView.
      return new ActivityMainBinding((NestedScrollView) rootView, adView, appBar, connectButton,
          circularProgressBar, statusImage, currentServerLayout, serverLayout, statusLayout,
          toServerListLayout, serverList, toolbar, serverName);
    }
    // Reached only through a break, so id is always the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
