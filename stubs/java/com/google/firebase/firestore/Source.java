// Stand-in for com.google.firebase.firestore.Source (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

/** Where a get reads from; the in-memory stand-in reads the same documents for every source. */
public enum Source {
    /**
     * Only SERVER exists here. Firestore also has DEFAULT and CACHE.
     */
    SERVER
}
