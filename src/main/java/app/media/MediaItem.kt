package app.media

/** One status file: its name, its path or document URI, its selection and whether it is a video. */
class MediaItem(
    @JvmField val fileName: String?,
    @JvmField val path: String?,
    @JvmField var isSelected: Boolean?,
    @JvmField val lastModified: Long,
    @JvmField val isVideo: Boolean?
)
