// Stand-in for Realm's RealmResults: a snapshot list of the objects a query found.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm, Collection<E> objects) {
        super(objects);
        this.realm = realm;
    }

    public boolean deleteAllFromRealm() {
        realm.delete(this);
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Comparable> order = Comparator.nullsFirst(Comparator.<Comparable>naturalOrder());
        Comparator<Comparable> cmp = sortOrder == Sort.DESCENDING ? order.reversed() : order;
        RealmResults<E> sorted = new RealmResults<>(realm, this);
        sorted.sort((a, b) -> cmp.compare((Comparable) value(a, fieldName), (Comparable) value(b, fieldName)));
        return sorted;
    }

    private static Object value(Object object, String fieldName) {
        return RealmQuery.get(RealmQuery.field(object.getClass(), fieldName), object);
    }
}
