/*
 * Holds test and audio state for the ayat screen and the test activity. This covers the
 * repository, the selected lesson, LiveData for ayat lists and built questions, and a question
 * mode picked at random at creation. loadAudio packs the audio reference, language and ayat range
 * into parameters for the repository's audio source.
 */
package app.quran.ui2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.alarm.SwitchFunction;
import app.data.OneTimeValue;
import app.repository.SwipeAyatRepository;

import com.quatalin.core.common.enums.FahmulQuranEvents;
import com.quatalin.core.models.FahmulQuranParams;
import com.quatalin.core.models.FahmulQuranLessonModel;
import com.quatalin.core.models.FahmulQuranTestObject;
import com.quatalin.core.models.SwipeAyatModel;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class TestViewModel extends ViewModel {
    public final ArrayList<FahmulQuranLessonModel> answerLog;
    public final MediatorLiveData<List<SwipeAyatModel>> ayats;
    public final MutableLiveData<OneTimeValue<FahmulQuranEvents>> events;
    public boolean finished;
    /**
     * Fixed for the life of the view model, so every question built from it uses the same
     * direction.
     */
    public final FahmulQuranTestObject.Mode mode;
    public final MediatorLiveData<List<SwipeAyatModel>> mutableAyats;
    public final MediatorLiveData<List<FahmulQuranTestObject>> mutableQuestions;
    /**
     * Read-only alias of mutableQuestions; both names point to the same LiveData object.
     */
    public final MediatorLiveData questions;
    public final SwipeAyatRepository repository;
    /**
     * Null until a lesson is chosen. While it is null, callers skip progress updates and pass a
     * null offset.
     */
    public Integer selectedLesson;
    public int rangeStart;
    public int rangeEnd;

    public TestViewModel(SwipeAyatRepository swipeAyatRepository) {
        this.repository = swipeAyatRepository;
        this.mutableAyats = new MediatorLiveData<>();
        this.ayats = this.mutableAyats;
        this.mutableQuestions = new MediatorLiveData<>();
        this.questions = this.mutableQuestions;
        this.answerLog = new ArrayList();
        this.events = new MutableLiveData<>();
        FahmulQuranTestObject.Mode[] modes = FahmulQuranTestObject.Mode.values();
        Random.Default random = Random.Default;
        Intrinsics.checkNotNullParameter(modes, "<this>");
        Intrinsics.checkNotNullParameter(random, "random");
        if (modes.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // Each mode is picked with equal chance. The empty check above only guards against an enum
        // with no values.
        this.mode = modes[random.nextInt(modes.length)];
        // The range starts at 1 to 1 and is passed unchanged into every audio request.
        this.rangeStart = 1;
        this.rangeEnd = 1;
    }

    public final ConcatenatingMediaSource loadAudio(Integer hizb_ref, String str, List<SwipeAyatModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return this.repository.createFahmulSource(new FahmulQuranParams(hizb_ref, str, this.rangeStart, this.rangeEnd, list), new SwitchFunction(4));
    }
}
