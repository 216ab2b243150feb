/*
 * Runs one of four zero-argument actions chosen by kind, casting the target as that kind needs.
 * Kind 0 sends ShowSupportEvent to a Function1. Kind 1 prepares share text for the selected dua
 * and posts SHARE. Kind 2 calls a Function0. Any other kind returns the word set read from
 * arab_count.txt.
 */
package app.dashboard.ui;

import com.quatalin.core.common.enums.NamazEvents;
import com.quatalin.core.models.NamazDuaModel;

import java.util.ArrayList;

import app.dashboard.ui3.ShowSupportEvent;

import app.namaz.ui.SupplicationViewModel;

import app.data.OneTimeValue;

import app.data.repository.WordLanguageResolver;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DuaShareRunner implements Function0 {
    public final int kind;
    public final Object target;

    public DuaShareRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function1) this.target).invoke(ShowSupportEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                SupplicationViewModel viewModel = (SupplicationViewModel) this.target;
                viewModel.loadingFlow.setValue(Boolean.FALSE);
                NamazDuaModel dua = viewModel.selectedDua;
                // Throws if no dua is selected; the share text is built before SHARE is posted.
                Intrinsics.checkNotNullParameter(dua, "item");
                viewModel.buildShareText(dua);
                viewModel.events.setValue(new OneTimeValue<>(NamazEvents.SHARE));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Reads the word list asset and keeps the trimmed part of each line before ':'.
                Iterable lines = (Iterable) StringsKt.lines(((WordLanguageResolver) this.target).fileManager
                        .readAssetText("languageDetectorWords/arab_count.txt"));
                // Same parsing as the english_count.txt list: "word: 7" gives "word", a line
                // without a colon is kept whole and trimmed, and toSet removes repeats.
                ArrayList words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                for (String line : (Iterable<String>) lines) {
                    words.add(StringsKt.trim((CharSequence) StringsKt.substringBefore(line, ":", line)).toString());
                }
                return CollectionsKt.toSet(words);
            }
        }
    }
}
