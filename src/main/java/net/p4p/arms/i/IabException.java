/*
 * Wraps an IabResult in a checked exception whose message is that result's message; the int
 * constructor builds the result first, so its message gains the response description.
 */
package net.p4p.arms.i;

/**
 * A failed billing call, carrying its result.
 */
public class IabException extends Exception {
    private final IabResult result;

    public IabException(IabResult result) {
        super(result.getMessage());
        this.result = result;
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabResult getResult() {
        return result;
    }
}
