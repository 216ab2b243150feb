/*
 * Wires the app's data layer into Koin. createDatabase builds one Room database per name, and
 * databaseModule registers sixteen of them as singletons. Each is stored under a qualifier equal
 * to its enum's dbName, so a consumer must ask for the matching name to get that collection's
 * database. The two remaining modules bind the same hadith and Quran service implementations and
 * differ only in which DataRepository they supply: one built from connectivity, settings and
 * encryption, the other from Firestore. modules gathers both modules into one list.
 */
package com.quatalin.di

import android.content.Context
import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import com.quatalin.core.common.FirestoreDataRepository
import com.quatalin.core.common.SettingsDataRepository
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.iRepository.room.AlriroDatabase
import com.quatalin.service.AlriroServiceImpl
import com.quatalin.service.QuranServiceImpl
import datasource.HadithDataSource
import datasource.QuranRemoteApi
import kotlinx.coroutines.CoroutineScope
import network.ConnectivityManager
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.DataRepository
import repository.ServiceManager
import usecase.EncryptionUseCase

/**
 * Uses the application context so the long-lived database does not keep an Activity alive; name
 * becomes the database file name, so each distinct name gives a separate file.
 */
fun createDatabase(context: Context, name: String): AlriroDatabase {
    // If the stored schema version changes and no migration is registered, Room drops and rebuilds
    // the tables instead of failing, so on-device data is lost on such upgrades.
    return Room.databaseBuilder(
        context.applicationContext,
        AlriroDatabase::class.java,
        name
    )
        .fallbackToDestructiveMigration()
        .build()
}

/**
 * Each single is created lazily on first lookup and then reused; the qualifier and the file name
 * come from the same dbName, so changing one entry's enum changes both together.
 */
val databaseModule = module {
    single(named(AlriroEnum.BUKHARI.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.BUKHARI.dbName
        )
    }

    single(named(AlriroEnum.MUSLIM.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.MUSLIM.dbName
        )
    }

    single(named(AlriroEnum.TIRMAZI.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.TIRMAZI.dbName
        )
    }

    single(named(AlriroEnum.ABO_DAWOOD.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.ABO_DAWOOD.dbName
        )
    }

    single(named(AlriroEnum.NASAI.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.NASAI.dbName
        )
    }

    single(named(AlriroEnum.IBN_E_MAJA.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.IBN_E_MAJA.dbName
        )
    }

    single(named(AlriroEnum.AL_SILSIAL_TUS_SAHIHA.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.AL_SILSIAL_TUS_SAHIHA.dbName
        )
    }

    single(named(AlriroEnum.MUSNAD.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.MUSNAD.dbName
        )
    }

    single(named(AlriroEnum.MISHKAT.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.MISHKAT.dbName
        )
    }

    single(named(AlriroEnum.MUSTADRAK.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.MUSTADRAK.dbName
        )
    }

    single(named(AlriroEnum.MUWATTA.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.MUWATTA.dbName
        )
    }
    single(named(AlriroEnum.DARMI.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.DARMI.dbName
        )
    }
    single(named(AlriroEnum.ZAWAID.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.ZAWAID.dbName
        )
    }
    single(named(AlriroEnum.KHUZAYMAH.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.KHUZAYMAH.dbName
        )
    }
    single(named(AlriroEnum.HIBBAN.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.HIBBAN.dbName
        )
    }
    single(named(AlriroEnum.SHAYBAH.dbName)) {
        createDatabase(
            get(),
            AlriroEnum.SHAYBAH.dbName
        )
    }
}

val realTimeDatabaseModule = module {
    // The nine get() calls carry no qualifier and are resolved by the constructor's parameter
    // types.
    single<HadithDataSource> { AlriroServiceImpl(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    single<QuranRemoteApi> { QuranServiceImpl(get(), get(), get(), get(), get(), get(), get()) }

    // factory builds a new SettingsDataRepository on every lookup, while the two services above
    // stay single shared instances.
    factory<DataRepository> {
        SettingsDataRepository(
            get<ConnectivityManager>(),
            get<ServiceManager>(),
            get<EncryptionUseCase>(),
            get<CoroutineScope>()
        )
    }
}

val fireStoreDatabaseModule = module {
    single<HadithDataSource> { AlriroServiceImpl(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    single<QuranRemoteApi> { QuranServiceImpl(get(), get(), get(), get(), get(), get(), get()) }

    // Same wiring as the real-time module, except the repository reads through a FirebaseFirestore
    // instance and takes no EncryptionUseCase.
    factory<DataRepository> {
        FirestoreDataRepository(
            get<FirebaseFirestore>(),
            get<ServiceManager>(),
            get<CoroutineScope>()
        )
    }
}
/**
 * Lists the real-time module first, then the Firestore one; both declare the same three bound
 * types.
 */
val modules = listOf(realTimeDatabaseModule, fireStoreDatabaseModule)
