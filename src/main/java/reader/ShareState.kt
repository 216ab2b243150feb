package reader

/** A share request of the reader. Nothing posts it yet; the reader declares its stream. */
class ShareState
