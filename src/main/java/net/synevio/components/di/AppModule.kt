/*
 * Declares one Koin module in which every definition, apart from those ViewModelModuleDefinition
 * adds, is a single, so each type has one shared instance per started Koin application. Singles
 * are created lazily on the first get, so declaration order here does not decide which definition
 * may depend on which. A constructor parameter resolves as long as some definition for its type
 * exists in the module. A missing definition shows up only when the type is first requested, not
 * when the module is loaded.
 */
package net.synevio.components.di

import net.synevio.components.di.module.AdobeTargetHelperDefinition
import net.synevio.components.di.module.AdobeTrackingHelperDefinition
import net.synevio.components.di.module.IAPManagerDefinition
import net.synevio.components.di.module.ShareHelperDefinition
import net.synevio.components.di.module.AppRatingHelperDefinition
import net.synevio.components.di.module.AssistantHelperDefinition
import net.synevio.components.di.module.BillingClientProviderDefinition
import net.synevio.components.di.module.BitmapHelperDefinition
import net.synevio.components.di.module.ConverterDefinition
import net.synevio.components.di.module.CookieHelperDefinition
import net.synevio.components.di.module.DateHelperDefinition
import net.synevio.components.di.module.DeviceUtilDefinition
import net.synevio.components.di.module.FirebaseHelperDefinition
import net.synevio.components.di.module.ForceAppUpdateUtilDefinition
import net.synevio.components.di.module.HtmlTagHandlerDefinition
import net.synevio.components.di.module.LocalyticsHelperDefinition
import net.synevio.components.di.module.NetworkHelperDefinition
import net.synevio.components.di.module.NewsUpdateHelperDefinition
import net.synevio.components.di.module.RessortRefreshStateEventsDefinition
import net.synevio.components.di.module.UriHelperDefinition
import net.synevio.components.di.module.AudioPlayerManagerDefinition
import net.synevio.components.di.module.DebugHelperDefinition
import net.synevio.components.di.module.DeepLinkHelperDefinition
import net.synevio.components.di.module.DialogHelperDefinition
import net.synevio.components.di.module.LoginHelperDefinition
import net.synevio.components.di.module.NavigationHelperDefinition
import net.synevio.components.di.module.PaywallHelperDefinition
import net.synevio.components.di.module.RegisterHelperDefinition
import net.synevio.components.di.module.SourcePointHelperDefinition
import net.synevio.components.di.module.YouTubeHelperDefinition
import net.synevio.components.di.module.ViewModelModuleDefinition
import net.synevio.components.logic.AudioRepository
import net.synevio.components.util.BookmarkHelper
import net.synevio.components.util.ReadingHistoryHelper
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.InAppPurchaseRepository
import net.synevio.components.logic.LegalRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.network.ApiDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import net.synevio.components.logic.AppRatingRepository
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.SnacksDataSource
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.LocalSnacksDataSource
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.persistence.datastore.AppConfigDataStore
import net.synevio.components.persistence.datastore.AppRatingDataStore
import net.synevio.components.persistence.datastore.AudioDataStore
import net.synevio.components.persistence.datastore.BookmarksDataStore
import net.synevio.components.persistence.datastore.EasterEggDataStore
import net.synevio.components.persistence.datastore.LegalDataStore
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.ReadingHistoryDataStore
import net.synevio.components.persistence.datastore.SettingsDataStore
import net.synevio.components.persistence.datastore.SnacksDataStore
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.persistence.datastore.TrackingDataStore
import net.synevio.components.persistence.datastore.UserStateDataStore
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.tracking.pushpal.PushPalTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The one Koin module of the library, started by BaseFazApp: the definitions of di/module plus
 * the repositories, data stores and data sources they are built from. Helpers and repositories are
 * singles; the view models come from ViewModelModuleDefinition, which registers the
 * *ViewModelFactory objects.
 */
