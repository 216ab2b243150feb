/*
 * Pairs one DoAndDoNotEntity with its list of DalriBexModel entries.
 */
package com.quatalin.core.models

data class DoAndDoNotData(
    val doAndDoNot: DoAndDoNotEntity,
    val arabicWords: List<DalriBexModel>
)
