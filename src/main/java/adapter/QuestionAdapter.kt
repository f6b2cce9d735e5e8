/*
 * Renders QuestionModel items that FirebaseUI's paging adapter loads page by page from the
 * options' query. The library supplies each row's model, so only view creation and binding are
 * defined here.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.database.paging.DatabasePagingOptions
import com.firebase.ui.database.paging.FirebaseRecyclerPagingAdapter
import model.QuestionModel

/**
 * Question rows: each question and its answer, paged from the cloud database.
 */
class QuestionAdapter(options: DatabasePagingOptions<QuestionModel>) :
    FirebaseRecyclerPagingAdapter<QuestionModel, QuestionAdapter.Holder>(options) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = view.findViewById(android.R.id.text1)
        /**
         * simple_list_item_2 provides text1 and text2 for the two lines.
         */
        val answer: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    /**
     * Rows are recycled, so both texts are set on every bind.
     */
    override fun onBindViewHolder(holder: Holder, position: Int, model: QuestionModel) {
        holder.question.text = model.question
        holder.answer.text = model.answer
    }
}
