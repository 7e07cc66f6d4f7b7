/* Stand-in for Realm 4.3: a query over the stored objects of one class. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Class<E> type) {
        this.type = type;
    }

    private RealmQuery<E> matching(String fieldName, Predicate<Object> test) {
        // Only a field of the class itself is found; Realm also follows links written with dots.
        Field field = Realm.field(type, fieldName);
        conditions.add(object -> test.test(Realm.value(field, object)));
        return this;
    }

    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            if (stored instanceof Double || stored instanceof Float || value instanceof Double || value instanceof Float)
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(stored, value);
    }

    /**
     * A value of another type than the field just fails to match, where Realm throws for the
     * mismatch.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return matching(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matching(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return matching(fieldName, stored -> same(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return matching(fieldName, stored -> same(stored, value));
    }

    /**
     * An empty array matches nothing here, where Realm throws.
     */
    public RealmQuery<E> in(String fieldName, Long[] values) {
        List<Long> list = Arrays.asList(values);
        return matching(fieldName, stored -> list.stream().anyMatch(v -> same(stored, v)));
    }

    private List<E> matches() {
        List<E> result = new ArrayList<>();
        for (E object : Realm.objectsOf(type)) {
            boolean all = true;
            for (Predicate<Object> condition : conditions) all &= condition.test(object);
            if (all) result.add(object);
        }
        return result;
    }

    public E findFirst() {
        List<E> result = matches();
        return result.isEmpty() ? null : result.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches());
    }

    public long count() {
        return matches().size();
    }
}
