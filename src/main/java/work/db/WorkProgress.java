/*
 * Holds one work item's progress as a workSpecId and a Data value, both checked non-null at
 * construction and fixed afterwards.
 */
package work.db;

import kotlin.jvm.internal.Intrinsics;

public final class WorkProgress {
    public final androidx.work.Data progress;
    public final String workSpecId;

    public WorkProgress(String str, androidx.work.Data data) {
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        Intrinsics.checkNotNullParameter(data, "progress");
        this.workSpecId = str;
        this.progress = data;
    }
}
