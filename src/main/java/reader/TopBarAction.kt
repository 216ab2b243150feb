package reader

/** A tap on the reader's header strip. Nothing posts it yet; the reader declares its stream. */
class TopBarAction
