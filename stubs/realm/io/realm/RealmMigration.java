package io.realm;

/** Stand-in for Realm's RealmMigration: brings a stored schema from oldVersion up to newVersion. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
