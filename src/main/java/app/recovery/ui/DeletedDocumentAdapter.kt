/*
 * Shows a list of recovered document records as cards, each with a name, a type icon picked from
 * the file extension, a time of day, a size read from disk and a marker when the record's isRead
 * flag is set. onCreateViewHolder stores the parent's context. openFile later uses that context to
 * build a FileProvider URI and launch a viewer, so it works only after at least one row has been
 * created. Row clicks and long clicks go to listener objects that receive the record, the holder
 * and this adapter. The size comes from directorySize, which walks folders recursively, and is
 * then passed through formatSize.
 */
package app.recovery.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.billing.ParcelRecord
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.melrolio.MelroLioFragment
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class DeletedDocumentAdapter(
    @JvmField val documents: List<ParcelRecord>,
    @JvmField val listener: SelectionController,
    @JvmField val selectAllCallback: SelectAllCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var context: Context


    /**
     * The position doubles as the id, so ids follow list order rather than record identity.
     */
    override fun getItemId(i: Int): Long {

        return i.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position and keeps a separate recycled pool per row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun openFile(file: File, mimeType: String) {
        // Acts as a shared gate: while the flag is set, further calls do nothing, and this method
        // clears it again only when no activity can handle the intent.
        if (!MelroLioFragment.isPlaybackActive) {
            MelroLioFragment.isPlaybackActive = true
            val intent = Intent(Intent.ACTION_VIEW)
            // The caller maps the file's extension to this type ("*/*" when unknown).
            val type = mimeType
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".provider",
                        file), type
                )
            } else {
                intent.setDataAndType(Uri.fromFile(file), type)
            }
            // The read grant lets the receiving app open the content URI, and NEW_TASK allows the
            // start from a context that is not an activity.
            intent.flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Clearing the gate here lets the user try another file after the failure.
                MelroLioFragment.isPlaybackActive = false
                Toast.makeText(
                    context, "No Application found to open this type of file.",
                    Toast.LENGTH_LONG
                ).show()
            }

        }
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

        val viewHolder = viewHolder as DeletedDocumentViewHolder
        if (i != -1 && i < documents.size) {
            if (i != -1) {
                // Any exception is printed, and the fields after the failing step are not set for
                // this bind. Examples are a null name at the !! below or an unreadable folder in
                // directorySize.
                try {
                    if (i < documents.size) {
                        val document = documents[i]
                        val name = document.text
                        viewHolder.nameText.text = name
                        val deleted = document.isRead
                        // The delete card is visible only for records whose isRead is true.
                        if (deleted) {
                            viewHolder.deleteCard.visibility = View.VISIBLE
                        } else {
                            viewHolder.deleteCard.visibility = View.GONE
                        }
                        // Matching is case-sensitive, so "REPORT.PDF" keeps the current icon, as
                        // does any name with no listed extension; presentations share the generic
                        // icon.
                        if (name!!.endsWith(".pdf")) {
                            viewHolder.icon.setImageResource(R.drawable.ic_pdf)
                        } else if (name.endsWith(".doc") || name.endsWith(
                                ".docx"
                            )
                        ) {
                            viewHolder.icon.setImageResource(R.drawable.ic_doc)
                        } else if (name.endsWith(".xls") ||
                            name.endsWith(".xlsx")
                        ) {
                            viewHolder.icon.setImageResource(R.drawable.ic_exel_sheet)
                        } else if (name.endsWith(".ppt") ||
                            name.endsWith(".pptx")
                        ) {
                            viewHolder.icon.setImageResource(R.drawable.ic_other)
                        }
                        val date = Date(document.timestamp)
                        // "hh:mm aa" gives a 12-hour time with no date, such as "03:07 PM", in the
                        // default locale.
                        val simpleDateFormat = SimpleDateFormat("hh:mm aa")
                        viewHolder.timeText.text = simpleDateFormat.format(date)
                        // label is treated as a filesystem path; a missing path is not a directory
                        // and File.length() gives 0, so the row shows "0 KB".
                        val size = directorySize(File(document.label.toString()))

                        // Converting through Double clamps at Int.MAX_VALUE, so every total above
                        // about 2 GB displays the same value.
                        val sizeInK = size.toDouble().toInt()
                        viewHolder.sizeText.text = formatSize(sizeInK)
                        viewHolder.cardMain.setOnClickListener(
                            MediaItemClickListener2(
                                document,
                                viewHolder,
                                this
                            )
                        )
                        viewHolder.cardMain.setOnLongClickListener(
                            MediaItemLongClickListener(
                                document,
                                viewHolder,
                                this
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        return DeletedDocumentViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.deleted_documents_layout, viewGroup, false)
        )
    }

    companion object {

        /**
         * Recursion sums every regular file under the folder. listFiles() returns null for an
         * unreadable folder, which makes the !! throw NullPointerException to the caller.
         */
        fun directorySize(directory: File): Long {
            if (directory.isDirectory) {
                var length: Long = 0
                for (file in directory.listFiles()!!) {
                    length += directorySize(file)
                }
                return length
            }
            return directory.length()
        }

        /**
         * Bytes are first truncated to whole KB, so 1536 gives "1 KB" and anything under 1024
         * gives "0 KB". For 5500000 bytes, mb is 5.245… and the result is "5.24 MB", cut rather
         * than rounded. With a single fraction digit, as in 2.5 MB, the result is "2.5 MB".
         */
        fun formatSize(length: Int): String {
            val size: String
            val kb = (length / 1024).toDouble()
            val mb = kb / 1024.0
            val gb = mb / 1024.0
            // Example: 2147483647 bytes gives kb 2097151, mb 2047.999… and gb 1.999…, whose
            // fraction is cut to "1.99 GB". If splitting the decimal string fails, the catch falls
            // back to a rounded whole number.
            size = if (Math.floor(gb) > 0.0) {
                try {
                    val pieces =
                        gb.toString().split(".").toTypedArray()
                    "${pieces[0]}.${pieces[1].take(2)} GB"
                } catch (x: Exception) {
                    Math.round(gb).toString() + " GB"
                }
            } else if (Math.floor(mb) > 0.0) {
                try {
                    val pieces =
                        mb.toString().split(".").toTypedArray()
                    "${pieces[0]}.${pieces[1].take(2)} MB"
                } catch (x: Exception) {
                    Math.round(mb).toString() + " MB"
                }
            } else {
                Math.round(kb).toString() + " KB"
            }
            return size
        }
    }

    /**
     * Looks up every child view once per holder, so binding does no repeated findViewById.
     */
    class DeletedDocumentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val cardMain: CardView = itemView.findViewById(R.id.cardMain)
        @JvmField val deleteCard: CardView = itemView.findViewById(R.id.delCard)
        val icon: ImageView = itemView.findViewById(R.id.imgWord)
        val nameText: TextView = itemView.findViewById(R.id.nameDoc)
        val sizeText: TextView = itemView.findViewById(R.id.size)
        val timeText: TextView = itemView.findViewById(R.id.time)

    }
}
