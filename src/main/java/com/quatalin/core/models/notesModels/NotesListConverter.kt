/*
 * Parses comma-separated entries of six colon-separated fields into Notes; the index constants
 * give each field's position.
 */
package com.quatalin.core.models.notesModels

private const val EXPECTED_NOTES_VALUES_SIZE = 6

private const val NOTES_ID_INDEX = 0

private const val NOTES_INDEX = 1

private const val SURAT_ID_INDEX = 2

private const val AYAT_NUMBER_INDEX = 3

private const val AYAT_ID_INDEX = 4

private const val CATEGORY_ID_INDEX = 5

class NotesListConverter{
        fun fromString(value: String?): List<Notes>? {
            // Null gives null; an empty string yields an empty list, since its lone entry has one
            // field.
            if (value == null) return null


            val keyValuePairs = value.split(",")
            val objects = mutableListOf<Notes>()

            for (pair in keyValuePairs) {
                                val valuePairs = pair.split(":")
                // Entries without exactly six fields are skipped, so note text containing ':'
                // drops its entry.
                if (valuePairs.size == EXPECTED_NOTES_VALUES_SIZE) {
                    // A non-numeric field makes toInt throw, ending the whole parse.
                    val notesId = valuePairs[NOTES_ID_INDEX].toInt()
                    val notes = valuePairs[NOTES_INDEX]
                    val suratId = valuePairs[SURAT_ID_INDEX].toInt()
                    val ayatNumber = valuePairs[AYAT_NUMBER_INDEX].toInt()
                    val ayatId = valuePairs[AYAT_ID_INDEX].toInt()
                    val categoryId = valuePairs[CATEGORY_ID_INDEX].toInt()

                    objects.add(Notes(notesId,notes,suratId,ayatNumber,ayatId,categoryId))                }
            }

            return objects
        }
    }
