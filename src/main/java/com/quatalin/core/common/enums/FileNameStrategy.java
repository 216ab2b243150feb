/*
 * Constants each carry a surat number and an ayat number, fixed by the constructor and read
 * through the two getters.
 */
package com.quatalin.core.common.enums;

public enum FileNameStrategy {
   ;

   private final int surat;
   private final int ayat;

   private FileNameStrategy(int surat, int ayat) {
      this.surat = surat;
      this.ayat = ayat;
   }

   public final int getAyat() {
      return this.ayat;
   }

   public final int getSurat() {
      return this.surat;
   }
}
