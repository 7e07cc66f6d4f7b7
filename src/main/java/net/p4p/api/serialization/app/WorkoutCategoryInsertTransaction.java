/*
 * Wraps one parsed workout category as a Realm transaction that passes it, with the transaction's
 * Realm, to WorkoutCategoryDeserializer.saveCategory.
 */
package net.p4p.api.serialization.app;

import io.realm.Realm;

import net.p4p.api.realm.models.app.WorkoutCategory;

/**
 * Stores one parsed workout category.
 */
final class WorkoutCategoryInsertTransaction implements Realm.Transaction {
    private final WorkoutCategory category;

    WorkoutCategoryInsertTransaction(WorkoutCategory category) {
        this.category = category;
    }

    @Override
    public void execute(Realm realm) {
        WorkoutCategoryDeserializer.saveCategory(category, realm);
    }
}
