/*
 * Read-only access to two LastSeenModel values (last seen and last read), the last played audio,
 * and a ListOfSurahInJuz.
 */
package app.data2;

import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenModel;
import com.quatalin.core.models.ListOfSurahInJuz;

public interface LastSeenRepository {
    LastSeenModel getLastSeen();

    LastSeenModel getLastRead();

    LastPlayAudioModel getLastPlayedAudio();

    ListOfSurahInJuz getListOfSurahInJuz();
}
