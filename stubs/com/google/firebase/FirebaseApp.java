// Stand-in for Firebase's FirebaseApp (firebase-common is not served here): initializeApp makes the
// one default app and logs it; there is no Firebase project or server behind it.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
            Log.i("FirebaseApp", "default app initialised (stand-in, no server)");
        }
        return defaultApp;
    }
}
