/*
 * Empty class that combines DatabaseHelper with the DataStore interface and adds no members.
 */
package app.data.repository;

import contracts.DataStore;
import app.data.local.DatabaseHelper;

public final class BaseDataStore extends DatabaseHelper implements DataStore {
}
