/*
 * Passes values unchanged to one Function1 as an RxJava Consumer. As a download progress listener,
 * it turns current and total bytes into a truncated percentage, so 999 of 1000 gives 99, not 100.
 */
package app.alarm;

import com.downloader.Progress;
import kotlin.jvm.functions.Function1;
import com.downloader.OnProgressListener;
import io.reactivex.functions.Consumer;

public final class ProgressForwarder implements Consumer, OnProgressListener {
    public final Function1 function;

    public ProgressForwarder(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Whatever the function returns is dropped, since accept returns void.
        this.function.invoke(obj);
    }

    @Override
    public final void onProgress(Progress progress) {
        Function1 function = this.function;
        long current = progress.currentBytes;
        long total = progress.totalBytes;
        // Without a length from the server (-1) nothing is reported.
        if (total <= 0) return;
        // 1.0d forces double division, so 250 of 1000 gives 25.
        function.invoke(Integer.valueOf((int) (((current * 1.0d) / ((double) total)) * 100.0d)));
    }
}
