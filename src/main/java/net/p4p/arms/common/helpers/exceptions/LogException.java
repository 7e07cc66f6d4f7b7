package net.p4p.arms.common.helpers.exceptions;

/**
 * A message reported as a non-fatal error.
 */
public class LogException extends Exception {
    public LogException(String message) {
        super(message);
    }
}
