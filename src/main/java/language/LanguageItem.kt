package language

/** A choice of LanguageSelectionActivity's list: its code ("eu", "en", "ur") and the name the row shows. */
data class LanguageItem(val language: String, val name: String)
