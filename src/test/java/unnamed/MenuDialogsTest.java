/*
 * Exercises MenuDialogs.MenuDialogBuilder hosted in a KillSwitchActivity: each test shows a menu
 * of strings, clicks rows or the cancel view, and checks the dialog and what the listener heard.
 * The listener records a selection as its position followed by its text, e.g. "1b", and each
 * cancel as "x". show idles the main looper so the RecyclerView has laid out its rows before they
 * are read.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velverel.free.base.R;
import velverel.free.base.ui.basic.BaseDialog;
import velverel.free.fast.ui.KillSwitchActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuDialogsTest {
    private final List<String> heard = new ArrayList<>();
    private Activity a;
    private MenuDialogs.MenuDialogBuilder b;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(KillSwitchActivity.class).setup().get();
        b = new MenuDialogs.MenuDialogBuilder(a).setMenuListener(new MenuDialogs.MenuListener<String>() {
            public void onItemSelected(BaseDialog d, int p, String s) { heard.add(p + s); }
            public void onCancel(BaseDialog d) { heard.add("x"); }
        });
    }

    private RecyclerView show(String... items) {
        b.setItemStrings(items).show();
        shadowOf(Looper.getMainLooper()).idle();
        return b.findViewById(R.id.rv_menu_list);
    }

    /**
     * One character per laid-out row: "-" when the row's divider line is GONE, "|" otherwise.
     */
    private String lines(RecyclerView rv) {
        String s = "";
        for (int i = 0; i < rv.getChildCount(); i++)
            s += rv.getChildAt(i).findViewById(R.id.v_menu_line).getVisibility() == View.GONE ? "-" : "|";
        return s;
    }

    @Test
    public void pickDismisses() {
        // Clicking the second row reports position 1 and, with no change to auto-dismiss, closes
        // the dialog.
        show("a", "b", "c").getChildAt(1).performClick();
        assertEquals(Arrays.asList("1b"), heard);
        assertFalse(b.getDialog().isShowing());
    }

    @Test
    public void autoDismissOffThenCancel() {
        // With auto-dismiss off, neither the row click nor the first cancel click closes the
        // dialog, yet both reach the listener. The cancel click after auto-dismiss is turned back
        // on closes it, giving one selection and two cancels.
        b.setAutoDismiss(false);
        show("a").getChildAt(0).performClick();
        View cancel = b.findViewById(R.id.tv_menu_cancel);
        cancel.performClick();
        assertTrue(b.getDialog().isShowing());
        b.setAutoDismiss(true);
        cancel.performClick();
        assertFalse(b.getDialog().isShowing());
        assertEquals(Arrays.asList("0a", "x", "x"), heard);
    }

    @Test
    public void dividers() {
        // Only the last row hides its divider, so three rows give "||-" and a single row gives
        // "-".
        assertEquals("||-", lines(show("a", "b", "c")));
        assertEquals("-", lines(show("a")));
    }

    @Test
    public void centreClearsCancel() {
        // Cancel text set under bottom gravity is cleared when the gravity switches to centre.
        TextView t = b.setCancelText("c").setGravity(Gravity.BOTTOM).findViewById(R.id.tv_menu_cancel);
        assertEquals("c", t.getText().toString());
        b.setGravity(Gravity.CENTER);
        assertEquals("", t.getText().toString());
    }

    @Test
    public void heightCap() {
        String[] many = new String[40];
        Arrays.fill(many, "m");
        RecyclerView rv = show(many);
        // Forty rows are capped at three quarters of the screen height, computed with integer
        // division, e.g. 800 / 4 * 3 = 600; a single row keeps WRAP_CONTENT (-2).
        int max = a.getResources().getDisplayMetrics().heightPixels / 4 * 3;
        assertEquals(max, rv.getHeight());
        assertEquals(-2, show("a").getLayoutParams().height);
    }
}
