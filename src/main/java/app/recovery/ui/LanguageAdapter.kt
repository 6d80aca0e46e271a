/*
 * Shows the list of languages, each with a name, a flag and a radio button. The checked state is
 * recomputed on every bind by comparing the row's name with the stored choice, so the check moves
 * when the list is rebound after a new choice is saved. Taps go to LanguageClickListener with this
 * adapter, the position and the holder, through which filteredLanguages and onLanguageSelected can
 * be reached.
 */
package app.recovery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.LanguageItem
import app.billing.SignalPreference
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide

/**
 * The language list; the row of the saved "selectedLanguageName" is checked. A tap is handled by
 * LanguageClickListener.
 */
class LanguageAdapter(
    @JvmField val filteredLanguages: List<LanguageItem>,
    @JvmField val preferences: SignalPreference,
    @JvmField val onLanguageSelected: (String?, String) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val flag: ImageView = view.findViewById(R.id.languageFlag)
        @JvmField val name: TextView = view.findViewById(R.id.languageName)
        @JvmField val radioButton: RadioButton = view.findViewById(R.id.radioButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder =
        LanguageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = filteredLanguages.size

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = filteredLanguages[position]
        holder.name.text = item.name
        Glide.with(holder.itemView.context).load("file:///android_asset/" + item.image).into(holder.flag)
        // With nothing stored, the default "English (UK)" is compared, so that row starts checked.
        // Matching by name checks every row that carries the same name.
        holder.radioButton.isChecked =
            item.name == preferences.preferences.getString("selectedLanguageName", "English (UK)")
        // A fresh listener on each bind holds the current position, so a reused holder never keeps
        // an old one.
        holder.itemView.setOnClickListener(LanguageClickListener(this, position, holder))
    }
}
