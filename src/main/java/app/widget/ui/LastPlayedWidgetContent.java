/*
 * Builds the whole last-played card from a LastPlayAudioModel that may be null. drawLastPlayed
 * first derives a time label, the surah name, a "surah:ayah" label with a tag for the click
 * action, and a font size from the name's length. It then lays out one clickable column: the
 * shared header row, the time text, and a box whose content runs AyahColumnContent, AyahRow and
 * AyahSubtitleText in turn. Tapping runs a LastPlayedWidgetDeepLink callback carrying the tag.
 */
package app.widget.ui;

import kotlin.jvm.functions.Function3;

import app.error.DateUtils;
import app.prayer.PrimaryColor;

import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.content.res.Resources;

import androidx.glance.CompositionLocalsKt;
import androidx.glance.text.TextKt;

import com.quatalin.Islam360;
import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.widget.LastPlayedWidgetDeepLink;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Date;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.action.StartActivityClassAction;
import androidx.glance.appwidget.action.RunCallbackAction;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.glance.text.FontWeight;
import androidx.glance.unit.ColorProvider;
import app.compose.ComposeJava;

public final class LastPlayedWidgetContent {
    /**
     * Name of the single action parameter. It carries the "surah:ayah" tag, or "1:1", to the
     * LastPlayedWidgetDeepLink callback, which must read the same name to get it back.
     */
    public static final ActionParameters.Key<String> lastPlayedActionKey = new ActionParameters.Key<>("action_last_played_surah_ayah_num");

