/*
 * Composable lambda that passes its stored long to SubscriptionComposablesKt.loadingOverlay. It
 * ignores the incoming flags and passes updateChangedFlags(7) instead.
 */
package app.dashboard.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongParamContent implements Function2 {
	public final long value;
	
	/**
	 * The int argument is ignored.
	 */
	public LongParamContent(long value, int unused) {
		this.value = value;
	}

	public Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int flags = RecomposeScopeImplKt.updateChangedFlags(7);
		SubscriptionComposablesKt.loadingOverlay(value, composer, flags);
		return Unit.INSTANCE;
	}
}
