/*
 * Converts a language string into a Language enum value.
 */
package app.repository;

import com.quatalin.core.common.enums.Language;

public interface LanguageMapper {
    Language getLanguage(String language);
}
