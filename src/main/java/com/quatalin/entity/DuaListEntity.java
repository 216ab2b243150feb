/*
 * Holds one list item: its names in two languages, an id, sequence values, and its text and
 * references. The constructors build it from names and sequence values, as an empty item, or as a
 * copy of another item, and the setters fill in the rest.
 */
package com.quatalin.entity;

public class DuaListEntity {
    /**
     * The six text fields start as empty strings under every constructor because field
     * initializers run first, so they become null only if a setter stores null. The name, id and
     * sequence fields have no initializer.
     */
    String nameInUrdu,nameInEnglish,id,seq,arabic="",urdu="",english="",ref="",englishRef="",duaDetail="",seqForListItem;

    /**
     * The English name comes before the Urdu name, and category_seq is stored as seq.
     */
    public DuaListEntity(String nameInEnglish, String nameInUrdu, String id, String category_seq, String seqForListItem) {
        this.nameInEnglish = nameInEnglish;
        this.nameInUrdu = nameInUrdu;
        this.id = id;
        this.seq = category_seq;
        this.seqForListItem = seqForListItem;
    }

    /**
     * seqForListItem is not set here and stays null.
     */
    public DuaListEntity() {
        nameInEnglish = "";
        nameInUrdu = "";
        id = "";
        seq = "";
    }

    /**
     * Copies all eleven fields, and a null argument throws NullPointerException. The strings are
     * shared between the two objects, which is enough because strings cannot change, and a later
     * setter call on either object leaves the other alone.
     */
    public DuaListEntity(DuaListEntity duaListEntity) {
        nameInUrdu = duaListEntity.getNameInUrdu();
        nameInEnglish = duaListEntity.getNameInEnglish();
        urdu = duaListEntity.getUrdu();
        arabic = duaListEntity.getArabic();
        english = duaListEntity.getEnglish();
        ref = duaListEntity.getRef();
        englishRef = duaListEntity.getEnglishRef();
        duaDetail = duaListEntity.getDuaDetail();
        seq = duaListEntity.seq;
        id = duaListEntity.id;
        seqForListItem = duaListEntity.seqForListItem;
    }

    public String getArabic() {
        return arabic;
    }

    public String getDuaDetail() {
        return duaDetail;
    }

    public String getEnglish() {
        return english;
    }

    public String getEnglishRef() {
        return englishRef;
    }

    public String getId() {
        return id;
    }

    public String getNameInEnglish() {
        return nameInEnglish;
    }

    public String getNameInUrdu() {
        return nameInUrdu;
    }

    public String getRef() {
        return ref;
    }

    public String getSeq() {
        return seq;
    }

    public String getSeqForListItem() {
        return seqForListItem;
    }

    public String getUrdu() {
        return urdu;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public void setDuaDetail(String duaDetail) {
        this.duaDetail = duaDetail;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setEnglishRef(String englishRef) {
        this.englishRef = englishRef;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNameInEnglish(String nameInEnglish) {
        this.nameInEnglish = nameInEnglish;
    }

    public void setNameInUrdu(String nameInUrdu) {
        this.nameInUrdu = nameInUrdu;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setSeqForListItem(String seqForListItem) {
        this.seqForListItem = seqForListItem;
    }

    public void setUrdu(String urdu) {
        this.urdu = urdu;
    }
}