val appModule = module {
    // These Definition values are passed as the Koin definition function itself. The ones written
    // with parentheses are constructed here once, when the top-level appModule is built, and then
    // build their single on first request.
    single(definition = AdobeTargetHelperDefinition())
    single(definition = AppRatingHelperDefinition)
    single(definition = AssistantHelperDefinition)
    single(definition = BillingClientProviderDefinition)
    single(definition = BitmapHelperDefinition)
    single(definition = ConverterDefinition)
    single(definition = CookieHelperDefinition)
    single(definition = DateHelperDefinition)
    single(definition = DeviceUtilDefinition)
    single(definition = FirebaseHelperDefinition())
    single(definition = ForceAppUpdateUtilDefinition)
    single(definition = HtmlTagHandlerDefinition)
    single(definition = LocalyticsHelperDefinition())
    single(definition = NetworkHelperDefinition)
    single(definition = NewsUpdateHelperDefinition)
    single(definition = RessortRefreshStateEventsDefinition)
    single(definition = UriHelperDefinition)

    // androidContext() returns the Context given to Koin at start; resolving any of these stores
    // fails if Koin was started without one.
    single { AppConfigDataStore(androidContext()) }
    single { AppRatingDataStore(androidContext()) }
    single { AudioDataStore(androidContext()) }
    single { BookmarksDataStore(androidContext()) }
    single { EasterEggDataStore(androidContext()) }
    single { LegalDataStore(androidContext()) }
    single { NewsDataStore(androidContext()) }
    single { ReadingHistoryDataStore(androidContext()) }
    single { SettingsDataStore(androidContext()) }
    single { SnacksDataStore(androidContext()) }
    single { SubscriptionDataStore(androidContext()) }
    single { TrackingDataStore(androidContext()) }
    single { UserStateDataStore(androidContext()) }

    // apply runs initDatabase before the instance is handed out, so every consumer receives an
    // already initialised database, and this happens once, on the first request.
    single { LocalDataBase().apply { initDatabase(androidContext()) } }
    // get() resolves the constructor parameter at its position by its declared type from this
    // module.
    single { LocalDataSource(get()) }
    // singleOf takes a constructor reference and resolves every parameter with get(), so each
    // parameter type of LocalSnacksDataSource needs its own definition here.
    singleOf(::LocalSnacksDataSource)
    // AppPreferences is built with no arguments, unlike UserPreferences below, whose constructor
    // parameters singleOf resolves from the module.
    single { AppPreferences() }
    singleOf(::UserPreferences)
    // Both arguments are resolved by type in constructor order; if both parameters had the same
    // type, they would receive the same single.
    single { SnacksDataSource(get(), get()) }
    // Trackers are singles as well, so any state they keep is shared by every consumer.
    singleOf(::INFOnlineTracker)
    singleOf(::PushPalTracker)

    singleOf(::AppRatingRepository)
    singleOf(::EasterEggRepository)
    singleOf(::SettingsRepository)
    singleOf(::TrackingRepository)
    singleOf(::UserStateRepository)
    // the repositories' default dispatcher and external scope
    single<CoroutineDispatcher> { Dispatchers.IO }
    // Neither this nor the dispatcher above has a qualifier, so any constructor here that takes a
    // CoroutineScope gets GlobalScope, and any that takes a CoroutineDispatcher gets
    // Dispatchers.IO. Coroutines launched in GlobalScope are tied to no lifecycle and run until
    // they finish or the process ends.
    single<CoroutineScope> { GlobalScope }
    singleOf(::ApiDataSource)
    singleOf(::AppConfigRepository)
    singleOf(::BookmarksRepository)
    singleOf(::DataRepository)
    singleOf(::InAppPurchaseRepository)
    singleOf(::LegalRepository)
    singleOf(::NewsRepository)
    singleOf(::NotificationsRepository)
    singleOf(::ReadingHistoryRepository)
    singleOf(::SnacksDataRepository)

    single(definition = AdobeTrackingHelperDefinition())
    // IAPManagerDefinition and ShareHelperDefinition are used as values without construction, so
    // the same value serves every Koin application started with this module.
    single(definition = IAPManagerDefinition)
    single(definition = ShareHelperDefinition)

    singleOf(::AudioRepository)
    singleOf(::BookmarkHelper)
    singleOf(::ReadingHistoryHelper)

    // Called with the module as its argument, so the definitions it adds land in this same module
    // and can resolve the singles declared above and below.
    ViewModelModuleDefinition(this)

    single(definition = AudioPlayerManagerDefinition)
    single(definition = DebugHelperDefinition)
    single(definition = DeepLinkHelperDefinition())
    single(definition = DialogHelperDefinition)
    single(definition = LoginHelperDefinition())
    single(definition = NavigationHelperDefinition())
    single(definition = PaywallHelperDefinition())
    single(definition = RegisterHelperDefinition())
    single(definition = SourcePointHelperDefinition())
    single(definition = YouTubeHelperDefinition)
}
