/*
 * Composable lambda that emits a TextButton. Its click handler is onClick wrapped in a remembered
 * InvokeAction, and its label is a remembered TextButtonLabel built from enabled. The remember
 * step sits inside a replace group so the slot layout stays the same on every recomposition.
 */
package app.dashboard.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.ButtonKt;

public final class ButtonContent implements Function2 {
	public final Function0 onClick;
	public final boolean enabled;

	public ButtonContent(Function0 onClick, boolean enabled) {
		this.onClick = onClick;
		this.enabled = enabled;
	}

	public Object invoke(final Object composer, Object intVal) {
		Composer composer2 = ((Composer) composer);
		if ((((Number) intVal).intValue() & 3) != 2 || !composer2.getSkipping()) {
			composer2.startReplaceGroup(-893766458);
			// A new InvokeAction is stored only when onClick changed or the slot is Composer.Companion.getEmpty().
			// Otherwise the stored instance is reused.
			boolean changed = composer2.changed(this.onClick);
			Object obj  = composer2.rememberedValue();
			if (changed || obj == Composer.Companion.getEmpty()) {
				obj = new InvokeAction(this.onClick);
				composer2.updateRememberedValue(obj);
			}
			Function0 function0 = (Function0) obj;
			composer2.endReplaceGroup();
			// enabled reaches only TextButtonLabel, where it picks the label string. The label
			// lambda is remembered under a fixed key, so the same lambda object is kept across
			// recompositions.
			ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1157739895, true, new TextButtonLabel(this.enabled), composer2, 54), composer2, 0, 510);
			return Unit.INSTANCE;
		}
		composer2.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
