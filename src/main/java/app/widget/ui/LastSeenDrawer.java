/*
 * Reads a last seen model into display values, falling back to Al-Fatihah and a start prompt, and
 * draws them as one clickable Glance card with a header row, a time line and an ayah box. A tap on
 * the card runs LastSeenWidgetDeepLink with the surah:ayah tag stored under lastSeenActionKey. The
 * body sits in a restart group, so it is skipped while its model is unchanged and can later be
 * redrawn alone through LastSeenUpdater.
 */
package app.widget.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.action.RunCallbackAction;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.text.TextKt;

import app.compose.ComposeJava;
import app.error.DateUtils;
import app.prayer.PrimaryColor;
import com.quatalin.R;

import com.quatalin.core.models.LastSeenModel;
import com.quatalin.widget.LastSeenWidgetDeepLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Draws the last seen card (the surah and ayah last read) and attaches the action that carries
 * its surah:ayah tag to LastSeenWidgetDeepLink, as LastPlayedWidgetContent does for the last
 * played card.
 */
public final class LastSeenDrawer {
    /**
     * Key under which the action receives the surah:ayah tag; LastSeenWidgetDeepLink reads it.
     */
    public static final ActionParameters.Key<String> lastSeenActionKey = new ActionParameters.Key<>("action_last_seen_surah_ayah_num");

    /**
     * model may be null or hold no surah (a new user): the card then shows Al-Fatihah and
     * "(Tap to Start)", and the tap opens 1:1.
     */
    public static final void draw(LastSeenModel model, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1320451987);
        // With the low two bits of changed clear, the body is skipped only for the same model
        // instance while the composer is skipping: 2 | 0 masked gives 2. A new instance gives 4,
        // masked to 0, and a set lowest bit in changed gives 3; both draw.
        if ((((restartComposer.changedInstance(model) ? 4 : 2) | changed) & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Context context = (Context) restartComposer.consume(CompositionLocalsKt.getLocalContext());
            // A surah number that isn't numeric becomes null, just like a missing one.
            Integer suratNumber = model != null && model.getSuratNumber() != null ? StringsKt.toIntOrNull(model.getSuratNumber()) : null;
            Integer ayatNumber = model != null ? StringsKt.toIntOrNull(model.getAyatNumber()) : null;
            String[] surahNames = context.getResources().getStringArray(R.array.surah_name);
            // The names array starts at zero, so surah n reads entry n-1; null, 0 or a number past
            // the array's end falls back to Al-Fatihah's name.
            String suratName = suratNumber != null && suratNumber >= 1 && suratNumber <= surahNames.length ? surahNames[suratNumber - 1] : "Surat-Al-Fatihah";
            // Without a timestamp the time line is empty rather than a pair of empty parentheses.
            String timeText = model != null && model.getTimeStamp() != null ? "(" + DateUtils.dateTimeFormat.format(model.getTimeStamp()) + ")" : "";
            // An ayah of 0 or less counts as none, so the card shows the start prompt instead of
            // numbers.
            boolean hasAyah = suratNumber != null && ayatNumber != null && ayatNumber > 0;
            String surahAyahText = hasAyah ? suratNumber + ":" + ayatNumber : "(Tap to Start)";
            // Surah 9 has no opening basmala: its tag is shifted by one, which the deep link takes back.
            String ayahTag = hasAyah ? suratNumber + ":" + (suratNumber == 9 ? ayatNumber + 1 : ayatNumber) : "1:1";
            // A name over 22 characters becomes its first 20 plus an ellipsis, 21 characters in
            // all.
            String name = suratName.length() > 22 ? StringsKt.take(suratName, 20).concat("\u2026") : suratName;
            // Every cut name, like any name of 21 or more characters, gets 14sp; 16 to 20
            // characters get 18sp and 15 or fewer 20sp.
            long size = name.length() > 20 ? TextUnitKt.getSp(14) : name.length() > 15 ? TextUnitKt.getSp(18) : TextUnitKt.getSp(20);
            GlanceModifier cardModifier = ComposeJava.glancePadding(ComposeJava.glanceBackground(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion),
                    ImageKt.ImageProvider(R.drawable.last_played_widget_background)), 15);
            ActionParameters actionParameters = ActionParametersKt.actionParametersOf(new ActionParameters.Pair[]{new ActionParameters.Pair<>(lastSeenActionKey, ayahTag)});
            // The whole padded card, not just its text, is the click target for the deep link.
            ComposeJava.GlanceColumn(ActionKt.clickable(cardModifier, new RunCallbackAction(LastSeenWidgetDeepLink.class, actionParameters)), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1071309734, true, new Function3() {
                @Override
                public final Object invoke(Object columnScope, Object composerArg, Object ignored) {
                    Composer columnComposer = (Composer) composerArg;
                    GlanceModifier.Companion modifier = GlanceModifier.Companion;
                    // The header row's content comes from LastSeenEmptyContent, which is given
                    // only the context.
                    ComposeJava.GlanceRow(ComposeJava.glancePadding(SizeModifiersKt.fillMaxWidth(modifier), 6, 4), 0, 1, (Function3) ComposableLambdaKt.rememberComposableLambda(-1460134386, true, new LastSeenEmptyContent(context), columnComposer, 54), columnComposer, 3072, 2);
                    long color = PrimaryColor.lastSeenHeaderTextColor;
                    TextKt.Text(timeText, ComposeJava.glancePadding(modifier, 6, 2, 0.0F, 8), ComposeJava.glanceTextStyle(ComposeJava.glanceColorProvider(color, color), ComposeJava.boxTextUnit(TextUnitKt.getSp(18)), ComposeJava.glanceFontWeight(500)), 0, columnComposer, 0, 8);
                    GlanceModifier ayahModifier = ComposeJava.glancePadding(ComposeJava.glanceBackground(SizeModifiersKt.fillMaxWidth(modifier), ImageKt.ImageProvider(R.drawable.last_played_widget_ayah_background)), 15);
                    // The ayah box receives the shortened name with its chosen text size and
                    // either the surah:ayah text or the start prompt.
                    BoxKt.Box(ayahModifier, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1754880145, true, new LastSeenWidgetContent(context, size, name, surahAyahText), columnComposer, 54), columnComposer, 384, 2);
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 3072, 6);
        }
        // No scope comes back when nothing in the body can trigger a redraw; otherwise
        // LastSeenUpdater keeps the model and flags so draw can be rerun by itself.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LastSeenUpdater(model, changed));
        }
    }
}
