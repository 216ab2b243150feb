package language

/**
 * The app's language code (the form "ISOCODE" holds) of a language choice: "eu", English with Urdu
 * for Pakistan and India, is "en-rPK"; "en" and "ur" stay as they are.
 */
fun String.toLanguageCode(): String = if (this == "eu") "en-rPK" else this
