package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's work-manager service, which is not rebuilt here: it keeps the work
 * it is asked for, in order, instead of handing it to WorkManager. zze refuses work with no wrapper.
 */

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class WorkManagerUtil extends WorkManagerUtilStub {
    /** The work asked for: {wrapper, first, second} from zze, {wrapper} from zzf. */
    final List<Object[]> work = new ArrayList<>();

    @Override
    public boolean zze(IObjectWrapper wrapper, String first, String second) {
        return wrapper != null && work.add(new Object[] {wrapper, first, second});
    }

    @Override
    public void zzf(IObjectWrapper wrapper) {
        work.add(new Object[] {wrapper});
    }
}
