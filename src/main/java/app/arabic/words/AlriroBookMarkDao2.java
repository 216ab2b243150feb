package app.arabic.words;

import kotlinx.coroutines.flow.Flow;

import com.quatalin.core.models.AlriroBookMark;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AlriroBookMarkDao2 {
    public Object insert(AlriroBookMark alriroBookMark, Continuation<? super Unit> continuation);

    public Object deleteByBookAndAlriro(int bookNumber, int alriroNumber, Continuation<? super Unit> continuation);

    public Object deleteByBook(int bookNumber, Continuation<? super Unit> continuation);

    public Object deleteAll(Continuation<? super Unit> continuation);

    public Flow<java.util.List<AlriroBookMark>> observeAll();

    /**
     * Both lists feed separate IN clauses. A row matches any listed book together with any listed
     * alriro number, not only the given pairs.
     */
    public Flow<java.util.List<AlriroBookMark>> observeByBookAndAlriro(ArrayList<Integer> bookNumbers, ArrayList<Integer> alriroNumbers);
}
