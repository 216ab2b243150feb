/*
 * Builds a QuranNotificationModel from PlayOptions, keeping only ayat numbers and the short names
 * of the translation and tafseer.
 */
@file:JvmName("QuranNotificationModelKt")

package com.quatalin.model

import com.quatalin.core.models.PlayOptions

fun PlayOptions.toQuranNotificationModel() = QuranNotificationModel(
  totalAyats = list?.map { it.ayatNumber },
  qariName = qariName,
  translator = translation?.shortName,
  interpreter = tafseer?.shortName,
  quranParams = quranParams
)
