/*
 * Shows a filterable drop-down of suggestions. The owner replaces the list through updateList, and
 * the filter returns that list whatever the typed constraint is. Publishing a result redraws the
 * rows, so the drop-down shows whatever list was set most recently.
 */
package net.synevio.components.screens.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import net.synevio.components.R
import net.synevio.components.network.model.snacks.Suggestion

/**
 * The drop-down of the search field. The suggestions come from the server for the typed term, so
 * the filter keeps every one of them.
 */
class SearchAutoCompleteAdapter(
    private val context: Context,
    private var suggestions: List<Suggestion>
) : BaseAdapter(), Filterable {

    /**
     * Only swaps the reference and does not notify. The new list appears when the next filter pass
     * reaches publishResults.
     */
    fun updateList(list: List<Suggestion>) {
        suggestions = list
    }

    override fun getCount(): Int = suggestions.size

    override fun getItem(position: Int): Suggestion = suggestions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when it is a TextView and otherwise inflates the item layout. That
        // layout's root must be a TextView, or the cast throws ClassCastException.
        val view = convertView as? TextView
            ?: LayoutInflater.from(context).inflate(R.layout.item_search_auto_complete, parent, false) as TextView
        view.text = getItem(position).term
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply {
                // Reads suggestions as they stand when filtering runs, and ignores the constraint.
                values = suggestions
                count = suggestions.size
            }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The results are not read here, because getCount and getItem use suggestions
            // directly.
            notifyDataSetChanged()
        }

        // The field shows the term of a picked suggestion.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? Suggestion)?.term.orEmpty()
    }
}
