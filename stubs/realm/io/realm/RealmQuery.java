/*
 * Rows are copied when the query is made, so results do not follow later changes to the store,
 * unlike Realm's live results.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/** Stand-in for Realm's RealmQuery: filters and sorts the stored objects of one class by field value. */
public class RealmQuery<E> {
    private final List<E> rows;

    RealmQuery(Collection<E> rows) {
        this.rows = new ArrayList<>(rows);
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        rows.removeIf(row -> !Objects.equals(Realm.value(row, fieldName), value));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> order = Comparator.comparing(row -> (Comparable) Realm.value(row, fieldName), Comparator.nullsFirst(Comparator.naturalOrder()));
        rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
