/* Stand-in for the Respiration library: a subscriber that repositories hand one value only. */
package com.link184.respiration.subscribers;

public abstract class SingleSubscriberFirebase<T> extends SubscriberFirebase<T> {
}
