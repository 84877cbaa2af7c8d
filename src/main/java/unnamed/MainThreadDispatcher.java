package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * Runs coroutine steps on the main thread; the immediate one runs at once when already there. Its
 * messages are asynchronous, so they do not wait behind a pending frame's layout pass.
 */
public final class MainThreadDispatcher extends TaskDispatcher {
    private final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
    private final boolean immediate;
    private final MainThreadDispatcher immediateDispatcher;

    MainThreadDispatcher(boolean immediate) {
        this.immediate = immediate;
        this.immediateDispatcher = immediate ? this : new MainThreadDispatcher(true);
    }

    public MainThreadDispatcher getImmediate() {
        return immediateDispatcher;
    }

    @Override
    public void dispatch(Runnable task) {
        handler.post(task);
    }

    @Override
    public void schedule(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }

    @Override
    public boolean isDispatchNeeded() {
        return !immediate || Looper.myLooper() != Looper.getMainLooper();
    }
}
