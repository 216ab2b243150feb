/*
 * Names of content folders, one constant per folder, whose lowercase constant name serves as the
 * text form of each folder.
 */
package com.quatalin.core.common.enums;

import java.util.Locale;

public enum FolderName {
   ARABIC,
   URDU,
   ENGLISH,
   ALRIRO,
   DR_ISRAR,
   MUFTI_SAEED,
   TAFEE_UL_QURAN,
   TAFEEM_UL_QURAN_TAFSEER,
   DUA,
   FULL_SURAT,
   FULL_PARA,
   FULL_TRANSLATION_URDU_SURAT,
   FULL_TRANSLATION_URDU_PARA,
   DR_FARHAT_HASHMI_SINGLE_AYAT,
   DR_FARHAT_HASHMI_SURAT,
   DR_FARHAT_HASHMI_PARA,
   TAQI_USMANI_LAHORE,
   TAQI_USMANI,
   ALRIRO_TARMIZI,
   TAFSEER_TAQI_USMANI,
   TAFSEER_MOUDOODI,
   ALRIRO_DAWOOD,
   NIGHAT_HASHMI_SINGLE_AYAT,
   NIGHAT_HASHMI_SURAT,
   NIGHAT_HASHMI_PARA,
   QIDA_AUDIO,
   WAQAF_AUDIO,
   GARMELOR_AUDIO,
   GARMELOR_INTRO_1_AUDIO,
   GARMELOR_INTRO_2_AUDIO,
   UNDERSTANDING_QURAN,
   TIBYAN_UL_QURAN,
   FAHAM_UL_QURAN_ARABIC,
   FAHAM_UL_QURAN_URDU,
   FAHAM_UL_QURAN_ENGLISH,
   TAHIR_UL_QADRI,
   MOUDOODI_ENGLISH;

   public final String nameLowerCase() {
      String lowerCase = this.name().toLowerCase(Locale.ROOT);
      return lowerCase;
   }
}
