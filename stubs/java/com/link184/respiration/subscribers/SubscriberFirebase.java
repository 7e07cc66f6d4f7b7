/*
 * Stand-in for the Respiration library: takes a repository's notifications, values to onSuccess
 * and errors to onFailure. The app's own SubscriberFirebase does the work.
 */
package com.link184.respiration.subscribers;

public abstract class SubscriberFirebase<T> extends net.p4p.arms.engine.utils.rx.SubscriberFirebase<T> {
}
