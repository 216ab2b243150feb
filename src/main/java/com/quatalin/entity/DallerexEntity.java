/*
 * Pairs a list of words with instruction text and a chapter number, all set in the constructor and
 * changeable later.
 */
package com.quatalin.entity;

import java.util.ArrayList;
import java.util.List;

public class DallerexEntity {

    private List<String> words;
    int chapterNumber;
    private String instructions;

    public DallerexEntity(List<String> words, String instructions, int chapterNumber) {
        // The given list is stored as is, not copied, so later changes to it show through
        // getWords.
        this.words = words;
        this.chapterNumber = chapterNumber;
        this.instructions = instructions;
    }

    public List<String> getWords() {
        return words;
    }

    /**
     * Unlike the constructor, this setter accepts only an ArrayList.
     */
    public void setWords(ArrayList<String> words) {
        this.words = words;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public int getChapterNumber() {
        return chapterNumber;
    }

    public void setChapterNumber(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }
}
