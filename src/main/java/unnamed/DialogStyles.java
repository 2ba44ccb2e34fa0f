package unnamed;

import velverel.free.base.R;

/** Window animation styles of the base dialogs. */
public final class DialogStyles {

    public static final int MENU_ANIMATION = R.style.MenuAnimStyle;

    private DialogStyles() {
    }
}