    /**
     * LastPlayedAudioWidgetContent passes 0 as changed, while LastPlayedAudioUpdater passes
     * updateChangedFlags(1) on a restart.
     */
    public static final void drawLastPlayed(LastPlayAudioModel model, Composer composer, int changed) {
        // Both paths, skipped or not, must reach endRestartGroup below. An early return between
        // the two calls would leave the group open.
        Composer restartComposer = composer.startRestartGroup(-74398776);
        // Skip when the model is unchanged and the composer allows skipping.
        if ((((restartComposer.changedInstance(model) ? 4 : 2) | changed) & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Surah names come from the application context held by Islam360, not LocalContext. If
            // that context or its resources are null, surahNames stays null and the name falls
            // back below.
            Context context = Islam360.Companion.getContext();
            String surahName = null;
            Resources resources;
            String[] surahNames;
            if (context != null && (resources = context.getResources()) != null) {
                surahNames = resources.getStringArray(2130903073);
            } else {
                surahNames = null;
            }
            Integer suratNumber;
            if (model != null) {
                suratNumber = model.getSuratNumber();
            } else {
                suratNumber = null;
            }
            Date timeStamp;
            String formattedTime;
            // When the model or its timestamp is null, the time label is an empty string and the
            // time line shows nothing.
            if (model == null || (timeStamp = model.getTimeStamp()) == null
                    || (formattedTime = "(" + DateUtils.dateTimeFormat.format(timeStamp) + ")") == null) {
                formattedTime = "";
            }
            String timeText = formattedTime;
            Number index;
            String ayahNumber;
            if (model != null && (index = model.getIndex()) != null) {
                // The index is the ayat's row in the reader's list: the card names the saved ayat itself.
                ayahNumber = String.valueOf(model.getAyatnumber());
            } else {
                ayahNumber = null;
            }
            // Worked example: surah number 2 reads surahNames[1]. A number of 0 or one above the
            // array length throws ArrayIndexOutOfBoundsException, so the number must lie between 1
            // and the array size. A null model, a missing array or a null entry each yield
            // "Surat-Al-Fatihah".
            if (model != null) {
                if (surahNames != null) {
                    Integer modelIndex = model.getSuratNumber();
                    surahName = surahNames[modelIndex != null ? modelIndex.intValue() - 1 : 1];
                }
                if (surahName == null) {
                    surahName = "Surat-Al-Fatihah";
                }
            } else {
                surahName = "Surat-Al-Fatihah";
            }
            String suratName = surahName;
            String surahAyah;
            // A non-null model gives "number:ayah", for example "2:255" for surah 2, ayah 255;
            // only a null model shows "(Tap to Start)".
            if (model == null || (surahAyah = model.getSuratNumber() + ":" + ayahNumber) == null) {
                surahAyah = "(Tap to Start)";
            }
            String surahAyahText = surahAyah;
            // The tag sent with the action falls back to "1:1" when the text equals the resource
            // string or fails the StringsKt.A check.
            String ayahTag = !surahAyahText.equals(((Context) restartComposer.consume(CompositionLocalsKt.getLocalContext())).getString(2132019481)) && !StringsKt.isBlank(surahAyahText) ? surahAyahText
                    : "1:1";
            String truncatedName;
            // A 25-character name keeps its first 20 characters plus an ellipsis, 21 in all. Names
            // of 21 or 22 characters stay whole.
            if (suratName.length() > 22) {
                truncatedName = StringsKt.take(suratName, 20).concat("\u2026");
            } else {
                truncatedName = suratName;
            }
            // Above 20 characters gives 14 sp, 16 to 20 gives 18 sp, and 15 or fewer gives 20 sp.
            // Every truncated name is 21 characters long, so it always gets 14 sp.
            long listeningSize = truncatedName.length() > 20 ? TextUnitKt.getSp(14) : truncatedName.length() > 15 ? TextUnitKt.getSp(18) : TextUnitKt.getSp(20);
            GlanceModifier cardModifier = ComposeJava.glancePadding(ComposeJava.glanceBackground(SizeModifiersKt.fillMaxSize(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion)),
                    ImageKt.ImageProvider(2131232974)), 15);
            ActionParameters.Pair[] parameters = {new ActionParameters.Pair<>(lastPlayedActionKey, ayahTag)};
            Class<LastPlayedWidgetDeepLink> deepLinkClass = LastPlayedWidgetDeepLink.class;
            ActionParameters actionParameters = ActionParametersKt.actionParametersOf(Arrays.copyOf(parameters, 1));
            // The click sits on the whole column, so a tap anywhere on the card runs the callback
            // with the single tag parameter.
            ComposeJava.GlanceColumn(ActionKt.clickable(cardModifier, new RunCallbackAction(deepLinkClass, actionParameters)), 0, 0, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1844661230, true, new Function3() {
                @Override
                public final Object invoke(Object o, Object o1, Object o2) {
                    // The block captures the derived texts and size as final locals.
                    // rememberComposableLambda keeps one lambda per key and updates it with this
                    // new block each pass, so the captured values stay current.
                    Composer columnComposer = (Composer) o1;
                    GlanceModifier.Companion modifier = GlanceModifier.Companion;
                    GlanceModifier headerModifier = SizeModifiersKt.fillMaxWidth(modifier);
                    float padding = 6;
                    ComposeJava.GlanceRow(ComposeJava.glancePadding(headerModifier, padding, 4), 0, 1, (kotlin.jvm.functions.Function3) LastPlayedWidgetLambdas.cardLambda, columnComposer, 3072, 2);
                    GlanceModifier timeModifier = ComposeJava.glancePadding(modifier, padding, 2, 0.0F, 8);
                    long color = PrimaryColor.headerTextColor;
                    ColorProvider colorProvider = ComposeJava.glanceColorProvider(color, color);
                    long fontSize = TextUnitKt.getSp(18);
                    TextUnit textSize = ComposeJava.boxTextUnit(fontSize);
                    FontWeight fontWeight = ComposeJava.glanceFontWeight(500);
                    TextStyle style = ComposeJava.glanceTextStyle(colorProvider, textSize, fontWeight);
                    TextKt.Text(timeText, timeModifier, style, 0, columnComposer, 0, 8);
                    GlanceModifier ayahBackground = ComposeJava.glanceBackground(SizeModifiersKt.fillMaxWidth(modifier), ImageKt.ImageProvider(2131231909));
                    float ayahPadding = 15;
                    GlanceModifier ayahModifier = ComposeJava.glancePadding(ayahBackground, ayahPadding, ayahPadding);
                    String name = suratName;
                    String tag = surahAyahText;
                    long size = listeningSize;
                    BoxKt.Box(ayahModifier, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(29158516, true, new AyahColumnContent(name, tag, size), columnComposer, 54), columnComposer, 384, 2);
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 3072, 6);
        }
        // A returned scope lets Compose later rerun just this call through LastPlayedAudioUpdater
        // with the same model.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Block used to redraw this content on recomposition.
            scope.updateScope(new LastPlayedAudioUpdater(model, changed));
        }
    }
}
