// Stand-in for Realm's DynamicRealm: only the type a migration is given; migrations never run here.
package io.realm;

public abstract class DynamicRealm {

    public abstract RealmSchema getSchema();
}
