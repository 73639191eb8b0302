// Stand-in for com.google.firebase.firestore.QuerySnapshot (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/** The documents a query matched, each reported as newly added in order. */
public class QuerySnapshot {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentChange> getDocumentChanges(MetadataChanges metadataChanges) {
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < documents.size(); i++) {
            changes.add(new DocumentChange(documents.get(i), DocumentChange.Type.ADDED, -1, i));
        }
        return changes;
    }
}
