// Stands in for the hosted realtime database: the error a listener is cancelled with (never, here).
package com.google.firebase.database;

public class DatabaseError {
}
