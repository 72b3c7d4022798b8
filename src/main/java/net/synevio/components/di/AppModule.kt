package net.synevio.components.di

import net.synevio.components.di.module.BitmapHelperDefinition
import net.synevio.components.di.module.DeviceUtilDefinition
import net.synevio.components.di.module.ForceAppUpdateUtilDefinition
import net.synevio.components.di.module.HtmlTagHandlerDefinition
import net.synevio.components.di.module.UriHelperDefinition
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.persistence.datastore.EasterEggDataStore
import net.synevio.components.persistence.datastore.UserStateDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The one Koin module of the library, started by BaseFazApp: the definitions of di/module plus
 * the repositories, data stores and data sources they are built from. Helpers and repositories are
 * singles; view models come from ViewModelModuleDefinition and the *ViewModelFactory objects.
 */
val appModule = module {
    single(definition = BitmapHelperDefinition)
    single(definition = DeviceUtilDefinition)
    single(definition = ForceAppUpdateUtilDefinition)
    single(definition = HtmlTagHandlerDefinition)
    single(definition = UriHelperDefinition)

    single { EasterEggDataStore(androidContext()) }
    single { UserStateDataStore(androidContext()) }

    singleOf(::EasterEggRepository)

    // Still to add as their classes come into the build (each line needs its class to compile):
    //
    // ViewModelModuleDefinition(this)
    //
    // single(definition = AdobeTargetHelperDefinition())
    // single(definition = AdobeTrackingHelperDefinition())
    // single(definition = AppRatingHelperDefinition)
    // single(definition = AssistantHelperDefinition)
    // single(definition = AudioPlayerManagerDefinition)
    // single(definition = BillingClientProviderDefinition)
    // single(definition = ConverterDefinition)
    // single(definition = CookieHelperDefinition)
    // single(definition = DateHelperDefinition)
    // single(definition = DebugHelperDefinition)
    // single(definition = DeepLinkHelperDefinition())
    // single(definition = DialogHelperDefinition)
    // single(definition = FirebaseHelperDefinition())
    // single(definition = IAPManagerDefinition)
    // single(definition = LocalyticsHelperDefinition())
    // single(definition = LoginHelperDefinition())
    // single(definition = NavigationHelperDefinition())
    // single(definition = NetworkHelperDefinition)
    // single(definition = NewsUpdateHelperDefinition)
    // single(definition = PaywallHelperDefinition())
    // single(definition = RegisterHelperDefinition())
    // single(definition = RessortRefreshStateEventsDefinition)
    // single(definition = ShareHelperDefinition)
    // single(definition = SourcePointHelperDefinition())
    // single(definition = YouTubeHelperDefinition)
    //
    // The view model factories, after ViewModelModuleDefinition so that they take over the same
    // type where both declare it (those typed ViewModel need their class named):
    // viewModel<AdobeTrackingLogViewModel> { AdobeTrackingLogViewModelFactory()(this, it) as AdobeTrackingLogViewModel }
    // viewModel(definition = ArticleDetailViewModelFactory)
    // viewModel(definition = ArticleWebViewModelFactory)
    // viewModel<AudioPaywallDialogViewModel> { AudioPaywallDialogViewModelFactory()(this, it) as AudioPaywallDialogViewModel }
    // viewModel<AudioPlayerPodcastChaptersViewModel> { AudioPlayerPodcastChaptersViewModelFactory()(this, it) as AudioPlayerPodcastChaptersViewModel }
    // viewModel(definition = AudioPlayerPodcastEpisodesViewModelFactory)
    // viewModel(definition = AudioPlayerPodcastViewModelFactory)
    // viewModel(definition = AudioTabViewModelFactory)
    // viewModel<CookieLogViewModel> { CookieLogViewModelFactory()(this, it) as CookieLogViewModel }
    // viewModel<ExtendedNotificationsViewModel> { ExtendedNotificationsViewModelFactory()(this, it) as ExtendedNotificationsViewModel }
    // viewModel<MyAboViewModel> { MyAboViewModelFactory()(this, it) as MyAboViewModel }
    // viewModel(definition = PaywallViewModelFactory)
    // viewModel(definition = PlaylistDetailViewModelFactory)
    // viewModel(definition = PodcastsViewModelFactory)
    // viewModel(definition = PolicyViewModelFactory)
    // viewModel(definition = ProfileViewModelFactory)
    // viewModel<ReadingHistoryContentViewModel> { ReadingHistoryContentViewModelFactory()(this, it) as ReadingHistoryContentViewModel }
    // viewModel<RessortPagerViewModel> { RessortPagerViewModelFactory()(this, it) as RessortPagerViewModel }
    // viewModel(definition = RessortViewModelFactory)
    // viewModel(definition = SearchViewModelFactory)
    // viewModel<SettingsViewModel> { SettingsViewModelFactory()(this, it) as SettingsViewModel }
    // viewModel<SimpleNotificationsViewModel> { SimpleNotificationsViewModelFactory()(this, it) as SimpleNotificationsViewModel }
    // viewModel(definition = SnacksFiltersViewModelFactory)
    // viewModel(definition = SnappyRessortViewModelFactory)
    // viewModel(definition = SummaryViewModelFactory)
    // viewModel(definition = TtsPlaylistsViewModelFactory)
    // viewModel(definition = WebViewViewModelFactory)
}
