/*
 * Shows a titled form screen whose back and submit buttons both just close it; no input is read or
 * stored here.
 */
package com.evdera.wifiscane.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evdera.wifiscane.databinding.ActivityAddQuestionBinding

class AddQuestionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddQuestionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = "Add Question Answer"

        binding.backButton.setOnClickListener {
            finish()
        }
        // Submit only calls finish(), so it behaves exactly like the back button.
        binding.submitButton.setOnClickListener {
            finish()
        }
    }

    companion object{
        private const val DEFAULT_INT = 0
    }
}
