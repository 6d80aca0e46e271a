package app.messenger.adapter

/**
 * Created by the chat list screens (InstagramActivity, UserMessengerActivity); they call nothing on it.
 */
class ChatHelper
