/*
 * A screen that takes a title and a text, stores the encrypted text with the current time as a new
 * Encryption row, and closes once the row is saved.
 */
package com.evdera.wifiscane.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evdera.wifiscane.room.EncryptionModel
import com.evdera.wifiscane.room.MessageDB
import databinding.ActivityNoteCreateBinding
import kotlinx.coroutines.launch

/**
 * Encrypts a text under a title and keeps it in the encryption table.
 */
class TextEncriptedScreen : AppCompatActivity() {
    private lateinit var binding: ActivityNoteCreateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoteCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reuses the note editor layout under its own toolbar title.
        binding.toolbarTitle.text = "Text Encryption"
        binding.toolbarBack.setOnClickListener { finish() }
        binding.addButton.setOnClickListener {
            val text = binding.inputNote.text.toString()
            // Only the text is required; an empty title is stored as it is.
            if (text.isEmpty()) {
                binding.inputNote.error = "Enter a text"
                return@setOnClickListener
            }
            // Id 0 lets the DAO's nullif assign a new key. Only the encrypted form of the text is
            // stored.
            val encryption = EncryptionModel(binding.inputTitleNote.text.toString(), encrypt(text), 0, System.currentTimeMillis())
            // finish waits for the save to complete. Leaving the screen earlier cancels the
            // coroutine along with the activity's lifecycle.
            lifecycleScope.launch {
                MessageDB(this@TextEncriptedScreen).messageDao().saveEncryption(encryption)
                finish()
            }
        }
    }
}
