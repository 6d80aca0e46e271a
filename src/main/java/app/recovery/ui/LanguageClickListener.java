/*
 * Handles a tap on a language row. It passes the chosen language's asset image path and name to
 * the adapter's callback, then saves the language's code, image and name in shared preferences,
 * checks the row's radio button and redraws the list.
 */
package app.recovery.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.billing.LanguageItem;
import app.billing.SignalPreference;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final LanguageAdapter.LanguageHolder holder;

    public LanguageClickListener(LanguageAdapter adapter, int position, LanguageAdapter.LanguageHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int pos = position;
        LanguageAdapter owner = adapter;
        SignalPreference preferences = owner.preferences;
        LanguageAdapter.LanguageHolder languageHolder = holder;

        // If position is out of range, the first lookup throws and the method returns before
        // anything is saved or checked.
        try {
            Function2 callback = owner.onLanguageSelected;
            List<LanguageItem> languages = owner.filteredLanguages;
            StringBuilder imagePath = (new StringBuilder()).append("file:///android_asset/");
            imagePath = imagePath.append(languages.get(pos).image);
            languages = owner.filteredLanguages;
            callback.invoke(imagePath.toString(), String.valueOf(languages.get(pos).name));
            preferences.reload();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return;
        }

        // The editor is taken from the preferences object after reload, and each of the three keys
        // is committed with its own apply call.
        SharedPreferences.Editor editor = preferences.editor;

        try {
            languageHolder.radioButton.setChecked(true);
            List<LanguageItem> languages = owner.filteredLanguages;
            editor.putString("selectedLanguage", languages.get(pos).code);
            editor.apply();
            languages = owner.filteredLanguages;
            editor.putString("selectedLanguageImage", languages.get(pos).image);
            editor.apply();
            languages = owner.filteredLanguages;
            editor.putString("selectedLanguageName", languages.get(pos).name);
            editor.apply();
            owner.notifyDataSetChanged();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
