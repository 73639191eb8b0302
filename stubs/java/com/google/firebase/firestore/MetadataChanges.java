// Stand-in for com.google.firebase.firestore.MetadataChanges (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

/** Whether listeners hear metadata-only changes; the stand-in has none to report. */
public enum MetadataChanges {
    /**
     * Only EXCLUDE exists here. Firestore also has INCLUDE.
     */
    EXCLUDE
}
