package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's shared background executor, which is not rebuilt here: a pool of
 * daemon threads, made as work comes.
 */

import java.util.concurrent.Executors;

public final class SdkExecutors {
    public static final SdkExecutor BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "sdk-background");
        thread.setDaemon(true);
        return thread;
    })::execute;

    private SdkExecutors() {
    }
}
