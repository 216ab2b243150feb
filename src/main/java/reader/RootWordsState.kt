package reader

import com.quatalin.core.models.DalriBexModel

/** The words of the ayat whose roots (isRoot) or syntax the reader shows. */
data class RootWordsState(val words: List<DalriBexModel>, val isRoot: Boolean)
