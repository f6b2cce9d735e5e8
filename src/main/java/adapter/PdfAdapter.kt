/*
 * Keeps the current PDF list, which submit replaces wholesale before redrawing every row. Each row
 * is simple_list_item_1's TextView showing the file name, and a tap passes the whole list and the
 * row's position to listener.handle.
 */
package adapter

import actions.PdfItemListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdera.wifiscane.room.PdfModel

/**
 * PDF rows: each file's name; a tap goes to the listener.
 */
class PdfAdapter(private val context: Context, private val listener: PdfItemListener) : RecyclerView.Adapter<PdfAdapter.Holder>() {
    private var files: List<PdfModel> = emptyList()

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    fun submit(files: List<PdfModel>) {
        this.files = files
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = files[position].name
        // The position is read at tap time, so it follows moves; it is NO_POSITION (-1) if the row
        // was removed.
        holder.name.setOnClickListener { listener.handle(files, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = files.size
}
