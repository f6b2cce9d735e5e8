// Stand-in for Firebase Realtime Database's Query (not served): reads the children of a location
// of the in-memory database in key order.
package com.google.firebase.database

open class Query internal constructor(internal val database: FirebaseDatabase, val path: String) {
    fun keepSynced(keepSynced: Boolean) {
    }

    /** Up to [limit] children whose keys come after [afterKey], in key order. */
    internal fun page(afterKey: String?, limit: Int): List<Pair<String, Any?>> = synchronized(database) {
        // Plain string order puts "10" before "9"; Firebase orders integer keys numerically first.
        database.root.tailMap("$path/${afterKey ?: ""}", afterKey == null).entries.asSequence()
            .takeWhile { it.key.startsWith("$path/") }
            .map { it.key.removePrefix("$path/") to it.value }
            .filter { '/' !in it.first }
            .take(limit).toList()
    }
}
