package unnamed;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.ColorUtils;

/** Colour lookup by resource id. */
public final class Colors {

    private Colors() {
    }

    public static int color(@ColorRes int id) {
        return ColorUtils.getColor(id);
    }
}
