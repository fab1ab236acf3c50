/*
 * A Toolbar that styles itself from a ToolbarConfig and lets a screen add end-side controls: a
 * search button with a hidden search bar, a filter dialog, tappable texts and one reusable right
 * image button. Only the right button exists from construction; each setup or setRightText call
 * adds fresh views, so repeating a call adds a second control. The search and filter setups wrap
 * the caller's callback, keeping the bar's visibility and the chosen filter values inside their
 * own closures before passing events on.
 */
package mobi.ixtevan.raylibrary.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter
import mobi.ixtevan.raylibrary.common.searchfilter.ui.SearchFilterCallback
import mobi.ixtevan.raylibrary.customviews.search.SearchBar
import mobi.ixtevan.raylibrary.utils.ToolbarConfig

/**
 * A screen's header: its title, back when the screen is not a tab root, and an optional right button.
 */
class RayToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    /**
     * SUB picks a white header with an app-colour title; setupHeader styles every other value as
     * MAIN.
     */
    enum class Type { MAIN, SUB }

    /**
     * Created hidden and added once in init, so setRightButton only sets its icon, click and
     * visibility.
     */
    val rightButton = AppCompatImageView(context).apply { visibility = GONE }

    init {
        addView(rightButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    /**
     * MAIN headers are in the app colour, SUB headers white; no config hides the header.
     */
    fun setupHeader(activity: Activity, config: ToolbarConfig?) {
        // A null config hides the whole toolbar and leaves its colours, title and navigation as
        // they were.
        if (config == null) {
            visibility = GONE
            return
        }
        val main = config.type != Type.SUB
        setBackgroundColor(ContextCompat.getColor(context, if (main) R.color.colorPrimary else R.color.white))
        setTitleTextColor(ContextCompat.getColor(context, if (main) R.color.white else R.color.colorPrimary))
        title = config.title
        if (config.backEnabled) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // Back taps go through the activity's onBackPressed, the same path as the system back
            // key.
            setNavigationOnClickListener { activity.onBackPressed() }
        } else {
            // Clearing the icon drops any back arrow an earlier setup left.
            navigationIcon = null
        }
    }

    /**
     * A search button at the end; tapping it swaps the title for a search bar whose clear button
     * swaps back.
     */
    fun setupSearchAsPrimaryButton(callback: SearchBar.Callback) = setupSearch(callback, true)

    /**
     * As the primary one, placed before the other end buttons.
     */
    fun setupSearchAsSecondaryButton(callback: SearchBar.Callback) = setupSearch(callback, false)

    private fun setupSearch(callback: SearchBar.Callback, primary: Boolean) {
        // The bar starts hidden, so only the search button shows until it is tapped.
        val searchBar = SearchBar(context).apply { visibility = GONE }
        val searchButton = AppCompatImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_search_api_material)
        }
        // Clearing swaps the bar back for the button before passing the clear on; typed text goes
        // straight through to the caller.
        searchBar.setCallback(object : SearchBar.Callback {
            override fun onSearchForText(text: String) = callback.onSearchForText(text)

            override fun onSearchCleared() {
                searchBar.visibility = GONE
                searchButton.visibility = VISIBLE
                callback.onSearchCleared()
            }
        })
        // Tapping only swaps the button for the bar; the caller hears nothing until text is
        // searched or cleared.
        searchButton.setOnClickListener {
            searchBar.visibility = VISIBLE
            searchButton.visibility = GONE
        }
        addView(searchBar, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val end = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END)
        // Index 0 puts a primary button first among the toolbar's children; a secondary one is
        // appended last.
        if (primary) addView(searchButton, 0, end) else addView(searchButton, end)
    }

    /**
     * A filter button at the end: it opens the filters, each a choice among its values ("Any" leaves
     * it out, the last choice preselected); Search sends the chosen values, Clear drops them all.
     */
    fun setupSearchFilter(filters: Map<String, SearchFilter>, callback: SearchFilterCallback) {
        // The last confirmed choices by filter key; they outlive each dialog, so the next opening
        // preselects them.
        val chosen = HashMap<String, String>()
        val filterButton = AppCompatImageView(context).apply { setImageResource(R.drawable.ic_filter) }
        filterButton.setOnClickListener {
            val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // Rebuilt on every tap: each filter key maps to its spinner and to the option keys
            // behind its labels, with position 0 the blank Any entry. For options {a: A, b: B},
            // values are blank, a, b and labels are Any, A, B.
            val spinners = filters.mapValues { (key, filter) ->
                val values = listOf("") + filter.options.orEmpty().keys
                val labels = listOf(context.getString(R.string.any)) + filter.options.orEmpty().values
                form.addView(TextView(context).apply { text = filter.title })
                val spinner = Spinner(context).apply {
                    adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, labels)
                    // A key with no saved choice, or with one no longer offered, gives indexOf -1,
                    // which coerceAtLeast turns into 0, Any.
                    setSelection(values.indexOf(chosen[key]).coerceAtLeast(0))
                }
                form.addView(spinner)
                spinner to values
            }
            AlertDialog.Builder(context).setTitle(R.string.filter).setView(form)
                .setPositiveButton(R.string.search) { _, _ ->
                    chosen.clear()
                    for ((key, choice) in spinners) {
                        // Position 0 adds nothing, so Any leaves the key out; picking B at
                        // position 2 stores b.
                        if (choice.first.selectedItemPosition > 0) chosen[key] = choice.second[choice.first.selectedItemPosition]
                    }
                    // The callback gets a copy, so changing it does not touch the stored choices.
                    callback.onSearchForParams(HashMap(chosen))
                }
                .setNegativeButton(R.string.clear) { _, _ ->
                    chosen.clear()
                    // Choices are emptied first, so the next opening shows Any everywhere.
                    callback.onFilterCleared()
                }
                .show()
        }
        // Each call adds another filter button with its own separate choices.
        addView(filterButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    /**
     * A tappable text at the end; a primary one goes first (outermost), like the primary search button.
     */
    fun setRightText(text: String, primary: Boolean, onClick: () -> Unit) {
        val rightText = TextView(context).apply {
            this.text = text
            setOnClickListener { onClick() }
        }
        val end = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END)
        // As with search, index 0 puts a primary text first among the children and a secondary one
        // last.
        if (primary) addView(rightText, 0, end) else addView(rightText, end)
    }

    /**
     * Reuses the single right button, so a later call replaces its icon and click action instead
     * of adding a button.
     */
    fun setRightButton(iconRes: Int, onClick: () -> Unit) {
        rightButton.setImageResource(iconRes)
        rightButton.visibility = VISIBLE
        rightButton.setOnClickListener { onClick() }
    }
}
