/*
 * Observer that rebuilds the list of TextEncryptionsActivity each time its encryptions change.
 */
package com.evdera.wifiscane.ui

import adapter.EncryptionAdapter
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evdera.wifiscane.R
import com.evdera.wifiscane.room.EncryptionModel

/**
 * Shows the encryptions in the screen's list, or its empty text while there are none; a tapped row
 * opens TextDecodeActivity with its title and decrypted text.
 */
class TextEncryptionsObserver(private val activity: TextEncryptionsActivity) : Observer<List<EncryptionModel>> {
    override fun onChanged(value: List<EncryptionModel>) {
        activity.findViewById<View>(R.id.empty_text).visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter is set for each emission. Decryption happens only on tap, and a message
        // that decrypt cannot read is passed on as stored.
        activity.findViewById<RecyclerView>(R.id.list).adapter = EncryptionAdapter(value) {
            activity.startActivity(
                Intent(activity, TextDecodeActivity::class.java)
                    .putExtra("title", it.title)
                    .putExtra("description", decrypt(it.message))
            )
        }
    }
}
