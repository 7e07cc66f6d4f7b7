/* Stand-in for Realm 4.3: the interface of the generated proxy classes. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
