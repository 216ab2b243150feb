package app.arabic.words;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The LiveData methods observe their results; getAllNames is a one-shot suspend read.
 */
public interface AyahNameDao {

    public LiveData<List<String>> observeAyahNames(int id);

    public LiveData<List<String>> observeNamesByQuery(String query);

    public Object getAllNames(Continuation<? super List<String>> $completion);
}
