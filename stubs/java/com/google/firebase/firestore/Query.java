// Stand-in for com.google.firebase.firestore.Query (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A collection with a chain of equality filters. Results are in document-id order; a filter value
 * is compared as JSON, so numbers match by value (an Int matches 1 or 1.0 in the file).
 */
public class Query {
    private final String collectionPath;
    private final Query parent;
    private final String field;
    private final Object value;

    Query(String collectionPath, Query parent, String field, Object value) {
        this.collectionPath = collectionPath;
        this.parent = parent;
        this.field = field;
        this.value = value;
    }

    public Query whereEqualTo(String field, Object value) {
        return new Query(collectionPath, this, field, value);
    }

    /** Reads the matching documents now; the returned task is already complete. */
    public Task<QuerySnapshot> get(Source source) {
        // Complete at once, with the source ignored. Firestore's task finishes later.
        return Tasks.forResult(new QuerySnapshot(documents()));
    }

    /**
     * Posts one snapshot with every matching document to the main thread; removing the
     * registration before it runs cancels it.
     */
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable delivery = () -> listener.onEvent(new QuerySnapshot(documents()), null);
        // Only one snapshot is delivered. Firestore keeps sending snapshots as documents change,
        // so later edits to the file go unheard here.
        handler.post(delivery);
        return () -> handler.removeCallbacks(delivery);
    }

    private List<QueryDocumentSnapshot> documents() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        if (parent == null) {
            Map<String, JsonElement> byId = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : FirebaseFirestore.readCollection(collectionPath).entrySet()) {
                byId.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, JsonElement> entry : byId.entrySet()) {
                result.add(new QueryDocumentSnapshot(entry.getKey(), entry.getValue().getAsJsonObject()));
            }
            return result;
        }
        JsonElement wanted = DocumentSnapshot.GSON.toJsonTree(value);
        for (QueryDocumentSnapshot document : parent.documents()) {
            if (wanted.equals(document.fields.get(field))) {
                result.add(document);
            }
        }
        return result;
    }
}
