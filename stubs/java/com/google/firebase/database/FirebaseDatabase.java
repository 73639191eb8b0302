// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served by the registry here).
package com.google.firebase.database;

/** One shared instance with a root reference. */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final DatabaseReference reference = new DatabaseReference();

    private FirebaseDatabase() {}

    /**
     * This needs no initialised FirebaseApp, unlike the real getInstance.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return reference;
    }
}
