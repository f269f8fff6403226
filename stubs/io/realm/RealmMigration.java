// Stand-in for Realm's RealmMigration (the in-memory stand-in has no stored schema to migrate).
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
