/*
 * Entry screen for the encryption feature. It sets its title and offers two routes: the encrypt
 * button opens TextEncriptedScreen to create an entry, and the list button opens
 * TextEncryptionsActivity to browse saved ones.
 */
package com.evdera.wifiscane.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evdera.wifiscane.databinding.ActivityTextEncriptBinding
import com.evdera.wifiscane.room.MessageDB

class TextEncryptedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTextEncriptBinding
    private lateinit var messageDB: MessageDB

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextEncriptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleTxt.text = "Password Encrypted"

        messageDB = MessageDB(this)

        binding.encryptButton.setOnClickListener {
            // Both buttons start the next screen on top without finishing this one, so pressing
            // Back in either of them returns here.
            val intent = Intent(this, TextEncriptedScreen::class.java)
            startActivity(intent)
        }

        binding.viewListButton.setOnClickListener {
            val intent = Intent(this, TextEncryptionsActivity::class.java)
            startActivity(intent)
        }
    }
}
