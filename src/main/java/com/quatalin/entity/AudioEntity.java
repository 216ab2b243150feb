/*
 * Holds six identifier strings that mark the start and end of a range. The constructor sets all
 * six together, and each can then be read or replaced on its own.
 */
package com.quatalin.entity;

public class AudioEntity {
    /**
     * Package-private, so classes in com.quatalin.entity can read these fields directly.
     */
    String fromSuratId, toStartId, fromStartAyatId, fromEndAyatId, toStartAyatId, toEndAyatId;

    /**
     * All six parameters are strings, so arguments passed in the wrong order still compile and are
     * stored without any error. The order is fromSuratId, toStartId, fromStartAyatId,
     * fromEndAyatId, toStartAyatId, toEndAyatId. No value is checked or parsed, and nulls are kept
     * as given.
     */
    public AudioEntity(String fromSuratId, String toStartId, String fromStartAyatId, String fromEndAyatId, String toStartAyatId, String toEndAyatId) {
        this.fromSuratId = fromSuratId;
        this.toStartId = toStartId;
        this.fromStartAyatId = fromStartAyatId;
        this.fromEndAyatId = fromEndAyatId;
        this.toStartAyatId = toStartAyatId;
        this.toEndAyatId = toEndAyatId;
    }

    public String getFromEndAyatId() {
        return fromEndAyatId;
    }

    public String getFromStartAyatId() {
        return fromStartAyatId;
    }

    public String getFromSuratId() {
        return fromSuratId;
    }

    public String getToEndAyatId() {
        return toEndAyatId;
    }

    public String getToStartAyatId() {
        return toStartAyatId;
    }

    public String getToStartId() {
        return toStartId;
    }

    public void setFromEndAyatId(String fromEndAyatId) {
        this.fromEndAyatId = fromEndAyatId;
    }

    public void setFromStartAyatId(String fromStartAyatId) {
        this.fromStartAyatId = fromStartAyatId;
    }

    public void setFromSuratId(String fromSuratId) {
        this.fromSuratId = fromSuratId;
    }

    public void setToEndAyatId(String toEndAyatId) {
        this.toEndAyatId = toEndAyatId;
    }

    public void setToStartAyatId(String toStartAyatId) {
        this.toStartAyatId = toStartAyatId;
    }

    public void setToStartId(String toStartId) {
        this.toStartId = toStartId;
    }
}
