/*
 * Declares the writes on stored work progress: inserting a row, and deleting one work spec's rows
 * or all rows.
 */
package work.db;

public interface WorkProgressDao {
    void deleteAll();

    void deleteByWorkSpecId(String str);

    void insert(WorkProgress workProgress);
}
