/* Stand-in for Realm 4.3: a list of linked objects held by a model field. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.Flowable;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    /** The list as it is now; the store has no change notifications. */
    public Flowable<RealmList<E>> asFlowable() {
        return Flowable.just(this);
    }
}
