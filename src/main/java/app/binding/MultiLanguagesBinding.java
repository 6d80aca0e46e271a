/*
 * Inflates the language picker screen and wraps its views, including the included ad layout, in
 * one immutable object. inflate checks six children in order and throws, naming the first absent
 * one. The included view is not stored raw: it is passed through AdBinding.bind as soon as it is
 * found, before the language list is looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_multi_languages; create it through inflate, which fails on the first required
 * view that is absent.
 */
public final class MultiLanguagesBinding {
    public final LinearLayout root;
    public final ImageView btnBack;
    public final TextView btnDone;
    public final TextView countryName;
    public final ImageView flag;
    public final AdBinding included;
    public final RecyclerView languageList;

    public MultiLanguagesBinding(LinearLayout root, ImageView btnBack, TextView btnDone, TextView countryName, ImageView flag, AdBinding included, RecyclerView languageList) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.countryName = countryName;
        this.flag = flag;
        this.included = included;
        this.languageList = languageList;
    }

    public static MultiLanguagesBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached, with no parent, so the caller attaches the root itself.
        View inflate = layoutInflater.inflate(R.layout.activity_multi_languages, null, false);
        int i = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBack);
        if (btnBack != null) {
            i = R.id.btnDone;
            TextView btnDone = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnDone);
            if (btnDone != null) {
                i = R.id.countryName;
                TextView countryName = (TextView) ViewBindings.findChildViewById(inflate, R.id.countryName);
                if (countryName != null) {
                    i = R.id.flag;
                    ImageView flag = (ImageView) ViewBindings.findChildViewById(inflate, R.id.flag);
                    if (flag != null) {
                        i = R.id.included;
                        // Kept as a plain View because only AdBinding.bind uses it; the binding
                        // stores the AdBinding, not this view.
                        View included = ViewBindings.findChildViewById(inflate, R.id.included);
                        if (included != null) {
                            // Bound before languageList is checked; if the list is then absent,
                            // this AdBinding is discarded along with the inflated tree.
                            AdBinding adBinding = AdBinding.bind(included);
                            i = R.id.languageList;
                            RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.languageList);
                            if (languageList != null) {
                                return new MultiLanguagesBinding((LinearLayout) inflate, btnBack, btnDone, countryName, flag, adBinding, languageList);
                            }
                        }
                    }
                }
            }
        }
        // Example: with btnBack and btnDone found but countryName absent, i is R.id.countryName,
        // and the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
