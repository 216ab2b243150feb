/*
 * Lets one Function1 serve as an RxJava Consumer and as a download progress listener. Accepted
 * values reach it unchanged, and progress events arrive as a whole percentage.
 */
package app.alarm;

import com.downloader.Progress;
import kotlin.jvm.functions.Function1;
import com.downloader.OnProgressListener;
import io.reactivex.functions.Consumer;

public final class CallbackAdapter implements Consumer, OnProgressListener {

        public final Function1 function;

        public CallbackAdapter(Function1 function) {
                this.function = function;
        }

        @Override
        public void accept(Object obj) {
                this.function.invoke(obj);
        }

        @Override
        public void onProgress(Progress progress) {
                long current = progress.currentBytes;
                long total = progress.totalBytes;
                // A zero or negative total is skipped, so no update ever comes from a division by
                // zero.
                if (total <= 0) return;
                // Double division keeps the fraction, so 250 of 1000 gives 25.
                this.function.invoke(Integer.valueOf((int) (((current * 1.0d) / ((double) total)) * 100.0d)));
        }

}
