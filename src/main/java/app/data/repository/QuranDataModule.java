/*
 * Declares no members; it only joins DatabaseHelper's inherited code to the LocalContentDataSource
 * type.
 */
package app.data.repository;

import app.data.local.DatabaseHelper;

import app.data2.LocalContentDataSource;

public final class QuranDataModule extends DatabaseHelper implements LocalContentDataSource {
}
