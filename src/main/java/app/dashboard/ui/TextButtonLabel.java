/*
 * Label lambda for a TextButton that shows one of two string resources chosen by enabled. The text
 * uses the theme's button typography and the accent colour from currentColors.
 */
package app.dashboard.ui;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.compose.ComposeJava;

 public final class TextButtonLabel implements Function3 {
	 public final boolean enabled;

	 public TextButtonLabel(boolean enabled) {
		 this.enabled = enabled;
	 }

	 public Object invoke(Object scope, Object composerObj, Object intVal) {
		 Composer composer = (Composer) composerObj;
		 int i = ((Number) intVal).intValue();
		 // As a Function3 it receives the scope first, so the skip test uses mask 17 and value 16
		 // instead of the 3 and 2 used by the two-argument lambdas.
		 if ((i & 17) != 16 || !composer.getSkipping()) {
			 int nameId = this.enabled ? 2132017468 : 2132018869;
			 ComposeJava.Text(StringResources_androidKt.stringResource(nameId, composer, 0), null, ExtensionKtKt.currentColors(composer, 0).getAccentColor(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(), composer, 0, 0, 65530);
			 return Unit.INSTANCE;
		 }
		 composer.skipToGroupEnd();
		 return Unit.INSTANCE;
	 }
 }
