/*
 * Wraps another Runnable so that any throwable it raises is logged at SEVERE, together with the
 * delegate's string form, and then propagated to the caller.
 */
package app.compose;

import com.google.common.base.Throwables;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable delegate;

    public LogExceptionRunnable(Runnable r) {
        this.delegate = r;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable t) {
            Level level = Level.SEVERE;
            StringBuilder sb = new StringBuilder("Exception while executing runnable ");
            Runnable runnable = this.delegate;
            sb.append(runnable);
            logger.log(level, sb.toString(), t);
            // Runtime exceptions and errors are rethrown unchanged; a checked throwable, which run
            // cannot declare, is wrapped in an AssertionError.
            Throwables.throwIfUnchecked(t);
            throw new AssertionError(t);
        }
    }

    public final String toString() {
        return "LogExceptionRunnable(" + this.delegate + ")";
    }
}
