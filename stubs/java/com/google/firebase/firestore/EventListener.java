// Stand-in for com.google.firebase.firestore.EventListener (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

/** Receives a value, or an error when the value is null. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
