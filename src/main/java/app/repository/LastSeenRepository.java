/*
 * Returns last-seen Quran and alriro positions and the last played audio, filters a raw list
 * (possibly throwing IOException), and clears entries by string keys.
 */
package app.repository;

import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenModel;

import java.util.ArrayList;
import java.util.List;

public interface LastSeenRepository {
    LastSeenModel getLastSeenQuran();
    LastSeenModel getLastSeenAlriro();
    LastPlayAudioModel getLastPlayAudio();

    ArrayList filterLastSeen(List lastSeen) throws java.io.IOException;
    void clearLastSeen(List<String> items);
}
