package common

/** Marks a row type of the Quran search and topic lists. */
interface ListItem
