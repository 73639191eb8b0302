// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

/** Error type of snapshot listeners; the in-memory stand-in never raises one. */
public class FirebaseFirestoreException extends Exception {
}
