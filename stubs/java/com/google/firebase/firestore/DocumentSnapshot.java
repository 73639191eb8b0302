// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** A document's id and fields; toObject maps the fields onto a model class with Gson. */
public class DocumentSnapshot {
    static final Gson GSON = new Gson();

    private final String id;
    final JsonObject fields;

    DocumentSnapshot(String id, JsonObject fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public <T> T toObject(Class<T> valueType) {
        return GSON.fromJson(fields, valueType);
    }
}
