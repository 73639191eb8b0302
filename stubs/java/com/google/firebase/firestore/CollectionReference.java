// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

/** A query over every document of one collection. */
public class CollectionReference extends Query {
    CollectionReference(String collectionPath) {
        super(collectionPath, null, null, null);
    }
}
