/*
 * Deprecated abstract contract turning an Intent into a Task of b_2.
 */
package ha;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

@Deprecated
public abstract class a_2 {

    @Deprecated
    public abstract Task<b_2> a(Intent intent);
}
