/*
 * When the ayat list for a test arrives, starts observing the stored LiveData of answer options
 * with the activity as lifecycle owner. Each value from that LiveData goes to a QuestionsMapper
 * built from the ayat list and the chosen language.
 */
package app.quran.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quatalin.fahmulQuran.FahmulQuranTestActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionsObserver implements Observer {
    public final FahmulQuranTestActivity activity;
    public final String mode;
    public final MutableLiveData questions;

    public QuestionsObserver(MutableLiveData f_2, FahmulQuranTestActivity fahmulQuranTestActivity, String str) {
        this.questions = f_2;
        this.activity = fahmulQuranTestActivity;
        this.mode = str;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int i = FahmulQuranTestActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(list, "questions");
        this.questions.observe(this.activity, new QuestionsMapper(this.activity, list, this.mode)::invoke);
    }
}
