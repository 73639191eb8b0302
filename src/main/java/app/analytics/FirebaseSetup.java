/*
 * Builds one shared Firebase setup when the class loads. It fetches the default Firestore, Storage
 * and Realtime Database instances and keeps only the Firestore handle. It then gives Firestore
 * on-device persistence and an unbounded local cache. Code that goes through INSTANCE.firestore
 * gets the instance with these settings already applied.
 */
package app.analytics;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseSetup {
    /**
     * Created the first time the class is used, so the default Firebase app must already be
     * initialised by then.
     */
    public static final FirebaseSetup INSTANCE = new FirebaseSetup();
    public FirebaseFirestore firestore;

    public FirebaseSetup() {
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseFirestore, "FirebaseFirestore.getInstance()");
        this.firestore = firebaseFirestore;
        FirebaseStorage storage = FirebaseStorage.getInstance();
        Intrinsics.checkNotNullExpressionValue(storage, "FirebaseStorage.getInstance()");
        // The storage reference and, further down, the database reference are fetched only for the
        // null check and the call, and are then dropped.
        Intrinsics.checkNotNullExpressionValue(storage.getReference(), "FirebaseStorage.getInstance().reference");
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseDatabase, "FirebaseDatabase.getInstance()");
        firebaseDatabase.getReference();
        // A cache size of -1 lets the Firestore cache grow without limit.
        FirebaseFirestoreSettings firestoreSettings = new FirebaseFirestoreSettings.Builder().setCacheSizeBytes(-1L)
                .setPersistenceEnabled(true).build();
        Intrinsics.checkNotNullExpressionValue(firestoreSettings, "FirebaseFirestoreSetting\u20260 MB\n            .build()");
        // Firestore takes new settings only before the instance is first used for a read or write.
        // This call therefore has to run before any such use.
        this.firestore.setFirestoreSettings(firestoreSettings);
    }
}
