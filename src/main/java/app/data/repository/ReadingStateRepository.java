/*
 * Serves fixed reading-position defaults and parses the surah-to-juz listing from a bundled JSON
 * asset. The three position models are built once in the constructor, and every call returns the
 * same shared instances. Only the juz listing does any I/O, re-reading and re-parsing the asset on
 * each request.
 */
package app.data.repository;

import com.google.gson.Gson;
import com.quatalin.core.models.LastPlayAudioModel;
import com.quatalin.core.models.LastSeenModel;
import com.quatalin.core.models.ListOfSurahInJuz;

import app.data2.LastSeenRepository;

import app.error.FileUtils;

public final class ReadingStateRepository implements LastSeenRepository {

    public final LastPlayAudioModel lastPlayAudioDefault;

    public final LastSeenModel lastSeenDefault;

    public final LastSeenModel lastSeenEmpty;

    public final FileUtils context;

    public ReadingStateRepository(FileUtils fileStorage) {
        this.context = fileStorage;
        this.lastPlayAudioDefault = new LastPlayAudioModel(1, 1, 0, null, 1, null, true);
        // Differs from lastSeenDefault only in its first argument, which is null here and "1"
        // there. getLastSeen hands out this one and getLastRead the other.
        this.lastSeenEmpty = new LastSeenModel(null, "1", "1", 0, "", null, true);
        this.lastSeenDefault = new LastSeenModel("1", "1", "1", 0, "", null, true);
    }

    @Override
    public final LastSeenModel getLastSeen() {
        return lastSeenEmpty;
    }

    @Override
    public final LastSeenModel getLastRead() {
        return lastSeenDefault;
    }

    @Override
    public final LastPlayAudioModel getLastPlayedAudio() {
        return lastPlayAudioDefault;
    }

    @Override
    public final ListOfSurahInJuz getListOfSurahInJuz() {
        String assetOrThrow = context.readAssetText("surah_juz.json");
        // Parses the bundled surah/juz JSON asset.
        Object fromJson = new Gson().fromJson(assetOrThrow, ListOfSurahInJuz.class);
        return (ListOfSurahInJuz) fromJson;
    }
}
