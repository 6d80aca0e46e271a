package com.app.recoverdeletedmesasges.database

import app.ipc.dispatch.s_2
import app.model.MediaDao
import app.model.MessageDao

abstract class SignalDatabase : s_2() {
    companion object {
        /**
         * Plain static field that starts as null; callers must check before use.
         */
        @JvmField
        var instance: SignalDatabase? = null
    }

    abstract fun getMessageDao(): MessageDao
    abstract fun getSettingsDao(): MediaDao
}
