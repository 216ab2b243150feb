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
        this.function.invoke(obj);
    }

    @Override
    public final void onProgress(Progress progress) {
        Function1 function = this.function;
        long current = progress.currentBytes;
        long total = progress.totalBytes;
        // 1.0d forces double division, so 250 of 1000 gives 25. A total of 0 gives 0 or
        // Integer.MAX_VALUE.
        function.invoke(Integer.valueOf((int) (((current * 1.0d) / ((double) total)) * 100.0d)));
    }
}
