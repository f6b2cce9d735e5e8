// Stand-in for androidx.paging 3's load states (not served).
package androidx.paging

sealed class LoadState(val endOfPaginationReached: Boolean) {
    object Loading : LoadState(false)
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun toString() = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }
    class Error(val error: Throwable) : LoadState(false)
}

/**
 * The library's CombinedLoadStates also carries prepend, source and mediator states, while this
 * stub keeps only refresh and append.
 */
class CombinedLoadStates(val refresh: LoadState, val append: LoadState)
