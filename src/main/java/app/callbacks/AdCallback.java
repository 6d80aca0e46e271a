package app.callbacks;

import android.app.Activity;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.recovery.ui.AudioAdapter;
import com.app.recoverdeletedmesasges.activities.DownloadStatus;
import com.app.recoverdeletedmesasges.activities.ShareMediaActivity;

/**
 * What runs once an interstitial is closed (InterstitialManager.showAd's callback), chosen by kind:
 * 1 plays the audio file payload in the AudioAdapter owner, 2 saves the DownloadStatus owner's status,
 * 3 takes the ShareMediaActivity owner home; 5 and 6 finish the Activity owner. The call always
 * returns null.
 */
public final class AdCallback implements Callable<Void> {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public AdCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public AdCallback(Object owner, int kind) {
        this(kind, owner, null);
    }

    @Override
    public Void call() {
        switch (this.kind) {
            case 1:
                try {
                    ((AudioAdapter) this.owner).startPlayback((String) this.payload);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            case 2:
                ((DownloadStatus) this.owner).saveStatus();
                return null;
            case 3:
                ((ShareMediaActivity) this.owner).goToMain();
                return null;
            case 5:
            case 6:
                // InstagramActivity (5) and InstagramMessagesActivity (6) close after their back
                // press's interstitial.
                ((Activity) this.owner).finish();
                return null;
            default:
                return null;
        }
    }
}
