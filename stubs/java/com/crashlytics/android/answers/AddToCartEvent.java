/* Stand-in for Fabric Answers: an item put in the cart. */
package com.crashlytics.android.answers;

public class AddToCartEvent extends AnswersEvent<AddToCartEvent> {
}
