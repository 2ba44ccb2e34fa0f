package unnamed;

/** Gets a back press before the activity; true when it consumed it. */
public interface BackPressHandler {
    boolean handleBackPressed();
}
