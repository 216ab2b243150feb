/*
 * Composable lambda that emits one Text for the stored string. If the low two flag bits are 2 and
 * the composer is skipping, it skips to the group end.
 */
package app.dashboard.ui;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeJava;

/**
 * Shows text in the body style from TypographyKt.getLocalTypography(), not the title style.
 */
public final class TitleText implements Function2 {
	public final String text;

	public TitleText(String text) {
		this.text = text;
	}

	public Object invoke(Object composer, Object intVal) {
		Composer composer2 = (Composer) composer;
		if ((((Number) intVal).intValue() & 3) != 2 || !composer2.getSkipping()) {
			// consume reads the Typography provided above this point, so a different theme further
			// up changes the style used here.
			TextStyle body1 = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBody1();
			ComposeJava.Text(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, body1, composer2, 0, 0, 65534);
			return Unit.INSTANCE;
		}
		composer2.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
