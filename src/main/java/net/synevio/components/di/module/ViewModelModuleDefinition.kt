/*
 * Fills a Koin module with the app's view model definitions, one per view model class, by applying
 * a function object to a Module. Three registration styles appear: viewModelOf with a constructor
 * reference, where Koin resolves each constructor argument; a lambda that builds the instance
 * itself from positional parameters and get(); and a factory, either passed whole as the
 * definition or created and invoked with the scope and parameters. Nothing is built while
 * registering, since each lambda or factory runs only when its view model is requested.
 */
package net.synevio.components.di.module

import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogViewModel
import net.synevio.components.screens.abo.MyAboViewModel
import net.synevio.components.screens.articledetail.ArticleActivityViewModel
import net.synevio.components.screens.articledetail.ArticleDetailViewModel
import net.synevio.components.screens.articledetail.ArticleWebViewModel
import net.synevio.components.screens.articledetail.SummaryViewModel
import net.synevio.components.screens.articledetail.loading.LoadingViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastChaptersViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastEpisodesViewModel
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastViewModel
import net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel
import net.synevio.components.screens.audiotab.AudioTabViewModel
import net.synevio.components.screens.audiotab.PlaylistDetailViewModel
import net.synevio.components.screens.audiotab.PodcastsViewModel
import net.synevio.components.screens.audiotab.TtsPlaylistsViewModel
import net.synevio.components.screens.image.ImageViewModel
import net.synevio.components.screens.logs.AdobeTrackingLogViewModel
import net.synevio.components.screens.logs.CookieLogViewModel
import net.synevio.components.screens.main.MainViewModel
import net.synevio.components.screens.menu.MenuViewModel
import net.synevio.components.screens.myfaz.MyFazViewModel
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel
import net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel
import net.synevio.components.screens.notification.ExtendedNotificationsViewModel
import net.synevio.components.screens.notification.SimpleNotificationsViewModel
import net.synevio.components.screens.paywall.PaywallViewModel
import net.synevio.components.screens.policy.PolicyViewModel
import net.synevio.components.screens.profile.ProfileViewModel
import net.synevio.components.screens.ressorts.RessortPagerViewModel
import net.synevio.components.screens.ressorts.RessortViewModel
import net.synevio.components.screens.ressorts.SnappyRessortViewModel
import net.synevio.components.screens.search.SearchViewModel
import net.synevio.components.screens.settings.SettingsViewModel
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel
import net.synevio.components.screens.video.FullscreenYoutubeViewModel
import net.synevio.components.screens.webview.WebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module

// Registers every screen's view model as a factory definition in the given module.
internal object ViewModelModuleDefinition : Function1<Module, Unit> {
    /**
     * Each call adds all of these definitions to the given module again, and nothing here checks
     * whether the module already holds them.
     */
    override fun invoke(module: Module) {
        // Inside the lambda, this is the resolving Scope and it is the ParametersHolder. Both go
        // to a factory built anew on every resolution. The cast gives the definition its declared
        // type, so a factory returning another class fails with ClassCastException only when this
        // view model is requested, not while registering.
        module.viewModel<AdobeTrackingLogViewModel> { AdobeTrackingLogViewModelFactory()(this, it) as AdobeTrackingLogViewModel }
        // A view model with a *ViewModelFactory is registered through it: the factory takes the
        // parametersOf values by position and the rest from the scope.
        // The lambda form calls the no-argument constructor directly. Koin passes nothing in, so
        // adding a constructor parameter here means switching to viewModelOf or calling get()
        // inside the lambda.
        module.viewModelOf(::ArticleActivityViewModel)
        // The factory object is passed itself as the definition, with no construction or cast, so
        // Koin takes the view model type from what the factory returns.
        module.viewModel(definition = ArticleDetailViewModelFactory)
        module.viewModel(definition = ArticleWebViewModelFactory)
        // AudioPaywallDialogViewModelFactory is instantiated inside the lambda, so every request
        // for this view model creates a fresh factory before creating the view model itself.
        module.viewModel<AudioPaywallDialogViewModel> { AudioPaywallDialogViewModelFactory()(this, it) as AudioPaywallDialogViewModel }
        module.viewModel<AudioPlayerPodcastChaptersViewModel> { AudioPlayerPodcastChaptersViewModelFactory()(this, it) as AudioPlayerPodcastChaptersViewModel }
        module.viewModel(definition = AudioPlayerPodcastEpisodesViewModelFactory)
        module.viewModel(definition = AudioPlayerPodcastViewModelFactory)
        module.viewModel(definition = AudioTabViewModelFactory)
        module.viewModel<RessortPagerViewModel> { RessortPagerViewModelFactory()(this, it) as RessortPagerViewModel }
        module.viewModelOf(::BookmarksContentViewModel)
        module.viewModel<CookieLogViewModel> { CookieLogViewModelFactory()(this, it) as CookieLogViewModel }
        module.viewModel<ExtendedNotificationsViewModel> { ExtendedNotificationsViewModelFactory()(this, it) as ExtendedNotificationsViewModel }
        module.viewModelOf(::FullscreenYoutubeViewModel)
        module.viewModel { MainViewModel() }
        module.viewModelOf(::ImageViewModel)
        module.viewModelOf(::LoadingViewModel)
        // Callers must supply parametersOf(loginData, flag) in that order: index 0 is read as
        // LoginRegisterData and index 1 as Boolean. The seven get() calls resolve the remaining
        // constructor arguments from the scope by their parameter types. Supplying fewer values,
        // or values of other types, makes resolution fail.
        module.viewModel { LoginRegisterDialogViewModel(it.elementAt(0, LoginRegisterData::class), it.elementAt(1, Boolean::class), get(), get(), get(), get(), get(), get(), get()) }
        module.viewModelOf(::MenuViewModel)
        // Index 0 is read as a nullable String, so a caller may pass parametersOf(null), but that
        // one parameter still has to be present.
        module.viewModel { MoreBottomSheetViewModel(it.elementAt<String?>(0, String::class)) }
        module.viewModel<MyAboViewModel> { MyAboViewModelFactory()(this, it) as MyAboViewModel }
        module.viewModelOf(::MyFazViewModel)
        module.viewModelOf(::MyTopicsViewModel)
        module.viewModel(definition = PaywallViewModelFactory)
        module.viewModel(definition = PlaylistDetailViewModelFactory)
        module.viewModel(definition = PodcastsViewModelFactory)
        module.viewModel(definition = PolicyViewModelFactory)
        module.viewModel(definition = ProfileViewModelFactory)
        module.viewModel<ReadingHistoryContentViewModel> { ReadingHistoryContentViewModelFactory()(this, it) as ReadingHistoryContentViewModel }
        module.viewModel(definition = RessortViewModelFactory)
        module.viewModel(definition = SearchViewModelFactory)
        module.viewModel<SettingsViewModel> { SettingsViewModelFactory()(this, it) as SettingsViewModel }
        module.viewModel<SimpleNotificationsViewModel> { SimpleNotificationsViewModelFactory()(this, it) as SimpleNotificationsViewModel }
        module.viewModel(definition = SnacksFiltersViewModelFactory)
        module.viewModel(definition = SnappyRessortViewModelFactory)
        module.viewModel(definition = SummaryViewModelFactory)
        module.viewModel(definition = TtsPlaylistsViewModelFactory)
        // As with the other definition-object entries, any values the caller supplies reach
        // WebViewViewModelFactory through the ParametersHolder argument of the definition.
        module.viewModel(definition = WebViewViewModelFactory)
    }
}
