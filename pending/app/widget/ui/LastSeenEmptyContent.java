package app.widget.ui;

import kotlin.jvm.functions.Function3;

import app.prayer.PrimaryColor;

import android.content.Context;

import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.ImageProvider;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextStyle;

/**
 * Header row of the last seen card: icon, title and a spacer from the row scope.
 */
public final class LastSeenEmptyContent implements Function3 {
    public final Context context;

    public LastSeenEmptyContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope rowScope = (RowScope) o;
        Composer composer = (Composer) o1;
        ImageProvider icon = ImageKt.ImageProvider(2131755008);
        Context context = this.context;
        // Strings come from the context held by this object, not from the composition's local
        // context.
        ImageKt.a(icon, context.getString(2132017618), r2.k.d(28), 0, null, composer, 0, 24);
        SpacerKt.Spacer(r2.k.e(6), composer, 0, 0);
        String string = context.getString(2132018443);
        // Uses the last seen header color, not the last played header color.
        long color = PrimaryColor.lastSeenHeaderTextColor;
        q2.b_2 colorProvider = new q2.b_2(color, color);
        long fontSize = TextUnitKt.getSp(18);
        e1.n_2 textSize = new e1.n_2(fontSize);
        v2.b_2 fontWeight = new v2.b_2(700);
        TextKt.Text(string, null, new TextStyle(colorProvider, textSize, fontWeight, null, null, null, null), 0, composer, 0, 10);
        SpacerKt.Spacer(rowScope.defaultWeight(), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
