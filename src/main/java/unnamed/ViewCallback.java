package unnamed;

import android.view.View;

import org.json.JSONObject;

/** Hears each view a collector finds, with the collector to go on with and the parent's JSON. */
public interface ViewCallback {
    void onView(View view, ViewCollector collector, JSONObject parentJson);
}
