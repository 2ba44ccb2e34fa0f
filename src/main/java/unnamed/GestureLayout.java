/*
 * RelativeLayout that lets a GestureTracker watch touch events on their way to its children,
 * unless touchDisabled is set.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

/**
 * 手势布局
 */
@Keep
public final class GestureLayout extends RelativeLayout {

    /** 手势跟踪器 */
    @Keep
    public final GestureTracker tracker;

    /** 是否屏蔽 */
    @Keep
    public boolean touchDisabled;

    public GestureLayout(Context context, String controllerId, String imgBlockName, String imgToolbarName) {
        super(context);
        // The tracker is created once here and given both image names before any touch arrives.
        tracker = new GestureTracker(context, controllerId);
        tracker.setImgBlockName(imgBlockName);
        tracker.setImgToolbarName(imgToolbarName);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        if (!touchDisabled) {
            tracker.handleTouchEvent(e);
        }
        // Returning false means the gesture is never taken from the children; the tracker only
        // watches each event.
        return false;
    }
}
