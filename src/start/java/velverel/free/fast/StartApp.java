/*
 * Drives the app from its launcher activity under Robolectric until MainActivity has been shown,
 * keeping its own back stack of activity controllers. Each pass of the loop in start advances the
 * main looper by half a second and prints and pictures the top activity the first time it is seen.
 * It then does one of three things: opens the next started activity, pops a finishing one and
 * resumes the one beneath, or clicks the first button of an ad screen. open and the pop branch
 * follow Android's pause, start and stop order, and find walks a view tree to collect views of one
 * type.
 */
package velverel.free.fast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import velverel.free.fast.ui.MainActivity;

/**
 * The start, not a test: starts the manifest's launcher activity under Robolectric as Android
 * would, lets time pass, closes an ad as a person would, and prints each screen it reaches with
 * its texts, saving a picture of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Controllers of the open activities, newest first; open pushes and the finishing branch pops,
     * so top() is the peek of this stack.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Activities already printed, newest first; its size numbers the screens, and its head ends
     * the loop once it is MainActivity.
     */
    private final Deque<Activity> shown = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // The same intent the home screen would send, so the manifest decides which activity comes
        // first.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        // At most 60 passes of 500 ms, about 30 s of simulated time. The check is on shown, so
        // MainActivity is printed and pictured before the loop stops.
        for (int i = 0; i < 60 && !(shown.peek() instanceof MainActivity); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // An activity that is resumed again after a pop is already in shown, so it is not
            // printed twice.
            if (!shown.contains(top())) {
                show(top());
            }
            // Each started intent is taken once from the application's queue; only one is opened
            // per pass, and any others wait for later passes.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
            } else if (top().isFinishing()) {
                // The finishing activity is paused before the one beneath restarts and resumes,
                // and only then stopped and destroyed, matching Android's order when going back.
                ActivityController<? extends Activity> done = stack.pop();
                done.pause();
                stack.peek().restart().resume();
                done.stop().destroy();
            } else if (top().getClass().getSimpleName().equals("AdActivity")) {
                System.out.println("  (closing the ad)");
                // Clicks the first Button in depth-first order under the decor view; get(0) throws
                // if the screen has no button.
                find(top().getWindow().getDecorView(), Button.class).get(0).performClick();
            }
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /**
     * Pauses the current top, creates and resumes the new activity through setup, and only then
     * stops the old one, as in a forward navigation.
     */
    private void open(Intent intent) throws Exception {
        ActivityController<? extends Activity> previous = stack.peek();
        if (previous != null) {
            previous.pause();
        }
        // Needs an explicit intent with a component; the activity class is loaded by that
        // component's class name.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        if (previous != null) {
            previous.stop();
        }
    }

    /**
     * Gathers the texts of visible, non-empty TextViews, pushes the activity so that shown's size
     * is its screen number, then saves a PNG of the decor view.
     */
    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        for (TextView text : find(root, TextView.class)) {
            if (text.isShown() && text.getText().length() > 0) {
                texts.append(" [").append(text.getText()).append(']');
            }
        }
        shown.push(activity);
        System.out.println("Screen " + shown.size() + ": " + activity.getClass().getSimpleName() + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Uses the decor view's laid-out size; createBitmap throws if either the width or the
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screen number comes first, e.g. 3-MainActivity.png for the third screen, so the
        // files sort in the order the screens were reached.
        File file = new File(dir, shown.size() + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }

    /**
     * Pre-order, depth-first: the view itself first if it matches, then each child's subtree in
     * child index order.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
