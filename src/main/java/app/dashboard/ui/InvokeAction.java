/*
 * Wraps a Function0 so that invoking it runs the wrapped action and returns Unit, discarding
 * whatever the action returned.
 */
package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
	public final Function0 action;

	public InvokeAction(Function0 action) {
		this.action = action;
	}

	public Object invoke() {
		action.invoke();
		return Unit.INSTANCE;
	}
}
