package adapter

import com.quatalin.core.models.DerivedWord

/**
 * One lemma header on the word detail screen, with the words found under that lemma.
 */
class DerivedWordHeader(val derived: DerivedWord, val items: List<DerivedWordItem>)
