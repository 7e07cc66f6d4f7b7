/* Stand-in for the consent SDK (io.vallelin.gdprutils, a consent service): a recorded consent. */
package io.vallelin.gdprutils;

public enum ConsentType {
    opt_in,
    opt_out,
    no_record
}
