// AppLovin's bundled IAB Open Measurement SDK (AdSessionContext: partner, web view, injected verification scripts keyed by random UUID): the first constructor cut from the merged class; the app keeps the layout_messages_insta binding.

package app.binding;

// ---- line 4 of src/main/java/app/binding/ChatDataHolder.java ----
import android.webkit.WebView;
// ---- line 9 of src/main/java/app/binding/ChatDataHolder.java ----
import java.util.ArrayList;
// ---- line 10 of src/main/java/app/binding/ChatDataHolder.java ----
import java.util.HashMap;
// ---- line 11 of src/main/java/app/binding/ChatDataHolder.java ----
import java.util.List;
// ---- line 12 of src/main/java/app/binding/ChatDataHolder.java ----
import java.util.Map;
// ---- line 13 of src/main/java/app/binding/ChatDataHolder.java ----
import java.util.UUID;
// ---- line 15 of src/main/java/app/binding/ChatDataHolder.java ----
import ads.AdItem;
// ---- line 16 of src/main/java/app/binding/ChatDataHolder.java ----
import ads.AdSource;

// ---- lines 32-57 of src/main/java/app/binding/ChatDataHolder.java ----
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
