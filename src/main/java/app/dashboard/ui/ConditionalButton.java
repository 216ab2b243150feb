/*
 * Composable lambda that emits a TextButton labelled with SubscriptionComposables.buttonLabel, and
 * only when enabled is true. The click handler is fn wrapped in a remembered RunAction of kind 0.
 * When enabled is false, nothing is emitted and the lambda returns Unit.
 */
package app.dashboard.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.ButtonKt;

public final class ConditionalButton implements Function2 {
	public final boolean enabled;
	public final Function0 fn;

	public ConditionalButton(Function0 fn, boolean enabled) {
		this.enabled = enabled;
		this.fn = fn;
	}

	public Object invoke(Object composerObj, Object i) {
		Composer composer = (Composer) composerObj;
		if ((((Number) i).intValue() & 3) != 2 || !composer.getSkipping()) {
			// When enabled is false, neither the replace group nor the button is emitted, so
			// toggling enabled adds or removes the whole remembered slot.
			if (this.enabled) {
				composer.startReplaceGroup(-893779853);
				// A new RunAction is made only when L(fn) reports a change or the slot holds
				// Composer.Companion.getEmpty(). Otherwise the stored one is reused.
				boolean changed = composer.changed(this.fn);
				Object empty = Composer.Companion.getEmpty();
				Object remembered = composer.rememberedValue();
				if (changed || remembered == empty) {
					remembered = new RunAction(0, this.fn);
					composer.updateRememberedValue(remembered);
				}
				Function0 function0 = (Function0) remembered;
				composer.endReplaceGroup();
				// The label is the shared SubscriptionComposables.buttonLabel instead of one built
				// here, so its text does not depend on enabled.
				ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, SubscriptionComposables.buttonLabel, composer, 0, 510);
			}
			return Unit.INSTANCE;
		}
		composer.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
