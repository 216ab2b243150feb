package app.widget.ui;

import A9.W_2;

import He.J_2;

import Jf.Function3;

import app.error.DateUtils;
import app.prayer.PrimaryColor;

import a0.e0_2;

import android.content.Context;
import android.content.res.Resources;

import androidx.glance.CompositionLocalsKt;
import androidx.glance.text.TextKt;

import com.quatalin.Islam360;
import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.widget.LastPlayedWidgetDeepLink;

import wf.Unit;

import java.util.Arrays;
import java.util.Date;

/**
 * Draws the last played card and attaches the action that carries the stored surah:ayah tag.
 */
public final class LastPlayedWidgetContent {
    /**
     * Key under which the action receives the surah:ayah tag. The receiving side must read the
     * same name.
     */
    public static final k2.c_2.a_2<String> lastPlayedActionKey = new k2.c_2.a_2<>("action_last_played_surah_ayah_num");

    /**
     * model may be null. The card then shows Al-Fatihah as the name, no time, and "(Tap to Start)"
     * as the tag.
     */
    public static final void drawLastPlayed(LastPlayAudioModel model, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.b_2 restartComposer = composer.h(-74398776);
        // Skip when the model is unchanged and the composer allows skipping.
        if ((((restartComposer.x(model) ? 4 : 2) | changed) & 3) == 2 && restartComposer.i()) {
            restartComposer.D();
        } else {
            boolean isInitialized = Islam360.isInitialized;
            Context context = Islam360.Companion.getContext();
            String surahName = null;
            Resources resources;
            String[] surahNames;
            // Without a context or resources, the name list stays null and the name falls back to
            // Al-Fatihah.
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
            // formattedTime is the formatted timestamp in parentheses. It is empty when there is
            // no model or no timestamp.
            if (model == null || (timeStamp = model.getTimeStamp()) == null
                    || (formattedTime = C.b_2.e("(", DateUtils.dateTimeFormat.format(timeStamp), ")")) == null) {
                formattedTime = "";
            }
            String timeText = formattedTime;
            Number index;
            String ayahNumber;
            if (model != null && (index = model.getIndex()) != null) {
                int intValue = index.intValue();
                // Surah 9 has no opening basmala, so its index is shifted by one.
                ayahNumber = Integer.valueOf(suratNumber != null && suratNumber.intValue() == 9 ? intValue + 1 : intValue).toString();
            } else {
                ayahNumber = null;
            }
            if (model != null) {
                if (surahNames != null) {
                    Integer modelIndex = model.getIndex();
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
            // Concatenation never returns null, so the tap hint appears only when model is null.
            if (model == null || (surahAyah = model.getSuratNumber() + ":" + ayahNumber) == null) {
                surahAyah = "(Tap to Start)";
            }
            String surahAyahText = surahAyah;
            // The tag sent with the action falls back to "1:1" when the text equals the resource
            // string or fails the Yg.q_2.A check.
            String ayahTag = !surahAyahText.equals(((Context) restartComposer.v(CompositionLocalsKt.b)).getString(2132019481)) && !Yg.q_2.A(surahAyahText) ? surahAyahText
                    : "1:1";
            String truncatedName;
            // Names longer than 22 characters are shortened and end with an ellipsis. Names of 22
            // or fewer are kept whole.
            if (suratName.length() > 22) {
                truncatedName = Yg.r_2.X(20, suratName).concat("\u2026");
            } else {
                truncatedName = suratName;
            }
            // Font size steps down with length: above 20 characters it is 14, from 16 to 20 it is
            // 18, otherwise 20. A whole 22-character name gets 14. The size applies to both name
            // and tag.
            long listeningSize = truncatedName.length() > 20 ? W_2.c(14) : truncatedName.length() > 15 ? W_2.c(18) : W_2.c(20);
            androidx.glance.e_2 cardModifier = J_2.k(androidx.glance.a_2.a(r2.k.f(r2.k.b(androidx.glance.e_2.a_2.a)),
                    new j2.a_2(2131232974), 6), 15);
            k2.c_2.b_2[] parameters = {new k2.c_2.b_2<>(lastPlayedActionKey, ayahTag)};
            Class<LastPlayedWidgetDeepLink> deepLinkClass = LastPlayedWidgetDeepLink.class;
            k2.f_2 actionParameters = k2.d_2.a(Arrays.copyOf(parameters, 1));
            // The card modifier carries an action built from LastPlayedWidgetDeepLink, with the
            // ayah tag as its only parameter.
            androidx.glance.layout.c_2.a(j8.c_2.c(cardModifier, new m2.e_2(deepLinkClass, actionParameters)), 0, 0, i0.a_2.c(-1844661230, new Function3() {
                @Override
                public final Object invoke(Object o, Object o1, Object o2) {
                    androidx.compose.runtime.a_2 columnComposer = (androidx.compose.runtime.a_2) o1;
                    androidx.glance.e_2.a_2 modifier = androidx.glance.e_2.a_2.a;
                    androidx.glance.e_2 headerModifier = r2.k.b(modifier);
                    float padding = 6;
                    // The header uses the static cardLambda, so the icon and title never depend on
                    // the model.
                    androidx.glance.layout.f_2.a(J_2.l(headerModifier, padding, 4), 0, 1, LastPlayedWidgetLambdas.cardLambda, columnComposer, 3072, 2);
                    androidx.glance.e_2 timeModifier = J_2.m(modifier, padding, 2, 0.0F, 8, 4);
                    long color = PrimaryColor.headerTextColor;
                    q2.b_2 colorProvider = new q2.b_2(color, color);
                    long fontSize = W_2.c(18);
                    e1.n_2 textSize = new e1.n_2(fontSize);
                    v2.b_2 fontWeight = new v2.b_2(500);
                    v2.c_2 style = new v2.c_2(colorProvider, textSize, fontWeight, 120);
                    // The time text is drawn even when it is empty.
                    TextKt.a(timeText, timeModifier, style, 0, columnComposer, 0, 8);
                    androidx.glance.e_2 ayahBackground = androidx.glance.a_2.a(r2.k.b(modifier), new j2.a_2(2131231909), 4);
                    float ayahPadding = 15;
                    androidx.glance.e_2 ayahModifier = J_2.l(ayahBackground, ayahPadding, ayahPadding);
                    String name = suratName;
                    String tag = surahAyahText;
                    long size = listeningSize;
                    androidx.glance.layout.b_2.a(ayahModifier, null, i0.a_2.c(29158516, new AyahColumnContent(name, tag, size), columnComposer), columnComposer, 384, 2);
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 3072, 6);
        }
        // Runs after both branches, so a skipped draw still gets its restart block.
        e0_2 scope = restartComposer.Y();
        if (scope != null) {
            // Block used to redraw this content on recomposition.
            scope.d = new LastPlayedAudioUpdater(model, changed);
        }
    }
}
