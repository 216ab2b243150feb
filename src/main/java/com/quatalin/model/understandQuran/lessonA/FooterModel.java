/*
 * Mutable pair of a footer text and an audio name, both strings stored and returned unchanged with
 * no checks; either may be null.
 */
package com.quatalin.model.understandQuran.lessonA;

public class FooterModel {
    public String footer;
    public String footerAudioName;

    public FooterModel(String footer, String footerAudioName) {
        this.footer = footer;
        this.footerAudioName = footerAudioName;
    }

    public String getFooter() {
        return this.footer;
    }

    public String getFooterAudioName() {
        return this.footerAudioName;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setFooterAudioName(String footerAudioName) {
        this.footerAudioName = footerAudioName;
    }
}
