/*
 * Turns a list of ayat models into test questions once the shared answer options arrive. For each
 * ayat it builds the question text, the question type, and an answer list whose first entry is the
 * correct answer, followed by every option from the observed list. The view model's randomly
 * chosen mode decides the direction, and the finished list is published to the view model's
 * questions LiveData.
 */
package app.quran.ui2;

import app.data.AppConstants;

import com.quatalin.core.models.FahmulQuranTestModel;
import com.quatalin.core.models.FahmulQuranTestObject;
import com.quatalin.core.models.SwipeAyatModel;
import com.quatalin.fahmulQuran.FahmulQuranTestActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class QuestionsMapper implements Function1 {
    public final FahmulQuranTestActivity activity;
    public final String mode;
    public final List questions;

    public QuestionsMapper(FahmulQuranTestActivity fahmulQuranTestActivity, List list, String str) {
        this.activity = fahmulQuranTestActivity;
        this.questions = list;
        this.mode = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming value is the list of extra answer options. It is appended to every
        // question, so all questions share the same option objects.
        List<FahmulQuranTestModel> list = (List) obj;
        int i = FahmulQuranTestActivity.DEFAULT_INDEX;
        FahmulQuranTestActivity fahmulQuranTestActivity = this.activity;
        TestViewModel testViewModel = fahmulQuranTestActivity.getViewModel();
        Intrinsics.checkNotNull(list);
        FahmulQuranTestObject.Mode mode = testViewModel.mode;
        String str = this.mode;
        List list2 = this.questions;
        Intrinsics.checkNotNullParameter(list2, "questions");
        Iterable<SwipeAyatModel> iterable = list2;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SwipeAyatModel swipeAyatModel : iterable) {
            ArrayList arrayList2 = new ArrayList();
            int ordinal = mode.ordinal();
            Pair pair;
            // Only ordinal 0 takes this branch; every other mode value goes to the else branch.
            if (ordinal == 0) {
                // Arabic question, answer in the chosen language
                if (Intrinsics.areEqual(str, AppConstants.LANGUAGE_ENGLISH)) {
                    arrayList2.add(new FahmulQuranTestModel(swipeAyatModel.getEnglish(), true, FahmulQuranTestModel.AnswerType.ENGLISH));
                } else if (Intrinsics.areEqual(str, AppConstants.LANGUAGE_URDU)) {
                    arrayList2.add(new FahmulQuranTestModel(swipeAyatModel.getUrdu(), true, FahmulQuranTestModel.AnswerType.URDU));
                }
                // If the language matched neither constant, no correct answer was added above, and
                // the question carries only the shared options.
                pair = new Pair(String.valueOf(swipeAyatModel.getAyat()), FahmulQuranTestObject.QuestionType.ARABIC);
            } else {
                // Question in the chosen language, Arabic answer
                String question = Intrinsics.areEqual(str, AppConstants.LANGUAGE_ENGLISH) ? String.valueOf(swipeAyatModel.getEnglish()) : Intrinsics.areEqual(str, AppConstants.LANGUAGE_URDU) ? String.valueOf(swipeAyatModel.getUrdu()) : String.valueOf(swipeAyatModel.getAyat());
                // For an unknown language the question text above is the Arabic ayat, and the type
                // chosen below falls back to ARABIC to match.
                arrayList2.add(new FahmulQuranTestModel(swipeAyatModel.getAyat(), true, FahmulQuranTestModel.AnswerType.ARABIC));
                pair = new Pair(question, Intrinsics.areEqual(str, AppConstants.LANGUAGE_ENGLISH) ? FahmulQuranTestObject.QuestionType.ENGLISH : Intrinsics.areEqual(str, AppConstants.LANGUAGE_URDU) ? FahmulQuranTestObject.QuestionType.URDU : FahmulQuranTestObject.QuestionType.ARABIC);
            }
            String questionText = (String) pair.getFirst();
            FahmulQuranTestObject.QuestionType questionType = (FahmulQuranTestObject.QuestionType) pair.getSecond();
            // The correct answer comes first, then the options. For example, three options give a
            // four-entry list with the correct answer at index 0.
            arrayList2.addAll(list);
            arrayList.add(new FahmulQuranTestObject(questionText, arrayList2, questionType, mode));
        }
        ArrayList arrayList3 = new ArrayList();
        CollectionsKt.toCollection(arrayList, arrayList3);
        TestViewModel testViewModel2 = fahmulQuranTestActivity.getViewModel();
        testViewModel2.getClass();
        // setValue must run on the main thread. This code runs inside a LiveData observer, which
        // is called there.
        testViewModel2.mutableQuestions.setValue(arrayList3);
        return Unit.INSTANCE;
    }
}
