/* Stand-in for the consent SDK: hears whether a consent was recorded. */
package io.vallelin.gdprutils;

public interface ConsentRequestCallback {
    void onResult(boolean result);
}
