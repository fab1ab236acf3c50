package mobi.ixtevan.raylibrary.common.searchfilter.ui

/**
 * Hears the filters chosen (parameter name to value) and their clearing.
 */
interface SearchFilterCallback {
    fun onSearchForParams(searchParams: Map<String, String>)

    fun onFilterCleared()
}
