// Firebase Messaging (EnhancedIntentService-style 'finish the intent when the task completes' lambda; no app class is ActivityIntentSender): the kind != 0 branch cut from the merged OnCompleteListener; the app keeps kind 0 (remote-config fetch -> KeyVerifier).

package app.listeners;

import android.content.Intent;
import app.intents.ActivityIntentSender;

// ---- lines 31-38 of src/main/java/app/listeners/CompleteHandler.java ----
        // A nonzero kind launches the intent whether or not the task succeeded.
        if (this.kind != 0) {
            ActivityIntentSender activityIntentSender = (ActivityIntentSender) this.value;
            Intent intent = (Intent) this.extra;
            int i = ActivityIntentSender.flags;
            activityIntentSender.launch(intent);
            return;
        }
