// Stand-in for Firebase Realtime Database's DatabaseReference (not served): a location of the
// in-memory database that can be written.
package com.google.firebase.database

class DatabaseReference internal constructor(database: FirebaseDatabase, path: String) : Query(database, path) {
    val key: String get() = path.substringAfterLast('/')

    fun child(path: String) = DatabaseReference(database, "${this.path}/${path.trim('/')}")

    /** A child with a new key that sorts after every key pushed before it. */
    fun push(): DatabaseReference = synchronized(database) { child("-%012d".format(++pushed)) }

    /** Replaces this location and everything under it; null deletes it. */
    fun setValue(value: Any?) = synchronized(database) {
        // Applies at once in memory and returns no Task, unlike the real setValue.
        database.root.subMap(path, "$path/\uffff").clear()
        if (value != null) database.root[path] = value
    }

    private companion object {
        var pushed = 0L
    }
}
