package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** An {@link Executor} that posts work to a particular {@link Handler}. */
public final class HandlerExecutor implements Executor {

    private final Handler handler;

    private HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    /** Creates an executor which posts work to the given handler. */
    public static Executor create(Handler handler) {
        return new HandlerExecutor(handler);
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
