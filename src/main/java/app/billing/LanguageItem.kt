package app.billing

/**
 * One language of the picker: its name, its locale code and its flag image under assets/.
 */
class LanguageItem(@JvmField val name: String, @JvmField val code: String, @JvmField val image: String)
