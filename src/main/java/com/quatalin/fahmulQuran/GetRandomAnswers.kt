/*
 * Builds one answer model per swipe ayat and publishes the list through LiveData. In ARABIC mode
 * each answer is the ayat's English or Urdu translation, picked by language and tagged with the
 * matching answer type. In every other mode the answer is the Arabic ayat text. The TestViewModel
 * extension creates the LiveData, launches the suspend function in viewModelScope and returns the
 * LiveData at once, before it holds a value.
 */
package com.quatalin.fahmulQuran

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import com.quatalin.core.models.FahmulQuranTestModel
import com.quatalin.core.models.FahmulQuranTestObject
import app.data.AppConstants
import app.quran.ui2.TestViewModel

suspend fun getRandomAnswers (
    viewModel: TestViewModel,
    liveData: MutableLiveData<List<FahmulQuranTestModel>>,
    language: String?
) {
    val randomArabicAnswerList = mutableListOf<FahmulQuranTestModel>()
    val ayatList = viewModel.repository.getAllSwipeAyat()
    // Mode is read once, so every answer in this list uses the same branch.
    val mode = viewModel.mode

    // The output keeps the repository's order and length, and an empty ayat list publishes an
    // empty answer list.
    ayatList.forEach {
        randomArabicAnswerList.add(
            FahmulQuranTestModel(
                answer = when (mode) {
                    FahmulQuranTestObject.Mode.ARABIC -> {
                        when (language) {
                            AppConstants.LANGUAGE_ENGLISH -> it.english
                            AppConstants.LANGUAGE_URDU -> it.urdu
                            else -> ""
                        }
                    }
                    else -> it.ayat
                }, false, answerType = when (mode) {
                    FahmulQuranTestObject.Mode.ARABIC -> {
                        when (language) {
                            AppConstants.LANGUAGE_ENGLISH -> FahmulQuranTestModel.AnswerType.ENGLISH
                            AppConstants.LANGUAGE_URDU -> FahmulQuranTestModel.AnswerType.URDU
                            else -> FahmulQuranTestModel.AnswerType.ARABIC
                        }
                    }
                    else -> FahmulQuranTestModel.AnswerType.ARABIC
                }
            )
        )
    }

    // Setting value rather than posting it needs the main thread, which holds under
    // viewModelScope's default main dispatcher used by the extension below.
    liveData.value = randomArabicAnswerList
}

/**
 * Returns the live data that getRandomAnswers fills in the view model's scope.
 */
fun TestViewModel.getRandomAnswers(language: String?): MutableLiveData<List<FahmulQuranTestModel>> {
    val liveData = MutableLiveData<List<FahmulQuranTestModel>>()
    viewModelScope.launch { getRandomAnswers(this@getRandomAnswers, liveData, language) }
    return liveData
}
