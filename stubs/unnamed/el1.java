package unnamed;

/*
 * Stand-in for the Mobile Ads SDK's shared background executor, which is not rebuilt here: a pool of
 * daemon threads, made as work comes.
 */

import java.util.concurrent.Executors;

public final class el1 {
    public static final xz3 a = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "el1");
        thread.setDaemon(true);
        return thread;
    })::execute;

    private el1() {
    }
}
