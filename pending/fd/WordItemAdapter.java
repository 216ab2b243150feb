package fd;

/**
 * Declares no members, so all of its behaviour comes from the base adapter.
 */
public final class WordItemAdapter extends ze.c_2<Ce.a_2<?>> {}
