package mobi.ixtevan.raylibrary.common.searchfilter.model

/**
 * A filter a list can be searched by: its title and the values to choose from (value to label).
 */
class SearchFilter(val title: String?, val options: Map<String, String>?)
