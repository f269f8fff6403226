// Stand-in for Realm's RealmSchema: only the type a migration uses; migrations never run here.
package io.realm;

public abstract class RealmSchema {

    public abstract RealmObjectSchema get(String className);

    public abstract RealmObjectSchema create(String className);
}
