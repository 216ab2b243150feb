/*
 * Serves several callback interfaces with one class; the int mode chosen at construction matters
 * only to then, and the other callbacks ignore it. accept and onSuccess only log the Boolean or
 * String they receive, onProgress always returns false, and invoke only dereferences its argument.
 * then either returns -1 in mode 4 or unwraps a finished document task into the document, null, or
 * an UNAVAILABLE exception.
 */
package app.inappmessaging;

import app.analytics.PlaybackEventSink;
import app.functional.Consumer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.quatalin.core.models.UnderstandQuranItemModel;

import documents.Document;

import logging.Logger;

import progress.ProgressListener;

import reporting.Reporter;

import java.util.ArrayList;

public final class CallbackHandler implements OnSuccessListener, ProgressListener.Callback, Consumer, Continuation, Reporter.Listener {
    /**
     * Read only by then. CampaignPipeline passes 0 where this object only logs the installation
     * ID.
     */
    public final int mode;

    public CallbackHandler(int i) {
        this.mode = i;
    }

    /**
     * Both arguments are ignored and mode is fixed at 1, so then takes its default branch.
     */
    public CallbackHandler(PlaybackEventSink.Event event, Exception exc) {
        this.mode = 1;
    }

    /**
     * Appends i, str, i2 and str2 in that order and returns the whole builder text, including
     * anything already in sb; an empty builder with 3, "/", 7, "" gives "3/7".
     */
    public static String buildString(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        return sb.toString();
    }

    public static void addItem(String str, String str2, String str3, ArrayList arrayList) {
        // Appends one new model built from the three strings in their given order; no duplicate
        // check is made.
        arrayList.add(new UnderstandQuranItemModel(str, str2, str3));
    }

    @Override
    public final boolean onProgress(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public final void accept(Object obj) {
        Logger.info("App foreground rate limited ? : " + ((Boolean) obj));
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException for a non-String result; otherwise the ID is only
        // logged.
        Logger.info("Starting InAppMessaging runtime with Installation ID " + ((String) obj));
    }

    @Override
    public final Object then(Task task) throws FirebaseFirestoreException {
        // Mode 4 returns -1 without reading the task; every other mode calls getResult, so the
        // task must already have succeeded.
        switch (this.mode) {
            case 4:
                return -1;
            default:
                Document document = (Document) task.getResult();
                // A present document is returned, a document known to be missing maps to null, and
                // one that is neither becomes an UNAVAILABLE error.
                if (document.exists()) {
                    return document;
                }
                if (document.isMissing()) {
                    return null;
                }
                throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackEventSink) obj).getClass();
    }
}
