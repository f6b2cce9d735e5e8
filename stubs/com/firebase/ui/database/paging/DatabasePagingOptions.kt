// Stand-in for FirebaseUI's DatabasePagingOptions (not served): the query, page size and model
// class of a paging adapter.
package com.firebase.ui.database.paging

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingConfig
import com.google.firebase.database.Query

class DatabasePagingOptions<T> private constructor(
    val query: Query,
    val config: PagingConfig,
    val modelClass: Class<T>,
    val owner: LifecycleOwner?
) {
    class Builder<T> {
        private var owner: LifecycleOwner? = null
        private lateinit var query: Query
        private lateinit var config: PagingConfig
        private lateinit var modelClass: Class<T>

        /**
         * The owner is only stored. FirebaseUI's adapter starts and stops listening with the
         * owner's lifecycle.
         */
        fun setLifecycleOwner(owner: LifecycleOwner) = apply { this.owner = owner }

        fun setQuery(query: Query, config: PagingConfig, modelClass: Class<T>) = apply {
            this.query = query
            this.config = config
            this.modelClass = modelClass
        }

        fun build() = DatabasePagingOptions(query, config, modelClass, owner)
    }
}
