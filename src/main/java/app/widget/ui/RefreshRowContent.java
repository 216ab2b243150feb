/*
 * Lays out the row that holds the refresh control, in call order. It starts with the same 30-size
 * icon and content description as IconLabelRow, then a bold 14 sp label and a 27-size image that
 * runs UpdateCallback when tapped. A weighted spacer follows, and a column filled by
 * ColumnTextImage ends the row. The weighted spacer pushes that column to the far edge.
 */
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
import androidx.glance.appwidget.action.RunCallbackAction;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.glance.text.FontWeight;
import androidx.glance.unit.ColorProvider;
import app.compose.ComposeJava;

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
        // A null row scope fails the Kotlin check before anything is emitted.
        Intrinsics.checkNotNullParameter(row, "$this$Row");
        
        ImageProvider colorFilterBlue = ImageKt.ImageProvider(2131755008);
        
        ComposeJava.GlanceImage(colorFilterBlue, this.context.getString(2132017606), ComposeJava.glanceSize(GlanceModifier.Companion, 30), 0, null, composer, 0, 24);
        SpacerKt.Spacer(ComposeJava.glanceWidth(GlanceModifier.Companion, 5), composer, 0, 0);
        
        String description = this.context.getString(2132017235);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        
        int color = this.context.getColor(2131101155);
        long colorProvider = ColorKt.Color(color);
        int color2 = this.context.getColor(2131101155);
        long colorProvider2 = ColorKt.Color(color2);
        ColorProvider colorProvider3 = ComposeJava.glanceColorProvider(colorProvider, colorProvider2);
        long fontSize = TextUnitKt.getSp(14);
        TextUnit fontSizeUnit = ComposeJava.boxTextUnit(fontSize);
        FontWeight boldWeight = ComposeJava.glanceFontWeight(700);
        // The label style uses one color resource for both provider arguments, 14 sp, and weight
        // 700.
        TextStyle style = ComposeJava.glanceTextStyle(colorProvider3, fontSizeUnit, boldWeight);
        
        TextKt.Text(description, null, style, 0, composer, 0, 10);
        // A second 5-unit spacer gives the refresh image the same gap from the label that the icon
        // has.
        SpacerKt.Spacer(ComposeJava.glanceWidth(GlanceModifier.Companion, 5), composer, 0, 0);
        
        ImageProvider colorFilterBlue2 = ImageKt.ImageProvider(2131232191);
        
        // The parameter set is empty, so the refresh click carries no data, unlike the lansalor
        // action.
        ActionParameters parameters = ActionParametersKt.actionParametersOf(Arrays.copyOf(new ActionParameters.Pair[0], 0));
        
        // This is the callback class handed to RunCallbackAction; Glance runs it on a tap with the
        // empty parameters.
        Class<UpdateCallback> unwrap = UpdateCallback.class;
        
        GlanceModifier companion = ComposeJava.glanceSize(GlanceModifier.Companion, 27);
        RunCallbackAction action = new RunCallbackAction(unwrap, parameters);
        // Only the 27-size refresh image is clickable; the icon and label before it are not.
        GlanceModifier clickableModifier = ActionKt.clickable(companion, action);
        
        // The content description is a fixed English string, not a resource like the other images.
        String refreshDescription = "Refresh";
        
        ComposeJava.GlanceImage(colorFilterBlue2, refreshDescription, clickableModifier, 0, null, composer, 48, 24);
        // defaultWeight makes this spacer take the row's leftover width.
        SpacerKt.Spacer(row.defaultWeight(GlanceModifier.Companion), composer, 0, 0);
        // The column's content lambda is remembered under its own key, with ColumnTextImage as its
        // body.
        ComposeJava.GlanceColumn(null, 0, 2, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1625018206, true, new ColumnTextImage(this.context), composer, 54), composer, 3072, 3);
        return Unit.INSTANCE;
    }
}
