// Stand-in for com.google.firebase.firestore.ListenerRegistration (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

/** Handle for a snapshot listener. */
public interface ListenerRegistration {
    void remove();
}
