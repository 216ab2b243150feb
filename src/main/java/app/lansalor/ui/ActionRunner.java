package app.lansalor.ui;

import com.quatalin.core.models.NamazDuaModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Type 0 calls action as a Function0, then clears the three error labels of the LansalorViewModel
 * in argument. Any other type passes argument as a NamazDuaModel to action as a Function1.
 */
public final class ActionRunner implements Function0 {
    public final int type;
    public final Function action;
    public final Object argument;

    public ActionRunner(Function function, Object obj, int i) {
        this.type = i;
        this.action = function;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Object obj = this.argument;
        Function function = this.action;
        switch (i) {
            case 0:
                ((Function0) function).invoke();
                LansalorViewModel lansalorViewModel = (LansalorViewModel) obj;
                lansalorViewModel.lansalorCountLabel.setValue("");
                lansalorViewModel.zikrCountLabel.setValue("");
                lansalorViewModel.zikrTitleLabel.setValue("");
                return Unit.INSTANCE;
            default:
                ((Function1) function).invoke((NamazDuaModel) obj);
                return Unit.INSTANCE;
        }
    }
}
