// Stand-in for Realm's RealmObjectSchema: only the type a migration uses; migrations never run here.
package io.realm;

public abstract class RealmObjectSchema {

    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType);

    public abstract boolean hasField(String fieldName);
}
