/*
 * Holds one response code and a message that is built once in the constructor; success means code
 * 0 and nothing else.
 */
package net.p4p.arms.i;

/**
 * The outcome of a billing call: the store's response code and a message.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        // A blank or null message becomes the code's description alone; any other gets it
        // appended, e.g. (-1005, "User canceled.") gives "User canceled. (response: -1005:User
        // cancelled)".
        this.message = message == null || message.trim().isEmpty()
                ? IabHelper.getResponseDesc(response)
                : message + " (response: " + IabHelper.getResponseDesc(response) + ")";
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
