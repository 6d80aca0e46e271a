/*
 * Declares a Room database with one shared instance. The companion object builds it lazily, and
 * Room implements the two abstract DAO getters.
 */
package com.app.recoverdeletedmesasges.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.model.MediaDao
import app.model.MessageDao

abstract class SignalDatabase : RoomDatabase() {
    companion object {
        @JvmField
        var instance: SignalDatabase? = null

        /** The app's one database, opened on first use and kept in instance. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignalDatabase {
            // Returns the stored instance if there is one; otherwise it builds one on the
            // application context, so a passed Activity is not held. @Synchronized stops two
            // concurrent first calls from building two databases.
            return instance ?: Room.databaseBuilder(context.applicationContext, SignalDatabase::class.java, "signal_db")
                .build().also { instance = it }
        }
    }

    abstract fun getMessageDao(): MessageDao
    abstract fun getSettingsDao(): MediaDao
}
