/*
 * Reads the tracked views from ViewTracker and keeps those that are attached, shown and have no
 * zero-alpha view from themselves up to the top of their hierarchy. From these it collects each
 * distinct root view once, in ascending ViewDepth order. The roots then go to the callback in that
 * order, together with the wrapped delegate and parentJson.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Passes the distinct root views of visible tracked views to a callback. */
public final class ViewTreeVisibilityCollector implements ViewCollector {
  private final ViewCollector delegate;

  public ViewTreeVisibilityCollector(final ViewCollector delegate) {
    this.delegate = delegate;
  }

  @Override
  public JSONObject toJson(final View view) {
    throw null;
  }

  @Override
  public void collect(final View rootView, final JSONObject parentJson,
      final ViewCallback callback, final boolean clean) {
    final List<View> visibleRoots = new ArrayList<>();
    final ViewTracker viewTracker = ViewTracker.instance();

    // With no tracker, the list stays empty and the callback is never called.
    if (viewTracker != null) {
      final Collection<TrackedView> trackedViews = viewTracker.getTrackedViews();
      // The capacity is twice the tracked count plus three, for example 23 for 10 views. The
      // identity map compares by reference, so roots are deduplicated only when they are the same
      // object.
      final Map<View, View> roots = new IdentityHashMap<>(
          (trackedViews.size() * 2) + 3);

      for (final TrackedView trackedView : trackedViews) {
        final View v = trackedView.getView();

        // isAttachedToWindow exists from KITKAT on, so earlier versions skip the attach check and
        // rely on isShown alone.
        if (v == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
            && !v.isAttachedToWindow()) || !v.isShown()) {
          continue;
        }

        View nextView = v;
        boolean visible = true;

        // Climbs from the view through each View parent; alpha of exactly 0 anywhere hides it,
        // while partial transparency still counts as visible. The climb stops at the first parent
        // that is not a View.
        do {
          if (nextView.getAlpha() == 0.0F) {
            visible = false;
            break;
          }

          final ViewParent parent = nextView.getParent();
          nextView = parent instanceof View ? (View) parent : null;
        } while (nextView != null);

        if (!visible) {
          continue;
        }

        final View rv = v.getRootView();
        // Skips roots already seen, so several tracked views in one window yield a single
        // callback.
        if (rv == null || roots.containsKey(rv)) {
          continue;
        }

        roots.put(rv, rv);

        final float depth = ViewDepth.of(rv);
        int i = visibleRoots.size();

        // Insertion sort step that moves left past roots of greater depth, so equal depths keep
        // arrival order; for example, depths [1, 3] with a new root of depth 2 stop at index 1 and
        // give [1, 2, 3].
        for (; i > 0 && ViewDepth.of(visibleRoots.get(i - 1)) > depth; i--) {
          // find the insertion point that keeps the list sorted
        }
        visibleRoots.add(i, rv);
      }
    }

    final int visibleRootsCount = visibleRoots.size();
    for (int i = 0; i < visibleRootsCount; i++) {
      callback.onView(visibleRoots.get(i), delegate, parentJson);
    }
  }

}
