/*
 * Inflates the media screen and builds a holder over each tab, label and layout and over the
 * pager, using plain findViewById. Unlike the inflate-built bindings in this package, it does no
 * null checks: an absent ID leaves that field null instead of throwing. The constructor is
 * private, so inflate is the only way to create the holder, and inflate handles attaching to the
 * parent itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

/**
 * Binding for fragment_media: the five deleted-media tabs (icon and label each), the pager of
 * their pages and the included native-ad container.
 */
public final class FragmentMediaBinding {
    public final LinearLayout root;
    public final AdBinding included;
    public final LinearLayout layoutImages;
    public final LinearLayout layoutVideos;
    public final LinearLayout layoutVoice;
    public final LinearLayout layoutDocuments;
    public final LinearLayout layoutAudio;
    public final ImageView imgTab;
    public final TextView imgTxt;
    public final ImageView tabVideo;
    public final TextView txtVideo;
    public final ImageView tabVoice;
    public final TextView txtVoice;
    public final ImageView tabDocuments;
    public final TextView txtDocuments;
    public final ImageView tabAudio;
    public final TextView txtAudio;
    public final ViewPager viewPager;

    /**
     * Each field comes from root.findViewById, which returns null for an absent ID; only included
     * is wrapped through AdBinding.bind before it is stored.
     */
    private FragmentMediaBinding(LinearLayout root) {
        this.root = root;
        this.included = AdBinding.bind(root.findViewById(R.id.included));
        this.layoutImages = root.findViewById(R.id.layoutImages);
        this.layoutVideos = root.findViewById(R.id.layoutVideos);
        this.layoutVoice = root.findViewById(R.id.layoutVoice);
        this.layoutDocuments = root.findViewById(R.id.layoutDocuments);
        this.layoutAudio = root.findViewById(R.id.layoutAudio);
        this.imgTab = root.findViewById(R.id.imgTab);
        this.imgTxt = root.findViewById(R.id.imgTxt);
        this.tabVideo = root.findViewById(R.id.tabVideo);
        this.txtVideo = root.findViewById(R.id.txtVideo);
        this.tabVoice = root.findViewById(R.id.tabVoice);
        this.txtVoice = root.findViewById(R.id.txtVoice);
        this.tabDocuments = root.findViewById(R.id.tabDocuments);
        this.txtDocuments = root.findViewById(R.id.txtDocuments);
        this.tabAudio = root.findViewById(R.id.tabAudio);
        this.txtAudio = root.findViewById(R.id.txtAudio);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static FragmentMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done
        // separately below, so with attachToParent true the parent must not be null, or addView
        // throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_media, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast requires a LinearLayout at the top of fragment_media, or it throws
        // ClassCastException.
        return new FragmentMediaBinding((LinearLayout) view);
    }
}
