/*
 * Resolves the "questions" reference once, on first access, and shares it app-wide.
 */
package cloud

import com.google.firebase.database.FirebaseDatabase

/**
 * The app's place in the cloud database: the questions and their answers.
 */
object RoomCloudApplication {
    val databaseRef by lazy { FirebaseDatabase.getInstance().getReference("questions") }
}
