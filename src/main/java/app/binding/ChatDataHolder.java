package app.binding;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ads.AdItem;
import ads.AdSource;

/**
 * Fields are Object so each constructor can store different types; the view-based constructor puts
 * views, not collections, in items and itemsByKey.
 */
public final class ChatDataHolder {
    public final Object root;
    public final Object itemsByKey;
    public final ViewGroup container;
    public final Object source;
    public final Object text;
    public final Object items;
    public final Object deletedText;
    public final Object timeText;

    public ChatDataHolder(androidx.appcompat.widget.k_2 root, WebView webView, String text, List list, AdSource source) {
        items = new ArrayList<>();
        itemsByKey = new HashMap<>();
        this.root = root;
        this.container = webView;
        this.text = text;
        this.source = source;

        // A null list leaves both items and itemsByKey empty.
        if (list != null) {
            ((ArrayList) items).addAll(list);

            // Each item is also registered under a random key.
            for (AdItem item : (List<AdItem>) list) {
                // Keys are fresh UUIDs, so a duplicate item gets two keys and keys differ on each
                // construction. Every element must be an AdItem.
                String generatedKey = UUID.randomUUID().toString();
                ((Map) itemsByKey).put(generatedKey, item);
            }
        }

        // Final fields must be assigned in every constructor; this one has no time or deleted
        // text.
        timeText = null;
        deletedText = null;
    }

    public ChatDataHolder(RelativeLayout root, TextView dateChange, RelativeLayout deleteRl, LinearLayout llMainChat, TextView messageTxt, RelativeLayout rlMain,
            TextView textDeleted, TextView timeTxt) {
        this.root = root;
        this.itemsByKey = dateChange;
        this.container = deleteRl;
        this.source = llMainChat;
        this.text = messageTxt;
        this.items = rlMain;
        this.deletedText = textDeleted;
        this.timeText = timeTxt;
    }
}
