package com.evdera.wifiscane.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evdera.wifiscane.room.MessageDB
import com.evdera.wifiscane.room.NoteModel

import databinding.ActivityNoteCreateBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Calendar

class NoteCreateActivity : AppCompatActivity() {
    //data binding
    private lateinit var binding: ActivityNoteCreateBinding
    /**
     * A noteId of NEW_NOTE_ID means a new note is being written; any other value makes the save
     * button update the note with that id.
     */
    private var noteId = NEW_NOTE_ID.toLong()
    private lateinit var messageDb: MessageDB

    private var noteTitle = ""
    private var noteDescription = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoteCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            messageDb = MessageDB(this)
            binding.toolbarTitle.text = "Note create"

            // If the "noteId" extra is absent this falls back to NEW_NOTE_ID, so the screen opens in
            // create mode.
            noteId = intent.getLongExtra("noteId", NEW_NOTE_ID.toLong())
            noteTitle = intent.getStringExtra("title") ?: ""
            noteDescription = intent.getStringExtra("description") ?: ""

            binding.inputTitleNote.setText(noteTitle)
            binding.inputNote.setText(noteDescription)
        } catch (e: Exception) {

        }

        //OnClick
        binding.toolbarBack.setOnClickListener {
            finish()
        }


        binding.addButton.setOnClickListener {
            // A non-zero id updates the existing note, keyed by userId = noteId.
            if (noteId != NEW_NOTE_ID.toLong()) {
                //create by use GMT
                val gmtTime = GetCurrentTime().getGMTTime()
                val note = NoteModel(
                    timeInMilis = Calendar.getInstance().timeInMillis,
                    userId = noteId,
                    title = binding.inputTitleNote.text.toString(),
                    desc = binding.inputNote.text.toString(),
                    timeInfo = gmtTime
                )


                //update data base
                CoroutineScope(Dispatchers.Default).launch {
                    // The write runs off the main thread in a scope that outlives this screen, so
                    // finish() below neither waits for it nor cancels it.
                    messageDb.messageDao().updateNote(note)
                }
                finish()
            } else {
                //create by use GMT
                val gmtTime = GetCurrentTime().getGMTTime()

                //insert new value to the data base
                val note = NoteModel(
                    timeInMilis = Calendar.getInstance().timeInMillis,
                    title = binding.inputTitleNote.text.toString(),
                    desc = binding.inputNote.text.toString(),
                    timeInfo = gmtTime
                )


                //save value to the data base
                CoroutineScope(Dispatchers.Default).launch {
                    messageDb.messageDao().insertNote(note)
                }
                finish()
            }


        }

    }

    companion object {
        const val NEW_NOTE_ID = 0
    }
}
