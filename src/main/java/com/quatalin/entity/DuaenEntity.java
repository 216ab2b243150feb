/*
 * Holds six string fields for one entry; the setters fill them and the getters of the same names
 * read them back.
 */
package com.quatalin.entity;

public class DuaenEntity {
    /**
     * No constructor is declared, so only the implicit no-argument one exists and every field is
     * null until its setter runs. The setters store values without any checks.
     */
    String id, dua, english_translation, urdu_translation, reference, description;

    public String getDescription() {
        return description;
    }

    public String getDua() {
        return dua;
    }

    public String getEnglish_translation() {
        return english_translation;
    }

    public String getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }

    public String getUrdu_translation() {
        return urdu_translation;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDua(String dua) {
        this.dua = dua;
    }

    public void setEnglish_translation(String english_translation) {
        this.english_translation = english_translation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setUrdu_translation(String urdu_translation) {
        this.urdu_translation = urdu_translation;
    }
}
