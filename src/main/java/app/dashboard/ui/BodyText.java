/*
 * Composable lambda that shows its text in the theme's h6 style with the font size set to 14 sp.
 * When the flags and the composer both allow skipping, it skips to the group end and leaves the
 * previous output in place.
 */
package app.dashboard.ui;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeJava;

public final class BodyText implements Function2 {
	public final String text;

	public BodyText(String text) {
		this.text = text;
	}

	public Object invoke(Object composer, Object intVal) {
		Composer composer2 = (Composer) composer;
		// Content is emitted unless the low two flag bits are exactly 2 and the composer reports
		// skipping.
		if ((((Number) intVal).intValue() & 3) != 2 || !composer2.getSkipping()) {
			// Reads h6 from the local Typography and changes only the font size, to 14 sp.
			TextStyle mUnscaledTextStyle = ComposeJava.copy(((Typography) composer2.consume(TypographyKt.getLocalTypography())).getH6(), 0L, TextUnitKt.getSp(14), null, null, 16777213);
			ComposeJava.Text(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, mUnscaledTextStyle, composer2, 0, 0, 65534);
			return Unit.INSTANCE;
		}
		composer2.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
