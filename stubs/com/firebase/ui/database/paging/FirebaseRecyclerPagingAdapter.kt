// Stand-in for FirebaseUI's FirebaseRecyclerPagingAdapter (not served): while listening it loads
// the query's children a page at a time, the next page when a row near the end is bound, and
// reports its load states on loadStateFlow.
package com.firebase.ui.database.paging

import android.os.Handler
import android.os.Looper
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * This stub never reads options.owner, so startListening and stopListening must be called by hand,
 * while FirebaseUI calls them on the owner's start and stop.
 */
abstract class FirebaseRecyclerPagingAdapter<T, VH : RecyclerView.ViewHolder>(
    private val options: DatabasePagingOptions<T>
) : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<Pair<String, T>>()
    private val handler = Handler(Looper.getMainLooper())
    private val states = MutableStateFlow(CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false)))
    private var listening = false
    private var loading = false

    val loadStateFlow: StateFlow<CombinedLoadStates> get() = states

    fun startListening() {
        if (listening) return
        listening = true
        if (items.isEmpty()) load(true)
    }

    fun stopListening() {
        listening = false
    }

    private fun load(refresh: Boolean) {
        if (loading || !listening || states.value.append.endOfPaginationReached) return
        loading = true
        states.value = if (refresh) CombinedLoadStates(LoadState.Loading, states.value.append)
        else CombinedLoadStates(states.value.refresh, LoadState.Loading)
        handler.post {
            val page = options.query.page(items.lastOrNull()?.first, options.config.pageSize)
            val start = items.size
            page.forEach { (key, value) -> items.add(key to options.modelClass.cast(value)!!) }
            notifyItemRangeInserted(start, page.size)
            loading = false
            val done = LoadState.NotLoading(page.size < options.config.pageSize)
            states.value = if (refresh) CombinedLoadStates(LoadState.NotLoading(false), done)
            else CombinedLoadStates(states.value.refresh, done)
        }
    }

    protected fun getItem(position: Int): T {
        if (position >= items.size - options.config.prefetchDistance) load(false)
        return items[position].second
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, getItem(position))

    protected abstract fun onBindViewHolder(holder: VH, position: Int, model: T)
}
