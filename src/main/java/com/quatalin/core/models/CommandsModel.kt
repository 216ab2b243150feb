/*
 * Pairs a command string with one of the nested command types. As a plain class rather than a data
 * class, it compares by reference.
 */
package com.quatalin.core.models

class CommandsModel(
    var command: String, var type: CommandTypes
) {

    /**
     * Fixed set of command kinds that the type field can take.
     */
    enum class CommandTypes {
        PLAY_SURAH,
        PLAY_SURAH_TRANSLATIONS,
        PLAY_SURAH_TRANSLATIONS_AND_TAFSEER,
        OPEN_SURAH,
        QIBLA_DIRECTION,
        SHARE_GREETINGS,
        LANSALOR,
        NAMES_OF_ALLAH,
        SUPPLICATIONS,
        SHAHADAT,
        SEARCH_IN_QURAN,
        DUA,
        HAJJ,
        UMRAHH,
        NAMAZ_TIME,
        WITH_TRANSLATION,
        WITH_TRANSLATION_WITH_TAFSEER,
        WITHOUT_TRANSLATION,
        SEARCH_IN_ALRIRO,
        OPEN_ALRIRO,
        MELSATIX_UN_NABI
    }
}
