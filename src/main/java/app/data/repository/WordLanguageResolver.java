/*
 * Works out the language of a word and suggests close spellings when there is no exact match.
 * There are four lazily loaded word sets, tied to the codes "ro", "en", "ur" and "ar". getMapByKey
 * first checks for Devanagari, then exact membership, then edit distance 1 and finally edit
 * distance 2. It returns a map that DrawableLoader.toResult builds from the word or the matched
 * words and a language code.
 */
package app.data.repository;

import app.room.connection.ProviderTask;
import app.data2.HashMapProvider;
import app.dashboard.ui.DuaCopyRunner;
import app.dashboard.ui.DuaShareRunner;
import app.error.FileUtils;
import loader.DrawableLoader;
import app.lansalor.ui.MultiActionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WordLanguageResolver implements HashMapProvider {
    public final FileUtils fileManager;
    public final Lazy arabicWords;
    public final Lazy englishWords;
    public final Lazy romanWords;
    public final Lazy urduWords;

    public WordLanguageResolver(FileUtils fileHelper) {
        this.fileManager = fileHelper;
        DuaShareRunner arabicInitializer = new DuaShareRunner(this, 3);
        // Each initializer runs only on its set's first getValue. getMapByKey forces all four sets
        // before any check, so the first lookup pays the full loading cost.
        this.arabicWords = LazyKt.lazy(arabicInitializer);
        this.englishWords = LazyKt.lazy(new DuaCopyRunner(this, 3));
        this.romanWords = LazyKt.lazy(new ProviderTask(this, 1));
        this.urduWords = LazyKt.lazy(new MultiActionCallback(this, 3));
    }

    // Returns the word and its language on an exact match, otherwise the closest words by edit distance
    @Override
    public final HashMap getMapByKey(String str) {
        Intrinsics.checkNotNullParameter(str, "text");

        Set set = (Set) this.romanWords.getValue();
        Set set1 = (Set) this.englishWords.getValue();
        Set set2 = (Set) this.urduWords.getValue();
        Set set3 = (Set) this.arabicWords.getValue();
        // Lowercasing uses the default locale, so results can differ by device language; empty
        // input gives a not-found result.
        String lowerCase = str.toLowerCase();
        if (lowerCase.isEmpty()) {
            return DrawableLoader.toResult(lowerCase, "word not found");
        }

        // Devanagari script is treated as Hindi
        if (lowerCase.charAt(0) >= 2304 && 2431 >= lowerCase.charAt(0)) {
            return DrawableLoader.toResult(lowerCase, "hi");
        }
        // Exact matches are tried in the order Roman, English, Urdu, Arabic, so a word found in
        // several sets gets the first of these codes.
        if (set.contains(lowerCase)) {
            return DrawableLoader.toResult(lowerCase, "ro");
        }
        if (set1.contains(lowerCase)) {
            return DrawableLoader.toResult(lowerCase, "en");
        }
        if (set2.contains(lowerCase)) {
            return DrawableLoader.toResult(lowerCase, "ur");
        }
        if (set3.contains(lowerCase)) {
            return DrawableLoader.toResult(lowerCase, "ar");
        }

        // All fuzzy passes share this list, and each pass runs only while the list is still empty.
        // The first pass with any hit therefore decides the result. The order is distance 1 in
        // Roman, English, Urdu, Arabic, then distance 2 in English, Arabic, Roman, Urdu.
        ArrayList list = new ArrayList();
        for (String word : (Set<String>) set) {
            // Every word in the set is compared, so each pass costs one edit-distance computation
            // per word.
            if (DrawableLoader.editDistance(lowerCase, word) <= 1) {
                list.add(word);
            }
        }
        String language;

        // language is set each time a pass runs, so it always names the pass that filled the list.
        // For example, one Roman word at distance 1 gives "ro", and no other set is searched.
        if (!list.isEmpty()) {
            language = "ro";
        } else {
            for (String word : (Set<String>) set1) {
                if (DrawableLoader.editDistance(lowerCase, word) <= 1) {
                    list.add(word);
                }
            }
            language = "en";
        }

        if (list.isEmpty()) {
            for (String word : (Set<String>) set2) {
                if (DrawableLoader.editDistance(lowerCase, word) <= 1) {
                    list.add(word);
                }
            }
            language = "ur";
        }

        if (list.isEmpty()) {
            for (String word : (Set<String>) set3) {
                if (DrawableLoader.editDistance(lowerCase, word) <= 1) {
                    list.add(word);
                }
            }
            language = "ar";
        }

        // The distance-2 passes run only when no set had a distance-1 match, so their results
        // never mix with closer matches.
        if (list.isEmpty()) {
            for (String word : (Set<String>) set1) {
                if (DrawableLoader.editDistance(lowerCase, word) <= 2) {
                    list.add(word);
                }
            }
            language = "en";
        }

        if (list.isEmpty()) {
            for (String word : (Set<String>) set3) {
                if (DrawableLoader.editDistance(lowerCase, word) <= 2) {
                    list.add(word);
                }
            }
            language = "ar";
        }

        if (list.isEmpty()) {
            for (String word : (Set<String>) set) {
                if (DrawableLoader.editDistance(lowerCase, word) <= 2) {
                    list.add(word);
                }
            }
            language = "ro";
        }

        if (list.isEmpty()) {
            for (String word : (Set<String>) set2) {
                if (DrawableLoader.editDistance(lowerCase, word) <= 2) {
                    list.add(word);
                }
            }
            language = "ur";
        }

        if (list.isEmpty()) {
            // If nothing lies within two edits, the lowercased input is returned with "word not
            // found".
            return DrawableLoader.toResult(lowerCase, "word not found");
        }
        // Returns every match from the deciding pass in the set's iteration order, not ranked by
        // distance.
        return DrawableLoader.toResult(list, language);
    }
}
