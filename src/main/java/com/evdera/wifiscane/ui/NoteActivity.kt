/*
 * Lists saved notes from the shared Room database and lets the user add new ones through a dialog.
 * A LiveData observer rebuilds the list adapter whenever the notes change. The add button appears
 * only while the input field holds non-blank text. Saving rejects an empty description, strips
 * single quotes and inserts on an IO coroutine, while the dialog's dismiss listener re-enables the
 * add button. A font picker changes the dialog's title and description typeface, and tapping a
 * listed note loads its title back into the input.
 */
package com.evdera.wifiscane.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.evdera.wifiscane.R
import com.evdera.wifiscane.databinding.ActivityNoteBinding
import com.evdera.wifiscane.room.MessageDB
import com.evdera.wifiscane.room.NoteModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteActivity : AppCompatActivity(), NoteItemListener {

    private lateinit var binding: ActivityNoteBinding
    private lateinit var noteAdapter: NoteAdapter

    /**
     * Set to the clicked note's id in onItemClick; starts at 0.
     */
    private var noteId : Long = DEFAULT_INT.toLong()
    private lateinit var messageDB: MessageDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarTitle.text = "Notes"

        messageDB = MessageDB(this@NoteActivity)
        // An empty adapter is attached first so the list already has one before the first query
        // result arrives.
        val noteList = ArrayList<NoteModel>()
        noteAdapter = NoteAdapter(noteList, this)
        binding.noteList.adapter = noteAdapter
        // Each non-empty emission builds a new adapter, while an empty emission leaves the current
        // one in place.
        messageDB.messageDao().getNotes().observe(this@NoteActivity) { notes ->
            if (notes.isNotEmpty()) {
                // The cast requires the DAO to hand back an ArrayList; any other List
                // implementation throws ClassCastException here.
                noteAdapter = NoteAdapter(notes as ArrayList<NoteModel>, this@NoteActivity)
                binding.noteList.adapter = noteAdapter
            }
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.noteInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

                // ignore surrounding whitespace
                val text = binding.noteInput.text.toString().trim()
                // For example, input of three spaces trims to empty and hides the add button,
                // while " a " shows it.
                if (text.isNotEmpty()) {
                    binding.addNote.visibility = View.VISIBLE
                } else {
                    binding.addNote.visibility = View.GONE
                }

            }

        })

        // The stored note comes from the dialog's own description field, which opens empty.
        binding.addNote.setOnClickListener {
            newNoteDialog()
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun newNoteDialog() {
        // Inflated with no parent because the AlertDialog supplies the container, so the layout's
        // root layout parameters are not applied.
        val layoutInflater = LayoutInflater.from(this)
        val alertDialogView = layoutInflater.inflate(R.layout.dialog_note_editor, null)
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setView(alertDialogView)

        val title = alertDialogView.findViewById<TextView>(R.id.title)
        val desc = alertDialogView.findViewById<TextView>(R.id.desc)
        val save = alertDialogView.findViewById<Button>(R.id.save)
        // s1 is relabelled "cancel", and s2 ("format") opens the font picker.
        val cancelButton = alertDialogView.findViewById<TextView>(R.id.s1)
        val editButton = alertDialogView.findViewById<TextView>(R.id.s2)

        title.text = "Add Note"
        desc.hint = "description"
        cancelButton.text = "cancel"
        editButton.text = "format"

        // Colors are set in code and override the layout's own background and title color.
        alertDialogView.setBackgroundColor(resources.getColor(R.color.outline))
        title.setTextColor(resources.getColor(R.color.splash_color))

        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }
        // Runs on every dismissal, whether by cancel, a successful save or tapping outside, so the
        // add button never stays disabled once the dialog is closed.
        alertDialog.setOnDismissListener { binding.addNote.isEnabled = true }
        editButton.setOnClickListener {
            showDialog(desc, title)
        }
        save.setOnClickListener {
            val inputDesc = desc.text.toString().trim()
            // The pattern gives a leading space, then day/month/year and a 12-hour time with an
            // AM/PM marker in the default locale.
            val currentDate = SimpleDateFormat(" dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date())
            // When the description is empty, the dialog stays open and the add button is disabled.
            // A successful save dismisses it and re-enables the button, as closing it any other way
            // does.
            val saved = saveNote(inputDesc, currentDate)
            if (saved) {
                alertDialog.dismiss()
                binding.addNote.isEnabled = true
            } else {
                binding.addNote.isEnabled = false
            }
        }
        alertDialog.show()
    }

    /**
     * Shows the three font names as a list, and which is the tapped index, so the array order must
     * match the when branches. A null font from ResourcesCompat.getFont leaves both views
     * unchanged.
     */
    private fun showDialog(desc: TextView, title: TextView) {
        val alertDialog = AlertDialog.Builder(this@NoteActivity)
        val items = arrayOf("Times New Roman", "Arial", "Calibri")
        alertDialog.setItems(items) { _, which ->
            when (which) {
                0 -> {
                    val typeface: Typeface? = ResourcesCompat.getFont(this@NoteActivity, R.font.times)
                    typeface?.let {
                        desc.typeface = it
                        title.typeface = it
                    }
                }
                1 -> {
                    val typeface: Typeface? = ResourcesCompat.getFont(this@NoteActivity, R.font.arial)
                    typeface?.let {
                        desc.typeface = it
                        title.typeface = it
                    }
                }
                2 -> {
                    val typeface: Typeface? = ResourcesCompat.getFont(this@NoteActivity, R.font.calibri)
                    typeface?.let {
                        desc.typeface = it
                        title.typeface = it
                    }
                }
            }
        }
        alertDialog.show()
    }

    private fun saveNote(inputDesc: String, currentDate: String): Boolean {
        // Empty input returns false without touching the database; the caller treats this as a
        // failed save.
        if (inputDesc.isEmpty()) return false
        // The insert runs on an IO coroutine that is not awaited, so true means only that the
        // input was non-empty, not that the row is already stored.
        CoroutineScope(Dispatchers.IO).launch {
            // Single quotes are removed before storing, so "it's" is saved as "its".
            messageDB.messageDao().insertNotes(NoteModel(0, inputDesc.replace("'", ""), currentDate))
        }
        return true
    }

    override fun onItemClick(noteModel: NoteModel) {
        noteId = noteModel.id.toLong()
        binding.noteInput.setText(decrypt(noteModel.title))
        // setText above already ran the watcher, which set visibility from the trimmed text; this
        // check then overrides it with the untrimmed text, so a title of two spaces ends up
        // showing the add button.
        if (binding.noteInput.text.toString().isNotEmpty()) {
            binding.addNote.visibility = View.VISIBLE
        } else {
            binding.addNote.visibility = View.GONE
        }
    }

    companion object{
        private const val DEFAULT_INT = 0
    }

}
