/*
 * Click handler that reads the model's Integer id when invoked and passes it to onSelect.
 */
package app.lansalor.ui;

import com.quatalin.core.models.LansalorModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModelIdAction implements Function0 {
    public final Function1 $onSelect;
    public final LansalorModel $model;

    public ModelIdAction(Function1 function1, LansalorModel lansalorModel) {
        this.$onSelect = function1;
        this.$model = lansalorModel;
    }

    @Override
    public final Object invoke() {
        // The id is read at click time, not when the action is built.
        Integer id = this.$model.getId();
        this.$onSelect.invoke(id);
        return Unit.INSTANCE;
    }
}
