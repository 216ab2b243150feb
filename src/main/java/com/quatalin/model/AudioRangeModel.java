/*
 * Groups an AudioEntity with two repeat counts, repeatEachAyat and repeatAll, taken by the
 * constructor and changed through plain setters. There are no range checks, so zero or negative
 * counts are stored as given, and the code that reads the counts decides what they mean.
 */
package com.quatalin.model;

import com.quatalin.entity.AudioEntity;

public class AudioRangeModel {
    private AudioEntity audioModel;
    private int repeatEachAyat;
    private int repeatAll;

    public AudioRangeModel(AudioEntity audioModel, int repeatEachAyat, int repeatAll) {
        this.audioModel = audioModel;
        this.repeatEachAyat = repeatEachAyat;
        this.repeatAll = repeatAll;
    }

    public AudioEntity getAudioModel() {
        return audioModel;
    }

    public int getRepeatAll() {
        return repeatAll;
    }

    public int getRepeatEachAyat() {
        return repeatEachAyat;
    }

    public void setAudioModel(AudioEntity audioModel) {
        this.audioModel = audioModel;
    }

    public void setRepeatAll(int repeatAll) {
        this.repeatAll = repeatAll;
    }

    public void setRepeatEachAyat(int repeatEachAyat) {
        this.repeatEachAyat = repeatEachAyat;
    }
}
