package app.listeners

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.content.FileProvider
import com.app.recoverdeletedmesasges.activities.ShareMediaActivity
import java.io.File

/**
 * A tap on an app of the share list: sends the shown file to that app. A document URI (a status
 * read through the granted folder) is sent as it is, a file path through the app's FileProvider.
 */
class ShareTargetListener(private val activity: ShareMediaActivity) : (ResolveInfo) -> Unit {
    override fun invoke(resolveInfo: ResolveInfo) {
        val uri = if (activity.filePath.startsWith("content:")) Uri.parse(activity.filePath) else
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(activity.filePath))
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = if (activity.intent.getBooleanExtra("MEDIA_TYPE", false)) "video/*" else "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
        activity.startActivity(intent)
    }
}
