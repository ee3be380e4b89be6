/*
 * Supplies local storage and a Firebase node reference to the dependency graph. A fixed name picks
 * a child under the Firebase root, and a Room database built from a class and a file name yields
 * the two DAOs. The database, the DAOs and the preferences are singletons, so every consumer
 * shares one Room instance. The Firebase reference is unscoped and is built again for each
 * injection.
 */
package com.vellelia.android.trueyou.di.module

import android.content.Context
import androidx.room.Room
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.vellelia.android.trueyou.data.local.database.FavoriteDao
import com.vellelia.android.trueyou.data.local.database.RedeemHistoryDao
import com.vellelia.android.trueyou.data.local.database.TrueyouDatabase
import com.vellelia.android.trueyou.data.local.preference.SharePreferenceImpl
import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

private const val CHILD_TRUEYOU_NEW_DESIGN = "trueyou_new_design"
private const val FIREBASE_ROOT_CHILD = "firebaseRootChild"
private const val DATABASE_NAME = "trueyou_new_database.db"

@Module
class DataModule {

    @Provides
    @Named(FIREBASE_ROOT_CHILD)
    fun provideFirebaseDatabaseRootChild(): String {
        return CHILD_TRUEYOU_NEW_DESIGN
    }

    @Provides
    fun provideDatabaseReference(
        @Named(FIREBASE_ROOT_CHILD) rootChild: String
    ): DatabaseReference {
        // getInstance() uses the default Firebase app, so the reference points at the named child
        // of that app's database.
        return FirebaseDatabase.getInstance().reference.child(rootChild)
    }

    @Singleton
    @Provides
    fun providePreference(context: Context): SharedPreference {
        return SharePreferenceImpl(context)
    }

    @Provides
    fun provideTrueyoutDatabase(): Class<TrueyouDatabase> {
        return TrueyouDatabase::class.java
    }

    @Provides
    fun provideDatabaseName(): String {
        return DATABASE_NAME
    }

    @Singleton
    @Provides
    fun provideDatabase(
        context: Context,
        databaseClass: Class<TrueyouDatabase>,
        databaseName: String
    ): TrueyouDatabase {
        // When the schema version changes and no migration is given, Room drops and recreates the
        // tables. Stored favorites and redeem history are lost, and opening the database does not
        // fail.
        return Room.databaseBuilder(context,
            databaseClass,
            databaseName
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideFavoriteDao(trueyouDatabase: TrueyouDatabase): FavoriteDao {
        return trueyouDatabase.favoriteDao()
    }

    @Singleton
    @Provides
    fun provideRedeemHistoryDao(trueyouDatabase: TrueyouDatabase): RedeemHistoryDao {
        return trueyouDatabase.redeemDao()
    }

}
