// Stand-in for androidx.paging 3's PagingConfig (not served): the size of each loaded page.
package androidx.paging

/**
 * The library also takes initialLoadSize, which is three pages by default. This stub has none.
 */
class PagingConfig(val pageSize: Int, val prefetchDistance: Int = pageSize)
