/*
 * A Function0 that does nothing and returns Unit, for use wherever an empty callback is needed.
 */
package app.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
	
	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}
}
