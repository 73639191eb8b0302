// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served by the registry here).
package com.google.firebase.database;

/** The root of the database. */
public class DatabaseReference {
    DatabaseReference() {}
}
