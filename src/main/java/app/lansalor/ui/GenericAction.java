package app.lansalor.ui;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * The meaning of target depends on kind. With 0 it is a LansalorViewModel, with 1 a Class, and
 * otherwise a Function0.
 */
public final class GenericAction implements Function0 {
    public final int kind;
    public final Object target;

    public GenericAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((LansalorViewModel) this.target).isSoundDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Resolves an instance of the target class from the global Koin container.
                KClass kClass = JvmClassMappingKt.getKotlinClass((Class) this.target);
                // Throws IllegalStateException if Koin has not been started. On success it returns
                // the resolved instance, not Unit.
                Koin koin = GlobalContext.INSTANCE.getOrNull();
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return koin.getScopeRegistry().getRootScope().get(kClass, null, null);
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
