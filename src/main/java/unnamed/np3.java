package unnamed;

import android.view.View;

import org.json.JSONObject;

/** Collects views as JSON: c gives a view's own JSON; a hands the views found from a view to the callback. */
public interface np3 {
    JSONObject c(View view);

    void a(View view, JSONObject parentJson, mp3 callback, boolean clean);
}
