package app.widget.ui;

import android.content.Context;

import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import com.quatalin.widget.UpdateCallback;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageProvider;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.action.StartActivityClassAction;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextStyle;

/**
 * Row layout: an icon and a bold label, a clickable refresh icon, then the ColumnTextImage column.
 */
public final class RefreshRowContent implements Function3 {
    public final Context context;

    public RefreshRowContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope row = (RowScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$Row");
        
        ImageProvider colorFilterBlue = ImageKt.ImageProvider(2131755008);
        
        // The icon and its description use the same resources as IconLabelRow, so those rows start
        // alike.
        ImageKt.a(colorFilterBlue, this.context.getString(2132017606), r2.k.d(30), 0, null, composer, 0, 24);
        SpacerKt.Spacer(r2.k.e(5), composer, 0, 0);
        
        String description = this.context.getString(2132017235);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        
        int color = this.context.getColor(2131101155);
        long colorProvider = ColorKt.Color(color);
        int color2 = this.context.getColor(2131101155);
        long colorProvider2 = ColorKt.Color(color2);
        q2.b_2 colorProvider3 = new q2.b_2(colorProvider, colorProvider2);
        long fontSize = TextUnitKt.getSp(14);
        e1.n_2 fontSizeUnit = new e1.n_2(fontSize);
        v2.b_2 boldWeight = new v2.b_2(700);
        v2.c_2 style = new TextStyle(colorProvider3, fontSizeUnit, boldWeight, null, null, null, null);
        
        TextKt.Text(description, null, style, 0, composer, 0, 10);
        SpacerKt.Spacer(r2.k.e(5), composer, 0, 0);
        
        ImageProvider colorFilterBlue2 = ImageKt.ImageProvider(2131232191);
        
        // The parameter set is empty, so the refresh click carries no data, unlike the lansalor
        // action.
        ActionParameters parameters = ActionParametersKt.actionParametersOf(Arrays.copyOf(new ActionParameters.Pair[0], 0));
        
        Class<UpdateCallback> unwrap = UpdateCallback.class;
        
        GlanceModifier companion = r2.k.d(27);
        // Clicking the refresh icon runs UpdateCallback as the action class.
        StartActivityClassAction action = new StartActivityClassAction(unwrap, parameters, null);
        GlanceModifier clickableModifier = ActionKt.clickable(companion, action);
        
        // This description is a fixed literal, while the other descriptions in these rows come
        // from string resources.
        String refreshDescription = "Refresh";
        
        ImageKt.a(colorFilterBlue2, refreshDescription, clickableModifier, 0, null, composer, 48, 24);
        SpacerKt.Spacer(row.defaultWeight(), composer, 0, 0);
        androidx.glance.layout.c_2.a(null, 0, 2, ComposableLambdaKt.rememberComposableLambda(-1625018206, true, new ColumnTextImage(this.context), composer, 54), composer, 3072, 3);
        return Unit.INSTANCE;
    }
}
