// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * One shared instance; documents live in a JSON data file shaped
 * { "collection": { "docId": { field: value, ... } } }, named by the system property
 * "firestore.data" (default stubs/firestore-sample.json). The file is read each time a query is
 * evaluated, so a run can name its file before the first query; a missing file means no documents.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private FirebaseFirestoreSettings settings;

    private FirebaseFirestore() {}

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        // The settings are stored but never read, and accepted at any time. Firestore throws once
        // the instance is in use.
        this.settings = settings;
    }

    /** The documents of one collection in the data file, by id; empty when file or collection is absent. */
    static JsonObject readCollection(String collectionPath) {
        Path file = Paths.get(System.getProperty("firestore.data", "stubs/firestore-sample.json"));
        if (!Files.exists(file)) {
            return new JsonObject();
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonElement collection = JsonParser.parseReader(reader).getAsJsonObject().get(collectionPath);
            return collection == null ? new JsonObject() : collection.getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
