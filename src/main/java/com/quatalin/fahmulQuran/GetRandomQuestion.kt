/*
 * Returns a LiveData that, once observed, loads the swipe ayat from randomList's first value
 * through its last value plus 30 and emits them, e.g. [4, 10] requests 4 to 40.
 */
package com.quatalin.fahmulQuran

import androidx.lifecycle.liveData
import app.quran.ui2.TestViewModel

fun getRandomQuestion(
    viewModel: TestViewModel,
    randomList: List<Int>
) = liveData {
    // randomList must not be empty, since first() throws NoSuchElementException otherwise.
    val first = randomList.first()
    val last = randomList.last() + 30
    val arabicQuestionList = viewModel.repository.getSwipeAyatRange(
        first, last
    )
    this.emit(arabicQuestionList)
}
