package lessons;

/**
 * The items of the twenty qaida lessons that DallerexActivity lists, chosen by its "sabaqNumber"
 * extra: sabaqNNames are the items in order (each also names its audio file,
 * /dallerex/sabaq_N/NAME.mp3 on the content host) and sabaqNIds their numbers, one per name.
 */
public final class QaidaLessons {

    private QaidaLessons() {
    }

    /** The single letters. */
    public static final String[] sabaq1Names = {"alif", "ba", "ta", "tha", "jeem", "haa", "khaa", "daal", "dhaal",
            "ra", "zay", "seen", "sheen", "saad", "daad", "taa", "zaa", "ain", "ghain", "fa", "qaaf", "kaaf", "laam",
            "meem", "noon", "waw", "ha", "hamza", "ya"};
    /** Compound letters. */
    public static final String[] sabaq2Names = {"laam_alif", "ba_alif", "ta_alif", "jeem_alif", "seen_alif", "meem_alif"};
    /** Letters in their joined forms. */
    public static final String[] sabaq3Names = {"ba_initial", "ba_medial", "ba_final", "ain_initial", "ain_medial", "ain_final"};
    /** The disjoined letters. */
    public static final String[] sabaq4Names = {"alif_laam_meem", "ta_ha", "ya_seen", "ha_meem", "qaaf", "noon"};
    /** Fatha, kasra and damma. */
    public static final String[] sabaq5Names = {"ba_fatha", "ba_kasra", "ba_damma", "ta_fatha", "ta_kasra", "ta_damma"};
    /** Tanween. */
    public static final String[] sabaq6Names = {"ba_fathatain", "ba_kasratain", "ba_dammatain", "ta_fathatain", "ta_kasratain", "ta_dammatain"};
    /** Harakat and tanween together. */
    public static final String[] sabaq7Names = {"ba_fatha", "ba_fathatain", "ta_kasra", "ta_kasratain", "tha_damma", "tha_dammatain"};
    /** Standing fatha, kasra and damma. */
    public static final String[] sabaq8Names = {"ba_standing_fatha", "ba_standing_kasra", "ba_inverted_damma", "ha_standing_fatha"};
    /** The letters of madd. */
    public static final String[] sabaq9Names = {"ba_alif_madd", "ba_ya_madd", "ba_waw_madd", "ta_alif_madd", "ta_ya_madd", "ta_waw_madd"};
    /** The letters of leen. */
    public static final String[] sabaq10Names = {"ba_waw_leen", "ba_ya_leen", "ta_waw_leen", "ta_ya_leen"};
    /** Sukoon. */
    public static final String[] sabaq11Names = {"ab", "at", "ath", "aj", "ah", "akh"};
    /** Sukoon with harakat and tanween. */
    public static final String[] sabaq12Names = {"abta", "atba", "ajma", "ahsan", "akhdha", "adraj"};
    /** Tashdeed. */
    public static final String[] sabaq13Names = {"abba", "atta", "aththa", "ajja", "ahha", "akhkha"};
    /** Tashdeed with sukoon. */
    public static final String[] sabaq14Names = {"abbat", "attab", "ajjal", "ahhad"};
    /** Tashdeed after madd. */
    public static final String[] sabaq15Names = {"dallin", "haaqqa", "saakhkha", "tammat"};
    /** Two tashdeeds together. */
    public static final String[] sabaq16Names = {"innallaha", "ammanna", "thumma", "kallaa"};
    /** Noon and meem with ghunna. */
    public static final String[] sabaq17Names = {"inna", "thumma", "min_ba", "man_ya"};
    /** Stopping at the end of a word. */
    public static final String[] sabaq18Names = {"waqf_ba", "waqf_ta", "waqf_tanween", "waqf_ta_marbuta"};
    /** Verses to read. */
    public static final String[] sabaq19Names = {"ayah_1", "ayah_2", "ayah_3", "ayah_4"};
    /** Short surahs to read. */
    public static final String[] sabaq20Names = {"surah_1", "surah_2", "surah_3", "surah_4"};

    public static final int[] sabaq1Ids = numbers(sabaq1Names.length);
    public static final int[] sabaq2Ids = numbers(sabaq2Names.length);
    public static final int[] sabaq3Ids = numbers(sabaq3Names.length);
    public static final int[] sabaq4Ids = numbers(sabaq4Names.length);
    public static final int[] sabaq5Ids = numbers(sabaq5Names.length);
    public static final int[] sabaq6Ids = numbers(sabaq6Names.length);
    public static final int[] sabaq7Ids = numbers(sabaq7Names.length);
    public static final int[] sabaq8Ids = numbers(sabaq8Names.length);
    public static final int[] sabaq9Ids = numbers(sabaq9Names.length);
    public static final int[] sabaq10Ids = numbers(sabaq10Names.length);
    public static final int[] sabaq11Ids = numbers(sabaq11Names.length);
    public static final int[] sabaq12Ids = numbers(sabaq12Names.length);
    public static final int[] sabaq13Ids = numbers(sabaq13Names.length);
    public static final int[] sabaq14Ids = numbers(sabaq14Names.length);
    public static final int[] sabaq15Ids = numbers(sabaq15Names.length);
    public static final int[] sabaq16Ids = numbers(sabaq16Names.length);
    public static final int[] sabaq17Ids = numbers(sabaq17Names.length);
    public static final int[] sabaq18Ids = numbers(sabaq18Names.length);
    public static final int[] sabaq19Ids = numbers(sabaq19Names.length);
    public static final int[] sabaq20Ids = numbers(sabaq20Names.length);
    public static final int[] defaultIds = new int[0];

    /** 1..count, the items' numbers within their lesson. */
    private static int[] numbers(int count) {
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i + 1;
        }
        return ids;
    }
}
