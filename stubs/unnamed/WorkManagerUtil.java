package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's work-manager service, which is not rebuilt here: it keeps the work
 * it is asked for, in order, instead of handing it to WorkManager. zze refuses work with no wrapper.
 */

import java.util.ArrayList;
import java.util.List;

public final class WorkManagerUtil extends WorkManagerUtilStub {
    /** The work asked for: {wrapper, first, second} from zze, {wrapper} from zzf. */
    final List<Object[]> work = new ArrayList<>();

    @Override
    public boolean zze(x20 wrapper, String first, String second) {
        return wrapper != null && work.add(new Object[] {wrapper, first, second});
    }

    @Override
    public void zzf(x20 wrapper) {
        work.add(new Object[] {wrapper});
    }
}
