// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (firebase-firestore is not served by the registry here).
package com.google.firebase.firestore;

/** Holds the settings; the in-memory stand-in has no cache or persistence for them to change. */
public final class FirebaseFirestoreSettings {
    private final long cacheSizeBytes;
    private final boolean persistenceEnabled;

    private FirebaseFirestoreSettings(Builder builder) {
        this.cacheSizeBytes = builder.cacheSizeBytes;
        this.persistenceEnabled = builder.persistenceEnabled;
    }

    public static final class Builder {
        private long cacheSizeBytes;
        /**
         * Defaults to false here. Firestore's builder has persistence on by default.
         */
        private boolean persistenceEnabled;

        public Builder setCacheSizeBytes(long value) {
            this.cacheSizeBytes = value;
            return this;
        }

        public Builder setPersistenceEnabled(boolean value) {
            this.persistenceEnabled = value;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
