/*
 * Declares an empty class with no fields and no methods.
 */
package io.vallelin.gdpr;

public class XDialogHelper {

}
