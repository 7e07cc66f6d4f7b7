/*
 * Each call builds a new security repository at the private security path.
 */
package net.p4p.arms.engine.firebase.repository;

public class SecurityRepositoryBuilder {
    public static SecurityRepository getInstance() {
        return new SecurityRepository(RespirationFirebaseModule.privateConfiguration(Object.class, "security"));
    }
}
