package app.billing

/** A screen with a selection mode: a long press turns it on, clearing the last selection turns it off. */
interface SelectionController {
    fun setSelectionMode(enabled: Boolean)
}
