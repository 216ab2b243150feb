/*
 * Adapter that forwards task callbacks to whatever object it wraps: accept passes its value to an
 * ErrorHandler, while onFailure turns a failure into either an empty result or an error message
 * sent through the dispatcher's executor. target must have the type the called method casts to, or
 * a ClassCastException follows.
 */
package app.alarm;

import callbacks.ResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import dispatch.CallbackDispatcher;

import java.util.concurrent.Executor;

import app.functional.Consumer;

public final class TaskListener implements Consumer, OnFailureListener {

    public final Object target;

    public TaskListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        ((ErrorHandler) this.target).invoke(obj);
    }

    @Override
    public void onFailure(Exception exc) {
        CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
        Executor executor = dispatcher.executor;
        ResultCallback resultCallback = dispatcher.callback;
        // A missing API or signed-out user yields an empty result instead of an error
        if ((exc instanceof FirebaseApiNotAvailableException) || (exc instanceof FirebaseNoSignedInUserException)) {
            dispatcher.deliverResult(null);
        } else {
            // The message is read on the failing thread and may be null; only the onError call
            // itself runs on the executor.
            String message = exc.getMessage();
            executor.execute(() -> resultCallback.onError(message));
        }
    }
}
