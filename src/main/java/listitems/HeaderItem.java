package listitems;

/** Marks the header rows that a sticky-header list puts between its data rows. */
public interface HeaderItem {
}
