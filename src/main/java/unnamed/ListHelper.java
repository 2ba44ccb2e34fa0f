package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHelper {

    private ListHelper() {
    }

    public static <T> List<T> newList() {
        return new ArrayList<>();
    }
}
