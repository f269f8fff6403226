// Stand-in for Realm's RealmResults: a live list of the objects a query finds; each read runs the
// query again, so the list follows later writes as Realm's results do.
package io.realm;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Supplier<List<E>> query;

    RealmResults(Realm realm, Supplier<List<E>> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.get().get(location);
    }

    @Override
    public int size() {
        return query.get().size();
    }

    public boolean deleteAllFromRealm() {
        List<E> found = query.get();
        realm.delete(found);
        return !found.isEmpty();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Comparable> order = Comparator.nullsFirst(Comparator.<Comparable>naturalOrder());
        Comparator<Comparable> cmp = sortOrder == Sort.DESCENDING ? order.reversed() : order;
        return new RealmResults<>(realm, () -> {
            List<E> sorted = query.get();
            sorted.sort((a, b) -> cmp.compare((Comparable) value(a, fieldName), (Comparable) value(b, fieldName)));
            return sorted;
        });
    }

    private static Object value(Object object, String fieldName) {
        return RealmQuery.get(RealmQuery.field(object.getClass(), fieldName), object);
    }
}
