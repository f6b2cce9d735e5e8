/*
 * Shows the title and description passed in through the launching Intent's "title" and
 * "description" extras, the title in a label and the description in an editable note field. The
 * toolbar back control and the add button both just close the screen, so nothing typed into the
 * note is saved or returned.
 */
package com.evdera.wifiscane.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evdera.wifiscane.databinding.ActivityTextDecodeBinding

class TextDecodeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTextDecodeBinding
    private var title = ""
    private var description = ""

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextDecodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            binding.toolbarTitle.text = "Password Decode"
            // Kotlin's toString on a null String? gives the text "null", so a missing extra is
            // displayed as that word rather than left blank.
            title = intent.getStringExtra("title").toString()
            description = intent.getStringExtra("description").toString()

            binding.noteLabelTxt.setText(title)
            binding.inputNote.setText(description)

        } catch (error: Exception) {

        }
        binding.toolbarBack.setOnClickListener {
            finish()
        }

        binding.addButton.setOnClickListener {
            finish()
        }
    }
}
