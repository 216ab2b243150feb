/*
 * Groups QuranModel entries under an optional English, Urdu or Hindi topic as one list item.
 */
package com.quatalin.model

import com.quatalin.core.models.QuranModel
import common.ListItem

data class QuranTopics(
  val topicEnglish: String? = null,
  val topicUrdu: String? = null,
  val topicHindi: String? = null,
  val list: List<QuranModel>
) : ListItem
