package app.billing

/**
 * Selection of the WhatsApp / WhatsApp Business chat list (WhatsAppFragment), as the chat rows'
 * click and long-click listeners report it.
 */
interface ChatSelectionListener {
    fun selectAll()
    fun deselectAll()
    fun toggleSelectionBar(show: Boolean)
    fun resetSelection()
}
