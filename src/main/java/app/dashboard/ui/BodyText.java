package app.dashboard.ui;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.a_2;

import app.theme.AppTypography;
import app.text.TextStyle2;
import app.view.ViewBindingFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BodyText implements Function2 {
	public final String text;

	public BodyText(String text) {
		this.text = text;
	}

	public Object invoke(Object composer, Object intVal) {
		a_2 composer2 = (a_2) composer;
		if ((((Number) intVal).intValue() & 3) != 2 || !composer2.i()) {
			// Starts from the title style, not body, and passes textUnit(14) into the copy.
			TextStyle2 mUnscaledTextStyle = TextStyle2.copy(((AppTypography) composer2.v(TypographyKt.b)).title, 0, ViewBindingFinder.textUnit(14), null, null, 0, 0, null, null, 16777213);
			TextKt.b(text, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, mUnscaledTextStyle, composer2, 0, 0, 65534);
			return Unit.INSTANCE;
		}
		composer2.D();
		return Unit.INSTANCE;
	}
}
