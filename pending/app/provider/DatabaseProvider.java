/*
 * Hands out the database from a shared ComponentHolder. It runs Dagger's not-null check before
 * each return, so a null field fails at lookup instead of later.
 */
package app.provider;

import app.database.Database;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseProvider implements Provider {
    public final ComponentHolder holder;

    public DatabaseProvider(ComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Database get() {
        Database database = this.holder.database;
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
