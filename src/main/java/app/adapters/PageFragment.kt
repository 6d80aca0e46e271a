/*
 * Shows one pager page: newInstance stores a title and a text in the fragment's arguments bundle,
 * and onCreateView inflates fragment_page and copies both strings into its two text views. Because
 * the strings live in the arguments and not in fields, a fragment the system recreates gets the
 * same text.
 */
package app.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * One page of a pager (intro steps, home banners): a title and a line of text.
 */
class PageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_page, container, false)
        // requireArguments throws if the fragment was created without the bundle that newInstance
        // sets.
        view.findViewById<TextView>(R.id.pageTitle).text = requireArguments().getString("title")
        view.findViewById<TextView>(R.id.pageText).text = requireArguments().getString("text")
        return view
    }

    companion object {
        fun newInstance(title: String, text: String): PageFragment {
            val fragment = PageFragment()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("text", text)
            }
            return fragment
        }
    }
}
