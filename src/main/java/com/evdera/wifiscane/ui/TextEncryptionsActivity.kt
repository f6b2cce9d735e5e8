/*
 * Lists saved encryptions. onCreate builds MessageDB, asks its DAO for the messages and hands the
 * observable result to a TextEncryptionsObserver bound to this activity. The add button opens
 * TextEncriptedScreen to create another entry, and the back button finishes.
 */
package com.evdera.wifiscane.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import adapter.EncryptionAdapter

import com.evdera.wifiscane.databinding.ActivityTextEncryptionsBinding
import com.evdera.wifiscane.room.MessageDB

class TextEncryptionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTextEncryptionsBinding
    private lateinit var messageDB: MessageDB
    private var listAdapter: EncryptionAdapter? = null

    companion object{
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTextEncryptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleTxt.text = "Encryption List"
        messageDB = MessageDB(this)

        binding.addButton.setOnClickListener {
            val intent = Intent(this, TextEncriptedScreen::class.java)
            startActivity(intent)

        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // Made visible before any query result arrives; nothing in this method hides it again.
        binding.emptyText.visibility = View.VISIBLE

        // If building the query throws, the trace is printed and the screen stays with only the
        // empty text showing.
        try {
            // Room query: all encryptions, newest first
            val messages = messageDB.messageDao().getMessages()
            val messageDisplay = TextEncryptionsObserver(this)
            // Passing the activity as lifecycle owner means updates reach the observer only while
            // the screen is started, and the observer is removed when it is destroyed.
            messages.observe(this, messageDisplay)

        } catch (e: Exception) {
            e.printStackTrace()

        }


    }
}
