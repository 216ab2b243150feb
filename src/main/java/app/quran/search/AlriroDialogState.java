/*
 * Holds the data a dialog needs as an immutable search action: a list of AlriroEnum options,
 * whether a translation is available, and the language. equals, hashCode and toString follow
 * data-class rules over all three fields, so two states with equal fields compare equal.
 */
package app.quran.search;


import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlriroDialogState implements SearchAction {
   public final List<AlriroEnum> alriroEnums;
   public final boolean isTranslationAvailable;
   public final Language language;

   public AlriroDialogState(List<? extends AlriroEnum> alriroEnums, boolean isTranslationAvailable, Language language) {
      Intrinsics.checkNotNullParameter(alriroEnums, "alriroEnums");
      Intrinsics.checkNotNullParameter(language, "language");
      // The list is stored as passed, not copied, so changing it later changes this state's
      // equality and hash.
      this.alriroEnums = (List<AlriroEnum>) alriroEnums;
      this.isTranslationAvailable = isTranslationAvailable;
      this.language = language;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlriroDialogState)) {
         return false;
      } else {
         AlriroDialogState otherState = (AlriroDialogState)other;
         if (!Intrinsics.areEqual(this.alriroEnums, otherState.alriroEnums)) {
            return false;
         } else if (this.isTranslationAvailable != otherState.isTranslationAvailable) {
            return false;
         } else {
            return this.language == otherState.language;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equivalent to (list hash * 31 + boolean hash) * 31 + language hash, the usual 31-based
      // combination in field order.
      return this.language.hashCode() + (this.alriroEnums.hashCode() * 31 + Boolean.hashCode(this.isTranslationAvailable)) * 31;
   }

   @Override
   public final String toString() {
      // The text is labelled ShowDialog rather than with the class name.
      return "ShowDialog(alriroEnums=" + this.alriroEnums + ", isTranslationAvailable=" + this.isTranslationAvailable + ", language=" + this.language + ")";
   }
}
