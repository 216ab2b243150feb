/*
 * Serves two roles, chosen by the constructor, and reuses the same four fields for both. In the
 * database role it inserts WorkProgress rows and deletes rows by work spec id or all at once. Each
 * write runs in its own transaction, and each delete acquires a shared compiled statement and
 * releases it afterwards. In the metadata role, loadMetadata parses each named file at most once
 * and adds its entries to a shared PhoneMetadataIndexes. A ConcurrentHashMap records the names
 * already loaded.
 */
package work.db;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import indexes.MetadataContainer;
import app.phone.metadata.MetadataIndex;
import app.phone.metadata.PhoneMetadataIndexes;
import phone.metadata2.MetadataParser;
import phone.metadata2.ResourceLoader;
import resources.ResourceOpener;
import androidx.room.SharedSQLiteStatement;
import sqlite.SqlStatement;

public final class WorkProgressDaoImpl implements WorkProgressDao {
    public final Object __preparedStmtOfDeleteAll;
    public final Object __preparedStmtOfDeleteByWorkSpecId;
    public final Object __db;
    public final Object __insertionAdapterOfWorkProgress;

    // Metadata-loading use: the fields hold the opener, the parser, the target indexes and the set of loaded files.
    public WorkProgressDaoImpl(ResourceOpener resourceOpener, MetadataParser metadataParser, PhoneMetadataIndexes phoneMetadataIndexes) {
        this.__db = resourceOpener;
        this.__insertionAdapterOfWorkProgress = metadataParser;
        this.__preparedStmtOfDeleteByWorkSpecId = phoneMetadataIndexes;
        this.__preparedStmtOfDeleteAll = new ConcurrentHashMap();
    }

    /**
     * In the database role, each statement helper is built once against the database and reused
     * across calls.
     */
    public WorkProgressDaoImpl(WorkDatabase_Impl workDatabase_Impl) {
        this.__db = workDatabase_Impl;
        this.__insertionAdapterOfWorkProgress = new WorkProgressInsertAdapter(workDatabase_Impl);
        this.__preparedStmtOfDeleteByWorkSpecId = new WorkProgressDeleteByIdQuery(workDatabase_Impl);
        this.__preparedStmtOfDeleteAll = new WorkProgressDeleteAllQuery(workDatabase_Impl);
    }

    @Override // work.db.WorkProgressDao
    public final void deleteByWorkSpecId(String str) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.__db;
        workDatabase_Impl.assertNotSuspendingTransaction();
        // The compiled delete is acquired before the transaction and released in the finally block
        // after endTransaction, so it goes back to the shared statement even when execute throws.
        SharedSQLiteStatement sharedSQLiteStatement = (WorkProgressDeleteByIdQuery) this.__preparedStmtOfDeleteByWorkSpecId;
        SqlStatement acquire = sharedSQLiteStatement.acquire();
        // A null id binds SQL NULL. Because work_spec_id=NULL is never true in SQL, that call
        // deletes no rows.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        workDatabase_Impl.beginTransaction();
        try {
            acquire.execute();
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }

    @Override // work.db.WorkProgressDao
    public final void insert(WorkProgress workProgress) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.__db;
        workDatabase_Impl.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        workDatabase_Impl.beginTransaction();
        try {
            ((WorkProgressInsertAdapter) this.__insertionAdapterOfWorkProgress).insert(workProgress);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    @Override // work.db.WorkProgressDao
    public final void deleteAll() {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.__db;
        workDatabase_Impl.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = (WorkProgressDeleteAllQuery) this.__preparedStmtOfDeleteAll;
        SqlStatement acquire = sharedSQLiteStatement.acquire();
        workDatabase_Impl.beginTransaction();
        try {
            acquire.execute();
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }

    public MetadataContainer loadMetadata(String str) {
        // Checks first without the lock and then again under it. A file that is already loaded
        // costs no locking, and two threads never parse the same file twice.
        if (!((ConcurrentHashMap) this.__preparedStmtOfDeleteAll).containsKey(str)) {
            synchronized (this) {
                if (!((ConcurrentHashMap) this.__preparedStmtOfDeleteAll).containsKey(str)) {
                    Collection parseMetadata;
                    try {
                        parseMetadata = ((MetadataParser) this.__insertionAdapterOfWorkProgress).parseMetadata(((ResourceLoader) ((ResourceOpener) this.__db)).openResource(str));
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        throw new IllegalStateException("Failed to read file " + str, e);
                    }
                    Iterator it = parseMetadata.iterator();
                    while (it.hasNext()) {
                        Phonemetadata$PhoneMetadata phonemetadata$PhoneMetadata = (Phonemetadata$PhoneMetadata) it.next();
                        PhoneMetadataIndexes phoneMetadataIndexes = (PhoneMetadataIndexes) this.__preparedStmtOfDeleteByWorkSpecId;
                        MetadataIndex metadataIndex = phoneMetadataIndexes.idIndex;
                        // Entries whose id key equals "001" go to countryCodeIndex, and all others
                        // go to the id index. The file name is recorded only after every entry has
                        // been indexed.
                        if (((String) metadataIndex.keyExtractor.apply(phonemetadata$PhoneMetadata)).equals("001")) {
                            phoneMetadataIndexes.countryCodeIndex.add(phonemetadata$PhoneMetadata);
                        } else {
                            metadataIndex.add(phonemetadata$PhoneMetadata);
                        }
                    }
                    ((ConcurrentHashMap) this.__preparedStmtOfDeleteAll).put(str, str);
                }
            }
        }
        // Returns the same shared indexes object whatever str is, holding everything loaded so
        // far.
        return (PhoneMetadataIndexes) this.__preparedStmtOfDeleteByWorkSpecId;
    }
}
