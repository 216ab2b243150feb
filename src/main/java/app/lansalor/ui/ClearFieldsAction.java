/*
 * Chooses its behavior by kind. Kind 0 runs the supplied Function0 and then blanks three label
 * fields on the view model; any other kind runs a Regex search over the target text.
 */
package app.lansalor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class ClearFieldsAction implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object target;

    public ClearFieldsAction(int kind, Object callback, Object target) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 onClear = (Function0) callback;
                LansalorViewModel vm = (LansalorViewModel) target;

                onClear.invoke();
                vm.lansalorCountLabel.setValue("");
                vm.zikrCountLabel.setValue("");
                vm.zikrTitleLabel.setValue("");

                return Unit.INSTANCE;
            }
            default:
                // Returns the first match found from offset 0, or null when the Regex finds none.
                // On this path callback must be a Regex and target a CharSequence.
                return ((Regex) callback).find((CharSequence) target, 0);
        }
    }
}
