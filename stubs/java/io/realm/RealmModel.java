/* Stand-in for Realm 4.3: marks a class whose objects the store keeps. */
package io.realm;

public interface RealmModel {
}
