// Stand-in for Firebase Realtime Database (not served): a local in-memory database. What is
// written through a reference is kept in this process and answered to queries; nothing is synced.
package com.google.firebase.database

import java.util.TreeMap

class FirebaseDatabase private constructor() {
    internal val root = TreeMap<String, Any?>()

    fun getReference(path: String) = DatabaseReference(this, path.trim('/'))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}
