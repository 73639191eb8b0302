// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage is not served by the registry here).
package com.google.firebase.storage;

/** The root of the storage bucket. */
public class StorageReference {
    /**
     * Holds no path, unlike Firebase.
     */
    StorageReference() {}
}
