/*
 * Bridges a database completion callback to a task: it completes the TaskCompletionSource given at
 * construction with the exception from error.toException(), or with a null result when error is
 * null.
 */
package app.tree;

import com.google.android.gms.tasks.TaskCompletionSource;

import database.DbError;
import database.Reference;

public final class CompletionListener implements Reference.CompletionCallback {
    public final TaskCompletionSource taskSource;

    public CompletionListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(DbError error) {
        final TaskCompletionSource taskCompletionSource = this.taskSource;
        if (error != null) {
            taskCompletionSource.setException(error.toException());
        } else {
            taskCompletionSource.setResult(null);
        }
    }
}
