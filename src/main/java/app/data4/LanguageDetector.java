/*
 * Guesses the language of a sentence by looking up each space-separated word in HashMapProvider,
 * which returns a map holding a language code and a suggestion. Words are tallied per language
 * code and turned into percentages of the distinct words. The code with the highest share is
 * mapped to a Language value. URDU is the answer when there are no words or when the top code is
 * not one of hi, en, ro, ur or ar.
 */
package app.data4;

import com.quatalin.core.common.enums.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.data2.HashMapProvider;
import app.repository.LanguageMapper;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class LanguageDetector implements LanguageMapper {
    public final HashMapProvider wordChecker;

    public LanguageDetector(HashMapProvider wordChecker) {
        this.wordChecker = wordChecker;
    }

    @Override
    public final Language getLanguage(String sentence) {
        Intrinsics.checkNotNullParameter(sentence, "sentence");
        String lowerSentence = sentence.toLowerCase(Locale.ROOT);
        String[] patterns = new String[]{" "};
        // Splits only on single spaces. Runs of spaces produce empty pieces, which the length
        // check below skips, and tabs or newlines stay inside words.
        List<String> words = (List<String>) StringsKt.split(lowerSentence, patterns, false, 0);
        ArrayList wordData = new ArrayList();
        LinkedHashMap mapOfData = new LinkedHashMap();
        for (String word : words) {
            if (word.length() > 0) {
                // The trimmed word is used for the lookup, but the untrimmed word is the key in
                // mapOfData.
                String cleanWord = StringsKt.trim(word).toString();
                Map<String, ? extends Object> hashmap = this.wordChecker.getMapByKey(cleanWord);
                wordData.add(hashmap);
                // Missing suggestion or language entries become empty strings, so every stored
                // language value is a non-null string.
                Object obj = hashmap.get("suggestion");
                Object second = "";
                if (obj == null) {
                    obj = "";
                }
                Object it = hashmap.get("language");
                if (it != null) {
                    second = it;
                }
                // Keying by word means a repeated word counts once. In hello hello salam, hello
                // occupies one entry, so the totals cover two words, not three.
                mapOfData.put(word, MapsKt.linkedMapOf(new Pair[]{new Pair<>("correct word", obj.toString()), new Pair<>("language", second.toString())}));
            }
        }
        // number of words per detected language
        LinkedHashMap counts = new LinkedHashMap();
        // size is the number of distinct words and the denominator for every percentage.
        int size = mapOfData.size();
        for (Map.Entry entry : (Set<Map.Entry>) mapOfData.entrySet()) {
            Object language = (String) ((Map) entry.getValue()).get("language");
            if (language == null) {
                language = "unknown";
            }
            Object current = counts.getOrDefault(language, 0);
            counts.put(language, Integer.valueOf(((Number) current).intValue() + 1));
        }
        // share of words per language, in percent
        LinkedHashMap percentages = new LinkedHashMap(MapsKt.mapCapacity(counts.size()));
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // Example: three distinct words tagged en, en and ur give en 2 / 3 x 100 = 66.7 and ur
            // 33.3.
            double d = (double) ((Number) entry.getValue()).intValue() / size * 100;
            percentages.put(entry.getKey(), Double.valueOf(d));
        }
        // pick the language with the highest share
        Iterator iterator = ((Iterable) percentages.entrySet()).iterator();
        Object maxElem;
        if (!iterator.hasNext()) {
            maxElem = null;
        } else {
            maxElem = iterator.next();
            if (iterator.hasNext()) {
                double maxValue = ((Number) ((Map.Entry) maxElem).getValue()).doubleValue();
                do {
                    Object e = iterator.next();
                    double value = ((Number) ((Map.Entry) e).getValue()).doubleValue();
                    // Only a strictly greater share replaces the leader, so on a tie the language
                    // seen first in the sentence wins.
                    if (Double.compare(maxValue, value) < 0) {
                        maxElem = e;
                        maxValue = value;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry dominantEntry = (Map.Entry) maxElem;
        // The comparisons are case-sensitive exact matches on the code. An entry whose code is
        // empty or unlisted falls through to the URDU default.
        if (StringsKt.equals(dominantEntry != null ? (String) dominantEntry.getKey() : null, "hi", false)) {
            return Language.HINDI;
        }
        if (StringsKt.equals(dominantEntry != null ? (String) dominantEntry.getKey() : null, "en", false)) {
            return Language.ENGLISH;
        }
        if (StringsKt.equals(dominantEntry != null ? (String) dominantEntry.getKey() : null, "ro", false)) {
            return Language.ROMAN;
        }
        if (StringsKt.equals(dominantEntry != null ? (String) dominantEntry.getKey() : null, "ur", false)) {
            return Language.URDU;
        }
        if (StringsKt.equals(dominantEntry != null ? (String) dominantEntry.getKey() : null, "ar", false)) {
            return Language.ARABIC;
        }
        return Language.URDU;
    }
}
