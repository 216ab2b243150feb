package app.dashboard.ui;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.a_2;

import app.theme.AppTypography;
import app.text.TextStyle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows text in the body style from TypographyKt.b, not the title style.
 */
public final class TitleText implements Function2 {
	public final String text;

	public TitleText(String text) {
		this.text = text;
	}

	public Object invoke(Object composer, Object intVal) {
		a_2 composer2 = (a_2) composer;
		// When the low two bits are 2 and i() is true, only D() runs.
		if ((((Number) intVal).intValue() & 3) != 2 || !composer2.i()) {
			TextStyle2 body1 = ((AppTypography) composer2.v(TypographyKt.b)).body;
			TextKt.b(text, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, body1, composer2, 0, 0, 65534);
			return Unit.INSTANCE;
		}
		composer2.D();
		return Unit.INSTANCE;
	}
}
