// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

/** A document that a query returned. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, JsonObject fields) {
        super(id, fields);
    }
}
