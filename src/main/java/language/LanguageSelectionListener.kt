package language

/** Told by the language list of a picked row (by position) and when the list has been laid out. */
interface LanguageSelectionListener {
    fun onLanguageSelected(position: Int)
    fun onLoadFinished()
}
