package app.dashboard.ui;

import androidx.compose.runtime.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalButton implements Function2 {
	public final boolean enabled;
	public final Function0 fn;

	public ConditionalButton(Function0 fn, boolean enabled) {
		this.enabled = enabled;
		this.fn = fn;
	}

	public Object invoke(Object composerObj, Object i) {
		a_2 composer = (a_2) composerObj;
		if ((((Number) i).intValue() & 3) != 2 || !composer.i()) {
			// When disabled, nothing is emitted, but Unit is still returned.
			if (this.enabled) {
				composer.M(-893779853);
				// A new RunAction is made only when L(fn) reports a change or the slot holds
				// a_2.a_3.a. Otherwise the stored one is reused.
				boolean changed = composer.L(this.fn);
				Object empty = a_2.a_3.a;
				Object remembered = composer.u();
				if (changed || remembered == empty) {
					remembered = new RunAction(0, this.fn);
					composer.o(remembered);
				}
				Function0 function0 = (Function0) remembered;
				composer.F();
				androidx.compose.material.g_2.c(function0, null, SubscriptionComposables.buttonLabel, composer, 510);
			}
			return Unit.INSTANCE;
		}
		composer.D();
		return Unit.INSTANCE;
	}
}
