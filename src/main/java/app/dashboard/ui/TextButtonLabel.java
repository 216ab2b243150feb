package app.dashboard.ui;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.a_2;

import app.prayer.ThemeColors;
import app.theme.ThemeAccess;
import app.types.TypeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

 public final class TextButtonLabel implements Function3 {
	 public final boolean enabled;

	 public TextButtonLabel(boolean enabled) {
		 this.enabled = enabled;
	 }

	 public Object invoke(Object scope, Object composerObj, Object intVal) {
		 a_2 composer = (a_2) composerObj;
		 int i = ((Number) intVal).intValue();
		 // This three-argument form tests mask 17 against 16 instead of 3 against 2.
		 if ((i & 17) != 16 || !composer.i()) {
			 // enabled only selects which string resource is shown.
			 int nameId = this.enabled ? 2132017468 : 2132018869;
			 // Uses the primary theme colour and the button typography.
			 TextKt.b(TypeUtilsKt.getString2(composer, nameId), null, ThemeColors.current(composer).primary, 0, null, null, 0, null, 0, 0, false, 0, 0, ThemeAccess.typography(composer).button, composer, 0, 0, 65530);
			 return Unit.INSTANCE;
		 }
		 composer.D();
		 return Unit.INSTANCE;
	 }
 }
