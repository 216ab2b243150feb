/*
 * Function1 with three handlers chosen by id. It passes an IOException to the list view model's
 * static error handler, accepts an IOException without further action, or accepts Unit without
 * further action. Id 0 returns whatever onProceedError returns, and the other ids return Unit.
 */
package app.alriro.callbacks;

import com.quatalin.alriro.AlriroViewModel;

import java.io.IOException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IoExceptionHandler implements Function1 {
    public final int id;

    public IoExceptionHandler(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:

                // The exception goes to a static method and no view model instance is involved.
                return AlriroViewModel.onProceedError((IOException) obj);

            case 1:

                // The exception is only checked for null. It is not logged or rethrown here.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");

                return Unit.INSTANCE;

            default:

                // The Unit argument is only checked for null.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");

                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

                return Unit.INSTANCE;

        }
    }
}
