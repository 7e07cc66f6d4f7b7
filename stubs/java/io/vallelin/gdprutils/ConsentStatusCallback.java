/* Stand-in for the consent SDK: hears the user's recorded consent. */
package io.vallelin.gdprutils;

public interface ConsentStatusCallback {
    void optedIn();

    void optedOut();

    void noRecordOfConsent();

    void error();
}
