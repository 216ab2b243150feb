/*
 * Mutable pair of surat and ayat ids, compared by value in equals.
 */
package com.quatalin.core.models;

public class BookmarksListEntity {
     int suratId;
     int ayatId;

    public BookmarksListEntity(int suratId, int ayatId) {
        this.suratId = suratId;
        this.ayatId = ayatId;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or another type fails instanceof and gives false; subclass instances
        // with the same ids count as equal.
        if (!(obj instanceof BookmarksListEntity)) {
            return false;
        } else {
            BookmarksListEntity ob = (BookmarksListEntity) obj;
            return this.suratId == ob.suratId && this.ayatId == ob.ayatId;
        }
    }

    public int getSuratId() {
        return suratId;
    }

    public void setSuratId(int suratId) {
        this.suratId = suratId;
    }

    public int getAyatId() {
        return ayatId;
    }

    public void setAyatId(int ayatId) {
        this.ayatId = ayatId;
    }
}
