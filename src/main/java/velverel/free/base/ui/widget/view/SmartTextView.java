package velverel.free.base.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** The text view of the hint and error overlays. */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
