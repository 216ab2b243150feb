package reader

/** One word's detail view of the reader. Nothing posts it yet; the reader declares its stream. */
class WordDetailState
