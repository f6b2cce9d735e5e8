/*
 * Renders a fixed list given at construction, one simple_list_item_1 row per EncryptionModel.
 * Because items is read-only here, showing a new list takes a new adapter.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdera.wifiscane.room.EncryptionModel

/**
 * Encryption rows: the title the text was saved under; a tap hands the row to onClick.
 */
class EncryptionAdapter(
    private val items: List<EncryptionModel>,
    private val onClick: (EncryptionModel) -> Unit
) : RecyclerView.Adapter<EncryptionAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // The lambda captures item at bind time, so a tap reports the row as last bound; the
        // lambda is replaced each time the holder is recycled and rebound.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
