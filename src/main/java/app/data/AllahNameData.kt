/*
 * Static tables and constants about the Quran, the Hijri calendar and the 99 names of Allah, held
 * in a companion object so that Java and Kotlin read the same shared arrays. Arrays that describe
 * one set run in parallel and must keep one order and one length: 114 for surahs, 30 for paras, 12
 * for months and 99 for names. Surah numbers become ayat ids through surahOffsets: surah n, ayah k
 * has id surahOffsets[n - 1] + k, so Al-Baqarah ayah 1 is 7 + 1 = 8. The para start ids use the
 * same numbering, which is how a para maps back to a surah.
 */
package app.data

import com.quatalin.R

/**
 * Fixed data the app reads by index: the 114 surahs and 30 paras (names, ayat counts, where each
 * starts, Makki or Madani), the 99 names of Allah, the Hijri months and the Shahadat, plus a few
 * app constants. Surah and para entries are indexed by number - 1; ayat ids count the ayat of the
 * whole Quran from 1.
 */
class AllahNameData {
    companion object {
        /**
         * Name of the bundled database file that DATABASE_VERSION below describes.
         */
        const val DATABASE_NAME = "quranDb.db"

        /** Version of the bundled quranDb.db, recorded once a copy of it is in place (the old launcher kept 69 too). */
        const val DATABASE_VERSION = 69

        /** The preference key of the chosen language's ISO code, the one AppSettings.getLanguage reads. */
        const val LANGUAGE_KEY = "ISOCODE"

        /**
         * The package name as a compile-time string, independent of any Context.
         */
        const val androidPackage = "com.quatalin"
        /**
         * Donation page address. Like every const here, it is inlined wherever it is used.
         */
        const val DONATION_URL = "https://quatalin.example/donate"
        /**
         * Two separate support addresses. A caller picks one by name; nothing here chooses between
         * them.
         */
        const val SUPPORT_URL_FIRST = "https://quatalin.example/support"
        const val SUPPORT_URL_SECOND = "https://quatalin.example/support/monthly"

        /**
         * The 114 surah names in English transliteration, in the standard order, so index 0 is
         * Al-Fatihah and index 113 is An-Nas. ayahCounts, surahOffsets, nazoolTypes and
         * surahImages line up with this array index for index.
         */
        @JvmField
        val surahNamesEnglish = arrayOf(
            "Al-Fatihah", "Al-Baqarah", "Aal-e-Imran", "An-Nisa", "Al-Ma'idah", "Al-An'am",
            "Al-A'raf", "Al-Anfal", "At-Tawbah", "Yunus", "Hud", "Yusuf",
            "Ar-Ra'd", "Ibrahim", "Al-Hijr", "An-Nahl", "Al-Isra", "Al-Kahf",
            "Maryam", "Ta-Ha", "Al-Anbiya", "Al-Hajj", "Al-Mu'minun", "An-Nur",
            "Al-Furqan", "Ash-Shu'ara", "An-Naml", "Al-Qasas", "Al-Ankabut", "Ar-Rum",
            "Luqman", "As-Sajdah", "Al-Ahzab", "Saba", "Fatir", "Ya-Sin",
            "As-Saffat", "Sad", "Az-Zumar", "Ghafir", "Fussilat", "Ash-Shura",
            "Az-Zukhruf", "Ad-Dukhan", "Al-Jathiyah", "Al-Ahqaf", "Muhammad", "Al-Fath",
            "Al-Hujurat", "Qaf", "Adh-Dhariyat", "At-Tur", "An-Najm", "Al-Qamar",
            "Ar-Rahman", "Al-Waqi'ah", "Al-Hadid", "Al-Mujadilah", "Al-Hashr", "Al-Mumtahanah",
            "As-Saff", "Al-Jumu'ah", "Al-Munafiqun", "At-Taghabun", "At-Talaq", "At-Tahrim",
            "Al-Mulk", "Al-Qalam", "Al-Haqqah", "Al-Ma'arij", "Nuh", "Al-Jinn",
            "Al-Muzzammil", "Al-Muddaththir", "Al-Qiyamah", "Al-Insan", "Al-Mursalat", "An-Naba",
            "An-Nazi'at", "Abasa", "At-Takwir", "Al-Infitar", "Al-Mutaffifin", "Al-Inshiqaq",
            "Al-Buruj", "At-Tariq", "Al-A'la", "Al-Ghashiyah", "Al-Fajr", "Al-Balad",
            "Ash-Shams", "Al-Layl", "Ad-Duha", "Ash-Sharh", "At-Tin", "Al-Alaq",
            "Al-Qadr", "Al-Bayyinah", "Az-Zalzalah", "Al-Adiyat", "Al-Qari'ah", "At-Takathur",
            "Al-Asr", "Al-Humazah", "Al-Fil", "Quraysh", "Al-Ma'un", "Al-Kawthar",
            "Al-Kafirun", "An-Nasr", "Al-Masad", "Al-Ikhlas", "Al-Falaq", "An-Nas"
        )

        /**
         * Arabic-script surah names, again 114 of them in the same order as surahNamesEnglish, so
         * index 1 in both names the second surah.
         */
        @JvmField
        val surahNamesUrdu = arrayOf(
            "الفاتحة", "البقرة", "آل عمران", "النساء", "المائدة", "الأنعام",
            "الأعراف", "الأنفال", "التوبة", "يونس", "هود", "يوسف",
            "الرعد", "إبراهيم", "الحجر", "النحل", "الإسراء", "الكهف",
            "مريم", "طه", "الأنبياء", "الحج", "المؤمنون", "النور",
            "الفرقان", "الشعراء", "النمل", "القصص", "العنكبوت", "الروم",
            "لقمان", "السجدة", "الأحزاب", "سبأ", "فاطر", "يس",
            "الصافات", "ص", "الزمر", "غافر", "فصلت", "الشورى",
            "الزخرف", "الدخان", "الجاثية", "الأحقاف", "محمد", "الفتح",
            "الحجرات", "ق", "الذاريات", "الطور", "النجم", "القمر",
            "الرحمن", "الواقعة", "الحديد", "المجادلة", "الحشر", "الممتحنة",
            "الصف", "الجمعة", "المنافقون", "التغابن", "الطلاق", "التحريم",
            "الملك", "القلم", "الحاقة", "المعارج", "نوح", "الجن",
            "المزمل", "المدثر", "القيامة", "الإنسان", "المرسلات", "النبأ",
            "النازعات", "عبس", "التكوير", "الانفطار", "المطففين", "الانشقاق",
            "البروج", "الطارق", "الأعلى", "الغاشية", "الفجر", "البلد",
            "الشمس", "الليل", "الضحى", "الشرح", "التين", "العلق",
            "القدر", "البينة", "الزلزلة", "العاديات", "القارعة", "التكاثر",
            "العصر", "الهمزة", "الفيل", "قريش", "الماعون", "الكوثر",
            "الكافرون", "النصر", "المسد", "الإخلاص", "الفلق", "الناس"
        )

        /** Ayat in each surah. */
        @JvmField
        val ayahCounts = intArrayOf(
            7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110, 98, 135,
            112, 78, 118, 64, 77, 227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88, 75, 85,
            54, 53, 89, 59, 37, 35, 38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29, 22, 24, 13,
            14, 11, 11, 18, 12, 12, 30, 52, 52, 44, 28, 28, 20, 56, 40, 31, 50, 40, 46, 42,
            29, 19, 36, 25, 22, 17, 19, 26, 30, 20, 15, 21, 11, 8, 8, 19, 5, 8, 8, 11,
            11, 8, 3, 9, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6
        )

        /** Ayat of the Quran before each surah. */
        @JvmField
        val surahOffsets = intArrayOf(
            0, 7, 293, 493, 669, 789, 954, 1160, 1235, 1364, 1473, 1596, 1707, 1750, 1802, 1901, 2029, 2140, 2250, 2348,
            2483, 2595, 2673, 2791, 2855, 2932, 3159, 3252, 3340, 3409, 3469, 3503, 3533, 3606, 3660, 3705, 3788, 3970, 4058, 4133,
            4218, 4272, 4325, 4414, 4473, 4510, 4545, 4583, 4612, 4630, 4675, 4735, 4784, 4846, 4901, 4979, 5075, 5104, 5126, 5150,
            5163, 5177, 5188, 5199, 5217, 5229, 5241, 5271, 5323, 5375, 5419, 5447, 5475, 5495, 5551, 5591, 5622, 5672, 5712, 5758,
            5800, 5829, 5848, 5884, 5909, 5931, 5948, 5967, 5993, 6023, 6043, 6058, 6079, 6090, 6098, 6106, 6125, 6130, 6138, 6146,
            6157, 6168, 6176, 6179, 6188, 6193, 6197, 6204, 6207, 6213, 6216, 6221, 6225, 6230
        )

        /** 1 for a surah revealed in Makkah, 0 for one revealed in Madinah. */
        @JvmField
        val nazoolTypes = intArrayOf(
            1, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1,
            1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1
        )

        /**
         * One drawable per surah, every entry the same resource, sized 114 so it indexes like the
         * name arrays. In the arrays above, surahOffsets[i] + ayahCounts[i] gives surahOffsets[i +
         * 1]: 0 + 7 = 7, 7 + 286 = 293 and 293 + 200 = 493. The last pair gives 6230 + 6 = 6236,
         * the number of ayat in the whole Quran. nazoolTypes[0] is 1, so Al-Fatihah counts as
         * Makki, and nazoolTypes[1] is 0, so Al-Baqarah counts as Madani.
         */
        @JvmField
        val surahImages = IntArray(114) { R.drawable.surah_name_image }

        /**
         * The 30 para names in transliteration, with index 0 for para 1. paraNamesUrdu,
         * paraTotalAyat, paraStartAyatIds and paraImages share this index.
         */
        @JvmField
        val paraNames = arrayOf(
            "Alif Lam Meem", "Sayaqool", "Tilkal Rusul", "Lan Tana Loo", "Wal Mohsanat", "La Yuhibbullah",
            "Wa Iza Samiu", "Wa Lau Annana", "Qalal Malao", "Wa A'lamu", "Yatazeroon", "Wa Mamin Da'abat",
            "Wa Ma Ubrioo", "Rubama", "Subhanallazi", "Qal Alam", "Aqtarabo", "Qadd Aflaha",
            "Wa Qalallazina", "A'man Khalaq", "Utlu Ma Oohi", "Wa Manyaqnut", "Wa Mali", "Faman Azlam",
            "Elahe Yuruddo", "Ha'a Meem", "Qala Fama Khatbukum", "Qadd Sami Allah", "Tabarakallazi", "Amma Yatasa'aloon"
        )

        /**
         * Urdu-script para names, in the same 30-entry order as paraNames.
         */
        @JvmField
        val paraNamesUrdu = arrayOf(
            "الم", "سیقول", "تلک الرسل", "لن تنالوا", "والمحصنت", "لا یحب اللہ",
            "واذا سمعوا", "ولو اننا", "قال الملا", "واعلموا", "یعتذرون", "وما من دابۃ",
            "وما ابرئ", "ربما", "سبحن الذی", "قال الم", "اقترب للناس", "قد افلح",
            "وقال الذین", "امن خلق", "اتل ما اوحی", "ومن یقنت", "ومالی", "فمن اظلم",
            "الیہ یرد", "حم", "قال فما خطبکم", "قد سمع اللہ", "تبرک الذی", "عم یتساءلون"
        )

        /** Ayat in each para. */
        @JvmField
        val paraTotalAyat = intArrayOf(
            148, 111, 126, 131, 124, 110, 149, 142, 159, 127, 151, 170, 154, 227, 185, 269, 190, 202, 339, 171,
            178, 169, 357, 175, 246, 195, 399, 137, 431, 564
        )

        /** The ayat id each para starts at. */
        @JvmField
        val paraStartAyatIds = intArrayOf(
            1, 149, 260, 386, 517, 641, 751, 900, 1042, 1201, 1328, 1479, 1649, 1803, 2030, 2215, 2484, 2674, 2876, 3215,
            3386, 3564, 3733, 4090, 4265, 4511, 4706, 5105, 5242, 5673
        )

        /**
         * One drawable per para, all the same resource, 30 long to match the para arrays. The two
         * arrays above chain: paraStartAyatIds[i] + paraTotalAyat[i] is the next start, as in 1 +
         * 148 = 149 and 149 + 111 = 260. The last pair gives 5673 + 564 = 6237, one past the final
         * ayat id. These are ids, not counts before, unlike surahOffsets. So para 2 starts at id
         * 149, which is Al-Baqarah ayah 149 - 7 = 142.
         */
        @JvmField
        val paraImages = IntArray(30) { R.drawable.para_name_image }

        /**
         * The 12 Hijri month names in calendar order. Month m of the year is index m - 1, so
         * Ramadan, month 9, sits at index 8.
         */
        @JvmField
        val HIJRI_MONTHS = arrayOf(
            "Muharram", "Safar", "Rabi ul Awwal", "Rabi ul Akhir", "Jumada al Ula", "Jumada al Akhirah",
            "Rajab", "Shaban", "Ramadan", "Shawwal", "Dhul Qadah", "Dhul Hijjah"
        )

        /**
         * The 99 names in Arabic with diacritics. TRANSLITERATIONS, ENGLISH_MEANINGS and
         * URDU_MEANINGS hold 99 entries each in this same order, so one index reads a full entry:
         * index 0 gives Ar-Rahman, The Most Gracious and its Urdu meaning. Entries at indexes 83
         * and 84 are multi-word phrases kept as single entries, so splitting on spaces would break
         * the alignment.
         */
        @JvmField
        val ARABIC_NAMES = arrayOf(
            "الرَّحْمَنُ", "الرَّحِيمُ", "الْمَلِكُ", "الْقُدُّوسُ", "السَّلَامُ",
            "الْمُؤْمِنُ", "الْمُهَيْمِنُ", "الْعَزِيزُ", "الْجَبَّارُ", "الْمُتَكَبِّرُ",
            "الْخَالِقُ", "الْبَارِئُ", "الْمُصَوِّرُ", "الْغَفَّارُ", "الْقَهَّارُ",
            "الْوَهَّابُ", "الرَّزَّاقُ", "الْفَتَّاحُ", "الْعَلِيمُ", "الْقَابِضُ",
            "الْبَاسِطُ", "الْخَافِضُ", "الرَّافِعُ", "الْمُعِزُّ", "الْمُذِلُّ",
            "السَّمِيعُ", "الْبَصِيرُ", "الْحَكَمُ", "الْعَدْلُ", "اللَّطِيفُ",
            "الْخَبِيرُ", "الْحَلِيمُ", "الْعَظِيمُ", "الْغَفُورُ", "الشَّكُورُ",
            "الْعَلِيُّ", "الْكَبِيرُ", "الْحَفِيظُ", "الْمُقِيتُ", "الْحَسِيبُ",
            "الْجَلِيلُ", "الْكَرِيمُ", "الرَّقِيبُ", "الْمُجِيبُ", "الْوَاسِعُ",
            "الْحَكِيمُ", "الْوَدُودُ", "الْمَجِيدُ", "الْبَاعِثُ", "الشَّهِيدُ",
            "الْحَقُّ", "الْوَكِيلُ", "الْقَوِيُّ", "الْمَتِينُ", "الْوَلِيُّ",
            "الْحَمِيدُ", "الْمُحْصِي", "الْمُبْدِئُ", "الْمُعِيدُ", "الْمُحْيِي",
            "الْمُمِيتُ", "الْحَيُّ", "الْقَيُّومُ", "الْوَاجِدُ", "الْمَاجِدُ",
            "الْوَاحِدُ", "الْأَحَدُ", "الصَّمَدُ", "الْقَادِرُ", "الْمُقْتَدِرُ",
            "الْمُقَدِّمُ", "الْمُؤَخِّرُ", "الْأَوَّلُ", "الْآخِرُ", "الظَّاهِرُ",
            "الْبَاطِنُ", "الْوَالِي", "الْمُتَعَالِي", "الْبَرُّ", "التَّوَّابُ",
            "الْمُنْتَقِمُ", "الْعَفُوُّ", "الرَّءُوفُ", "مَالِكُ الْمُلْكِ", "ذُو الْجَلَالِ وَالْإِكْرَامِ",
            "الْمُقْسِطُ", "الْجَامِعُ", "الْغَنِيُّ", "الْمُغْنِي", "الْمَانِعُ",
            "الضَّارُّ", "النَّافِعُ", "النُّورُ", "الْهَادِي", "الْبَدِيعُ",
            "الْبَاقِي", "الْوَارِثُ", "الرَّشِيدُ", "الصَّبُورُ"
        )

        /**
         * Latin transliterations, index for index with ARABIC_NAMES. Index 83 is Malik-ul-Mulk in
         * both arrays.
         */
        @JvmField
        val TRANSLITERATIONS = arrayOf(
            "Ar-Rahman", "Ar-Raheem", "Al-Malik", "Al-Quddus", "As-Salam", "Al-Mu'min",
            "Al-Muhaymin", "Al-Aziz", "Al-Jabbar", "Al-Mutakabbir", "Al-Khaliq", "Al-Bari",
            "Al-Musawwir", "Al-Ghaffar", "Al-Qahhar", "Al-Wahhab", "Ar-Razzaq", "Al-Fattah",
            "Al-Alim", "Al-Qabid", "Al-Basit", "Al-Khafid", "Ar-Rafi", "Al-Mu'izz",
            "Al-Mudhill", "As-Sami", "Al-Basir", "Al-Hakam", "Al-Adl", "Al-Latif",
            "Al-Khabir", "Al-Halim", "Al-Azim", "Al-Ghafur", "Ash-Shakur", "Al-Aliyy",
            "Al-Kabir", "Al-Hafiz", "Al-Muqit", "Al-Hasib", "Al-Jalil", "Al-Karim",
            "Ar-Raqib", "Al-Mujib", "Al-Wasi", "Al-Hakim", "Al-Wadud", "Al-Majeed",
            "Al-Ba'ith", "Ash-Shahid", "Al-Haqq", "Al-Wakil", "Al-Qawiyy", "Al-Matin",
            "Al-Waliyy", "Al-Hamid", "Al-Muhsi", "Al-Mubdi", "Al-Mu'id", "Al-Muhyi",
            "Al-Mumit", "Al-Hayy", "Al-Qayyum", "Al-Wajid", "Al-Majid", "Al-Wahid",
            "Al-Ahad", "As-Samad", "Al-Qadir", "Al-Muqtadir", "Al-Muqaddim", "Al-Mu'akhkhir",
            "Al-Awwal", "Al-Akhir", "Az-Zahir", "Al-Batin", "Al-Wali", "Al-Muta'ali",
            "Al-Barr", "At-Tawwab", "Al-Muntaqim", "Al-Afuww", "Ar-Ra'uf", "Malik-ul-Mulk",
            "Dhul-Jalali wal-Ikram", "Al-Muqsit", "Al-Jami", "Al-Ghaniyy", "Al-Mughni", "Al-Mani",
            "Ad-Darr", "An-Nafi", "An-Nur", "Al-Hadi", "Al-Badi", "Al-Baqi",
            "Al-Warith", "Ar-Rashid", "As-Sabur"
        )

        /**
         * English meanings in the same 99-slot order. Index 84, Lord of Majesty and Bounty, pairs
         * with Dhul-Jalali wal-Ikram.
         */
        @JvmField
        val ENGLISH_MEANINGS = arrayOf(
            "The Most Gracious", "The Most Merciful", "The King", "The Most Holy",
            "The Source of Peace", "The Giver of Faith", "The Guardian", "The Almighty",
            "The Compeller", "The Supreme", "The Creator", "The Maker",
            "The Fashioner", "The Ever-Forgiving", "The Subduer", "The Bestower",
            "The Provider", "The Opener", "The All-Knowing", "The Withholder",
            "The Extender", "The Abaser", "The Exalter", "The Bestower of Honour",
            "The Humiliator", "The All-Hearing", "The All-Seeing", "The Judge",
            "The Just", "The Subtle One", "The All-Aware", "The Forbearing",
            "The Magnificent", "The All-Forgiving", "The Appreciative", "The Most High",
            "The Most Great", "The Preserver", "The Sustainer", "The Reckoner",
            "The Majestic", "The Generous", "The Watchful", "The Responsive",
            "The All-Encompassing", "The All-Wise", "The Loving", "The Glorious",
            "The Resurrector", "The Witness", "The Truth", "The Trustee",
            "The Strong", "The Firm", "The Protecting Friend", "The Praiseworthy",
            "The Counter", "The Originator", "The Restorer", "The Giver of Life",
            "The Taker of Life", "The Ever-Living", "The Self-Subsisting", "The Finder",
            "The Noble", "The One", "The Unique", "The Eternal",
            "The Able", "The Powerful", "The Expediter", "The Delayer",
            "The First", "The Last", "The Manifest", "The Hidden",
            "The Governor", "The Most Exalted", "The Source of Goodness", "The Accepter of Repentance",
            "The Avenger", "The Pardoner", "The Most Kind", "Owner of Sovereignty",
            "Lord of Majesty and Bounty", "The Equitable", "The Gatherer", "The Self-Sufficient",
            "The Enricher", "The Preventer", "The Distresser", "The Benefactor",
            "The Light", "The Guide", "The Incomparable Originator", "The Everlasting",
            "The Inheritor", "The Guide to the Right Path", "The Patient"
        )

        /**
         * Urdu meanings, with the same order and length as the other three name arrays. Reading
         * past index 98 in any of them throws ArrayIndexOutOfBoundsException.
         */
        @JvmField
        val URDU_MEANINGS = arrayOf(
            "بہت مہربان", "نہایت رحم کرنے والا", "بادشاہ", "نہایت پاک",
            "سلامتی دینے والا", "امن دینے والا", "نگہبان", "غالب",
            "زبردست", "بڑائی والا", "پیدا کرنے والا", "ٹھیک ٹھیک بنانے والا",
            "صورت بنانے والا", "بہت بخشنے والا", "سب پر غالب", "بہت عطا کرنے والا",
            "رزق دینے والا", "کھولنے والا", "سب کچھ جاننے والا", "تنگی کرنے والا",
            "کشادگی کرنے والا", "پست کرنے والا", "بلند کرنے والا", "عزت دینے والا",
            "ذلت دینے والا", "سب کچھ سننے والا", "سب کچھ دیکھنے والا", "فیصلہ کرنے والا",
            "سراپا عدل", "باریک بین", "باخبر", "بردبار",
            "عظمت والا", "بخشنے والا", "قدر دان", "بلند مرتبہ",
            "سب سے بڑا", "حفاظت کرنے والا", "روزی پہنچانے والا", "حساب لینے والا",
            "جلالت والا", "کرم کرنے والا", "نگرانی کرنے والا", "دعا قبول کرنے والا",
            "وسعت والا", "حکمت والا", "محبت کرنے والا", "بزرگی والا",
            "دوبارہ اٹھانے والا", "گواہ", "برحق", "کارساز",
            "قوت والا", "مضبوط", "مددگار دوست", "تعریف کے لائق",
            "گننے والا", "پہلی بار پیدا کرنے والا", "دوبارہ پیدا کرنے والا", "زندگی دینے والا",
            "موت دینے والا", "ہمیشہ زندہ", "سب کو قائم رکھنے والا", "پانے والا",
            "بزرگ", "ایک", "یکتا", "بے نیاز",
            "قدرت والا", "پوری قدرت رکھنے والا", "آگے کرنے والا", "پیچھے کرنے والا",
            "سب سے پہلا", "سب سے آخر", "ظاہر", "پوشیدہ",
            "مالک و کارساز", "بلند و برتر", "احسان کرنے والا", "توبہ قبول کرنے والا",
            "بدلہ لینے والا", "معاف کرنے والا", "نہایت شفیق", "بادشاہی کا مالک",
            "جلال اور اکرام والا", "انصاف کرنے والا", "جمع کرنے والا", "بے پروا",
            "غنی کرنے والا", "روکنے والا", "نقصان پہنچانے والا", "نفع پہنچانے والا",
            "نور", "ہدایت دینے والا", "بے مثال پیدا کرنے والا", "ہمیشہ باقی رہنے والا",
            "سب کا وارث", "سیدھی راہ دکھانے والا", "بڑا صبر کرنے والا"
        )

        /**
         * The Shahadat split over four constants in reading order, first to fourth, so each can be
         * drawn as its own line. Joined in this order, they give the full text.
         */
        const val shahadatFirstLine = "أَشْهَدُ أَنْ لَا إِلَٰهَ إِلَّا ٱللَّٰهُ"
        /**
         * Completes the first testimony begun on the line above.
         */
        const val shahadatSecondLine = "وَحْدَهُ لَا شَرِيكَ لَهُ"
        /**
         * Opens the second testimony, which shahadatFourthLine finishes.
         */
        const val shahadatThirdLine = "وَأَشْهَدُ أَنَّ مُحَمَّدًا"
        const val shahadatFourthLine = "عَبْدُهُ وَرَسُولُهُ"
    }
}
