/*
 * Binds a list of NoteModel to two-line rows and reports the tapped note to a NoteItemListener.
 */
package com.evdera.wifiscane.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdera.wifiscane.room.NoteModel

/**
 * Told which note was tapped.
 */
interface NoteItemListener {
    fun onItemClick(noteModel: NoteModel)
}

/**
 * Notes rows: the note's text and its date.
 */
class NoteAdapter(
    private val notes: ArrayList<NoteModel>,
    private val listener: NoteItemListener
) : RecyclerView.Adapter<NoteAdapter.Holder>() {

    /**
     * text1 and text2 are the two TextViews of the platform layout inflated in onCreateViewHolder.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
        val date: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val note = notes[position]
        holder.text.text = note.title
        holder.date.text = note.timeInfo
        // The listener is set again on every bind, so a recycled row always reports the note it
        // now shows.
        holder.itemView.setOnClickListener { listener.onItemClick(note) }
    }

    /**
     * The adapter reads the caller's list directly, so after changing that list the caller must
     * notify the adapter.
     */
    override fun getItemCount() = notes.size
}
