package app.billing

/** One entry of the language list: display name, language code and flag image in assets. */
class LanguageItem(
    @JvmField val name: String,
    @JvmField val code: String,
    @JvmField val image: String
)
