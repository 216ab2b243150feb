/*
 * Parses comma-separated entries of five colon-separated fields into NotesReference objects, using
 * the index constants as field positions.
 */
package com.quatalin.core.models.notesModels

private const val EXPECTED_REFERENCE_VALUES_SIZE = 5

private const val REFERENCE_ID_INDEX = 0

private const val SURAT_ID_INDEX = 1

private const val AYAT_NUMBER_INDEX = 2

private const val AYAT_ID_INDEX = 3

private const val NOTES_ID_INDEX = 4

class ReferenceListConverter {
        fun fromString(value: String?): List<NotesReference>? {
            // Null gives null; an empty string gives an empty list, its single entry having one
            // field.
            if (value == null) return null


            val keyValuePairs = value.split(",")
            val objects = mutableListOf<NotesReference>()

            for (pair in keyValuePairs) {
                // Split each key-value pair by ":" and extract the values
                                val valuePairs = pair.split(":")
                // Entries with any field count but five are dropped, e.g. "1:2:3:4" has four.
                if (valuePairs.size == EXPECTED_REFERENCE_VALUES_SIZE) {
                    val referenceId = valuePairs[REFERENCE_ID_INDEX].toInt()
                    val surahId = valuePairs[SURAT_ID_INDEX].toInt()
                    val ayatNumber = valuePairs[AYAT_NUMBER_INDEX].toInt()
                    val ayatId = valuePairs[AYAT_ID_INDEX].toInt()
                    // notesId parses as Long, the rest as Int; a non-numeric value throws
                    // NumberFormatException.
                    val notesId = valuePairs[NOTES_ID_INDEX].toLong()

                    objects.add(NotesReference(referenceId,surahId,ayatNumber,ayatId,notesId))
                }
            }

            return objects
        }
    }
