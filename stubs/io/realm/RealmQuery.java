// Stand-in for Realm's RealmQuery: conditions on fields, read by reflection; or() separates
// groups of conditions that all have to hold.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> or() {
        if (!groups.get(groups.size() - 1).isEmpty()) groups.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        List<List<Predicate<Object>>> conditions = new ArrayList<>();
        for (List<Predicate<Object>> g : groups) conditions.add(new ArrayList<>(g));
        return new RealmResults<>(realm, () -> find(conditions));
    }

    public E findFirst() {
        List<E> found = find(groups);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<E> find(List<List<Predicate<Object>>> conditions) {
        List<E> found = new ArrayList<>();
        for (E object : realm.all(clazz)) {
            if (conditions.stream().anyMatch(g -> g.stream().allMatch(p -> p.test(object)))) found.add(object);
        }
        return found;
    }

    private RealmQuery<E> is(String fieldName, Object value) {
        Field field = field(clazz, fieldName);
        groups.get(groups.size() - 1).add(object -> {
            Object stored = get(field, object);
            if (stored instanceof Number && value instanceof Number) {
                return ((Number) stored).longValue() == ((Number) value).longValue();
            }
            return Objects.equals(stored, value);
        });
        return this;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
