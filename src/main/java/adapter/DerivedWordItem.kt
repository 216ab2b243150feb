package adapter

import com.quatalin.core.models.AyatInfoWithArabic

/**
 * One highlighted word of a lemma's ayat on the word detail screen. onClick runs with the ayat id
 * of the tapped item.
 */
class DerivedWordItem(val info: AyatInfoWithArabic, val onClick: (Int) -> Unit)
