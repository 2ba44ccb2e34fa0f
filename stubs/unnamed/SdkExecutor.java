package unnamed;

/* Stand-in for the Mobile Ads SDK's executor type, which is not rebuilt here: an Executor. */

import java.util.concurrent.Executor;

public interface SdkExecutor extends Executor {
}
