/*
 * Adapts a MessageListHandler into a LiveData observer: each emitted value is cast to a
 * MessageItem2 list and passed on, and equality follows the wrapped handler.
 */
package com.app.recoverdeletedmesasges.messenger

import androidx.lifecycle.Observer
import app.model.MessageItem2

class LiveDataObserver(
    private val function: MessageListHandler
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value as List<MessageItem2>)
    }

    override fun equals(other: Any?): Boolean {
        return other is LiveDataObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
