// Firebase Remote Config setConfigSettingsAsync -> ConfigMetadataClient.setConfigSettings (default). Cut from the app's merged Callable: nothing of the app constructs that kind.

package app.recovery.ui;

import android.content.SharedPreferences;
import com.google.firebase.remoteconfig.internal.c_2;
import v9.AdConfig;
import v9.ConfigSettings;

// ---- lines 60-73 of src/main/java/app/recovery/ui/StartActivityCallable.java ----
            default:
                AdConfig eventType = (AdConfig) this.owner;
                ConfigSettings settings = (ConfigSettings) this.payload;
                c_2 configFetch = eventType.metadataClient;
                synchronized (configFetch.b) {
                    SharedPreferences.Editor edit = configFetch.a.edit();
                    // getClass() throws NullPointerException on a null settings before any value
                    // is put.
                    settings.getClass();
                    // The fetch timeout is always 60 seconds, and only the minimum interval comes
                    // from settings. commit() stores synchronously while the lock is still held.
                    edit.putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
                }
                return null;
