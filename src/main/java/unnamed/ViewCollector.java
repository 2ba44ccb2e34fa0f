package unnamed;

import android.view.View;

import org.json.JSONObject;

/** Collects views as JSON: toJson gives a view's own JSON; collect hands the views found from a view to the callback. */
public interface ViewCollector {
    JSONObject toJson(View view);

    void collect(View view, JSONObject parentJson, ViewCallback callback, boolean clean);
}
