/*
 * On each invocation, passes the captured model's id to onSelect. Apart from field names, this
 * behaves the same as ModelIdAction.
 */
package app.lansalor.ui;

import com.quatalin.core.models.LansalorModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModelIdClickAction implements Function0 {
    public final Function1 onSelect;
    public final LansalorModel model;

    public ModelIdClickAction(Function1 function1, LansalorModel lansalorModel) {
        this.onSelect = function1;
        this.model = lansalorModel;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.model.getId());
        return Unit.INSTANCE;
    }
}
