package app.dashboard.ui;

import androidx.compose.runtime.a_2;

import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
	public final Function0 onClick;
	public final boolean enabled;

	public ButtonContent(Function0 onClick, boolean enabled) {
		this.onClick = onClick;
		this.enabled = enabled;
	}

	public Object invoke(final Object composer, Object intVal) {
		a_2 composer2 = ((a_2) composer);
		if ((((Number) intVal).intValue() & 3) != 2 || !composer2.i()) {
			composer2.M(-893766458);
			// A new InvokeAction is stored only when onClick changed or the slot is a_2.a_3.a.
			// Otherwise the stored instance is reused.
			boolean changed = composer2.L(this.onClick);
			Object obj  = composer2.u();
			if (changed || obj == a_2.a_3.a) {
				obj = new InvokeAction(this.onClick);
				composer2.o(obj);
			}
			Function0 function0 = (Function0) obj;
			composer2.F();
			// onClick is passed whatever enabled is; enabled reaches only the label text.
			androidx.compose.material.g_2.c(function0, null, ComposeUtils.composableLambdaInstance(-1157739895, new TextButtonLabel(this.enabled), composer2), composer2, 510);
			return Unit.INSTANCE;
		}
		composer2.D();
		return Unit.INSTANCE;
	}
}
