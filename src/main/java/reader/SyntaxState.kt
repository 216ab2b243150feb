package reader

/** The syntax view of an ayat's words. Nothing posts it yet; the reader declares its stream. */
class SyntaxState
