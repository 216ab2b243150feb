package adapter

/** One ayat as the Quran lists show it: where it stands, its texts and the user's marks on it. */
interface ListItem {
    var ayatId: Int
    var suratId: Int
    var paraId: Int
    var ayatNumber: Int
    var bookmark: Int
    var notes: String?
    var translation: String?
    var tafseer: String?
    var arabic: String
    var arabicResemblance: String?
    val colorTajweed: String
    val surahNameEnglish: String
    val suratNameUrdu: String
    val paraName: String
    val paraNameUrdu: String
    var selected: Boolean
}
