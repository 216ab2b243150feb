/*
 * Colours a verse by running a fixed series of regular expressions over it and attaching a
 * ForegroundColorSpan to each match. The character lists are joined into character classes by the
 * pattern helpers and the regex fields. highlightTajweed then passes one shared SpannableString
 * through highlightMatches once per regex. Each pass drops the colour spans it overlaps before
 * adding its own, so later passes win wherever matches overlap and the call order sets priority.
 */
package app.player;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.text.MatchResult;
import kotlin.collections.CollectionsKt;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class TajweedHighlighter {

    /**
     * Read only by stopMarkPattern, which allows at most one of these per slot.
     */
    public static final List<Character> stopMarks = CollectionsKt.listOf(new Character[]{
        '\u06d9', '\u06da', '\u06ec', '\u06df', '\u0615', '\u06eb', '\u06ea', '\u066d', '\u06d6', '\u06d8', '\u06db'
    });

    public static final List<Character> emphaticLetters = CollectionsKt.listOf(new Character[]{
        '\u062a', '\u062b', '\u062c', '\u062f', '\u0630', '\u0632', '\u0633', '\u0634',
        '\u0635', '\u0636', '\u0637', '\u0638', '\u0641', '\u0642', '\u0643', '\u06a9'
    });

    public static final List<Character> qalqalahLetters = CollectionsKt.listOf(new Character[]{
        '\u0642', '\u0637', '\u0628', '\u062c', '\u062f'
    });

    public static final List<Character> yaLetters = CollectionsKt.listOf(new Character[]{'\u06cc', '\u0649'});
    public static final List<Character> harakat = CollectionsKt.listOf(new Character[]{'\u064e', '\u0650', '\u064f'});
    public static final List<Character> tanweenMarks = CollectionsKt.listOf(new Character[]{'\u064b', '\u064d', '\u064c'});
    public static final List<Character> sukunMarks = CollectionsKt.listOf(new Character[]{'\u06e1', '\u0652'});
    public static final List<Character> idghamMarks = CollectionsKt.listOf(new Character[]{'\u06e2', '\u06ed'});
    public static final List<Character> ghunnahLetters = CollectionsKt.listOf(new Character[]{'\u06cc', '\u0649', '\u0648', '\u0645', '\u0646'});
    public static final List<Character> lamRaLetters = CollectionsKt.listOf(new Character[]{'\u0631', '\u0644'});
    /**
     * Mixes strings and single characters; joined with "|" it becomes an alternation in
     * groupedMarksRegex, so the multi-character entries match as whole sequences.
     */
    public static final List<Object> allMarks = CollectionsKt.listOf(new Object[]{"\u0645\u0640", "\u0642\u0644\u0649", '\u06da', '\u06d9', '\u06dc', '\u06d9', '\u066a', '\u0615'});

    /**
     * Parsed once at class load into ARGB ints; colorGreen serves two passes, grouped marks and
     * qalqalah.
     */
    public static final int colorGreen = Color.parseColor("#388e3c");
    public static final int colorCyan = Color.parseColor("#00bcd4");
    public static final int colorBlue = Color.parseColor("#1976d2");
    public static final int colorPink = Color.parseColor("#ff4081");
    public static final int colorPurple = Color.parseColor("#9c27b0");
    public static final int colorOrange = Color.parseColor("#f57c00");
    public static final int colorBrown = Color.parseColor("#8F4E37");
    public static final int colorYellow = Color.parseColor("#fbc02d");

    // Colours every match, replacing colour spans already inside the matched range.
    public static final void highlightMatches(Regex regEx, String verse, int color, SpannableString spannable, int highlightGap) {
        // findAll scans from index 0 and lazily yields non-overlapping matches from left to right.
        Sequence<MatchResult> matches = regEx.findAll(verse, 0);
        Iterator<MatchResult> iterator = matches.iterator();

        while (iterator.hasNext()) {
            MatchResult match = iterator.next();
            // getRange() is inclusive, so last is the final matched character; spans reaching
            // outside the match are removed whole, which uncolours their outer parts too.
            ForegroundColorSpan[] spanArray = spannable.getSpans(
                match.getRange().getFirst(),
                match.getRange().getLast(),
                ForegroundColorSpan.class
            );
            Intrinsics.checkNotNull(spanArray);

            for (ForegroundColorSpan span : spanArray) {
                spannable.removeSpan(span);
            }

            // The end offset is exclusive: for a match over 5..9, a gap of 1 ends at 10 and
            // colours all five characters, while -1 ends at 8 and leaves the last two uncoloured.
            spannable.setSpan(
                new ForegroundColorSpan(color),
                match.getRange().getFirst(),
                match.getRange().getLast() + highlightGap,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    /**
     * Builds a fresh SpannableString, so the caller's text is never altered, and runs nine passes
     * over it; a null verse throws before any work.
     */
    public static SpannableString highlightTajweed(String verse) {
        Intrinsics.checkNotNullParameter(verse, "verse");
        SpannableString spannable = new SpannableString(verse);
        // Runs first, so any later match that overlaps a grouped-marks match removes its green
        // entirely.
        highlightMatches(groupedMarksRegex, verse, colorGreen, spannable, -1);
        highlightMatches(ghunnahRegex, verse, colorOrange, spannable, 1);
        highlightMatches(ikhfaRegex, verse, colorCyan, spannable, 1);
        highlightMatches(idghamRegex, verse, colorBlue, spannable, 1);
        highlightMatches(madRegex, verse, colorPink, spannable, 1);
        highlightMatches(iqlabRegex, verse, colorPurple, spannable, -2);
        highlightMatches(qalqalahRegex, verse, colorGreen, spannable, 1);
        highlightMatches(lamMeemRegex, verse, colorBrown, spannable, 1);
        highlightMatches(ikhfaShafawiRegex, verse, colorYellow, spannable, 1);
        return spannable;
    }

    /**
     * Static fields initialise in textual order, so these regexes must stay below the lists they
     * join; placed above them, the helpers would read lists that are still null.
     */
    public static final Regex ikhfaRegex = new Regex(
        noonPattern() + stopMarkPattern() + stopMarkPattern() +
        '[' + CollectionsKt.joinToString(emphaticLetters, "", "", "", -1, "...", null) + ']' +
        harakatTanweenPattern() + "\u0653?\u06e4?\u0614?"
    );

    public static final Regex idghamRegex = new Regex(
        noonPattern() + '[' + CollectionsKt.joinToString(idghamMarks, "", "", "", -1, "...", null) + "]? ?\u0627? ?" +
        stopMarkPattern() + stopMarkPattern() + '\u0628' + harakatTanweenPattern() + "\u0653?"
    );

    /**
     * Three stop-mark slots allow up to three marks here, and \\b demands a word boundary at that
     * point before the optional parts that precede the ghunnahLetters class.
     */
    public static final Regex madRegex = new Regex(
        noonPattern() + stopMarkPattern() + stopMarkPattern() + stopMarkPattern() +
        '[' + CollectionsKt.joinToString(yaLetters, "", "", "", -1, "...", null) + "]? ?\\b\u0651? ?" +
        '[' + CollectionsKt.joinToString(ghunnahLetters, "", "", "", -1, "...", null) + "]\u0651?" +
        '[' + CollectionsKt.joinToString(harakat, "", "", "", -1, "...", null) + CollectionsKt.joinToString(tanweenMarks, "", "", "", -1, "...", null) + "\u0670\u0656\u0657]\u06e4?\u0651?"
    );

    public static final Regex iqlabRegex = new Regex(
        noonPattern() + stopMarkPattern() + stopMarkPattern() +
        '[' + CollectionsKt.joinToString(lamRaLetters, "", "", "", -1, "...", null) + "]\u0651?" +
        harakatTanweenPattern()
    );

    /**
     * Exactly two characters: one from qalqalahLetters, then one from sukunMarks. highlightMatches
     * colours only the whole match, so the capture group has no effect.
     */
    public static final Regex qalqalahRegex = new Regex(
        "(" + '[' + CollectionsKt.joinToString(qalqalahLetters, "", "", "", -1, "...", null) + ']' +
        '[' + CollectionsKt.joinToString(sukunMarks, "", "", "", -1, "...", null) + "])"
    );

    public static final Regex groupedMarksRegex = new Regex(
        '[' + CollectionsKt.joinToString(qalqalahLetters, "", "", "", -1, "...", null) + ']' +
        "\u0651?[" +
        CollectionsKt.joinToString(harakat, "", "", "", -1, "...", null) +
        CollectionsKt.joinToString(tanweenMarks, "", "", "", -1, "...", null) +
        "]\u2009?(" +
        CollectionsKt.joinToString(allMarks, "|", "", "", -1, "...", null) + ')'
    );

    public static final Regex ghunnahRegex = new Regex(
        "[\u0646\u0645]" +
        "\u0651" +
        harakatTanweenPattern() + "\u0653?\u06e4?"
    );

    /**
     * Shares its opening with ikhfaShafawiRegex; here the same fixed character repeats at once,
     * whereas there stop-mark slots and a different fixed character follow.
     */
    public static final Regex lamMeemRegex = new Regex(
        "\u0645" +
        '[' + CollectionsKt.joinToString(sukunMarks, "", "", "", -1, "...", null) + "] ?" +
        "\u0645" +
        "\u0651?" +
        harakatTanweenPattern() + "\u0651?"
    );

    public static final Regex ikhfaShafawiRegex = new Regex(
        "\u0645" +
        '[' + CollectionsKt.joinToString(sukunMarks, "", "", "", -1, "...", null) + "] ?" +
        stopMarkPattern() + stopMarkPattern() + "\u0628" +
        "\u0651?" +
        harakatTanweenPattern()
    );

    /**
     * Every part is optional, so this can match empty text; chaining two or three copies lets that
     * many stop marks appear with spacing.
     */
    public static String stopMarkPattern() {
        return "\\s?[" + CollectionsKt.joinToString(stopMarks, "", "", "", -1, "...", null) + "]?" + "\\s?\\s?";
    }

    /**
     * At most one character from harakat, tanweenMarks or three extra code points; the trailing ?
     * makes the whole slot optional.
     */
    public static String harakatTanweenPattern() {
        return "[" + CollectionsKt.joinToString(harakat, "", "", "", -1, "...", null)
                + CollectionsKt.joinToString(tanweenMarks, "", "", "", -1, "...", null) + "\u0670\u0656\u0657]?";
    }

    /**
     * One group with two branches, then an optional space: a fixed character with exactly one
     * sukunMarks character, or an optional letter, an optional fixed mark, one required tanween
     * mark and an optional fixed character.
     */
    public static String noonPattern() {
        return "(\u0646" + '[' + CollectionsKt.joinToString(sukunMarks, "", "", "", -1, "...", null) + ']' + "|" +
        "\\p{L}" + "?" + "\u0651?" + '[' + CollectionsKt.joinToString(tanweenMarks, "", "", "", -1, "...", null) + ']' + "\u0627?" + ')' + " ?";
    }
}
