// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage is not served by the registry here).
package com.google.firebase.storage;

/** One shared instance with a root reference. */
public class FirebaseStorage {
    private static FirebaseStorage instance;
    private final StorageReference reference = new StorageReference();

    private FirebaseStorage() {}

    /**
     * No FirebaseApp check, unlike Firebase.
     */
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return reference;
    }
}
