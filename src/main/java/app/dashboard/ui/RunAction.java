/*
 * Holds an action and a kind; invoking it runs the action and returns Unit, whatever value kind
 * holds.
 */
package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAction implements Function0 {
	public final Function0 action;
	public final int kind;

	public RunAction(int kind, Function0 function0) {
		this.kind = kind;
		this.action = function0;
	}

	public Object invoke() {
		switch (this.kind) {
			case 0:
				action.invoke();
				return Unit.INSTANCE;
			default:
				action.invoke();
				return Unit.INSTANCE;
		}
	}
}
