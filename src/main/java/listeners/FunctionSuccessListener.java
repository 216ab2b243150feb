package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to a Kotlin function (the Drive tasks' success steps). */
public final class FunctionSuccessListener implements OnSuccessListener {
    public final Function1 function;

    public FunctionSuccessListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
