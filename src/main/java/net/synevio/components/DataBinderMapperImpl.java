/*
 * Maps this module's Android layout resources to the data-binding classes that bind them, and maps
 * root-view tag strings back to layout ids. A request enters getDataBinder with a layout resource
 * id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a small internal id, the switch picks the
 * layout's case, and the view's tag string picks the binding class or ends in an exception.
 * getLayoutId runs the other way through InnerLayoutIdLookup, and convertBrIdToString names
 * bindable-property ids through InnerBrLookup. All tables are static, filled once during class
 * initialization and never changed by any method here; collectDependencies returns two further
 * mappers to be consulted alongside this one.
 */
package net.synevio.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.synevio.components.databinding.ActivityBookmarksBindingImpl;
import net.synevio.components.databinding.ActivityFullscreenVideoBindingImpl;
import net.synevio.components.databinding.ActivityFullscreenYoutubeBindingImpl;
import net.synevio.components.databinding.ActivityImageBindingImpl;
import net.synevio.components.databinding.ActivityLoadingBindingImpl;
import net.synevio.components.databinding.ActivityMenuBindingImpl;
import net.synevio.components.databinding.ActivityMultipleArticlesBindingImpl;
import net.synevio.components.databinding.ActivityNotificationBindingImpl;
import net.synevio.components.databinding.ActivityPlaylistDetailBindingImpl;
import net.synevio.components.databinding.ActivityProfileBindingImpl;
import net.synevio.components.databinding.ActivityReadingHistoryBindingImpl;
import net.synevio.components.databinding.ActivitySearchBindingImpl;
import net.synevio.components.databinding.ActivitySimpleNotificationsBindingImpl;
import net.synevio.components.databinding.ActivitySingleArticleBindingImpl;
import net.synevio.components.databinding.ActivitySnacksFiltersBindingImpl;
import net.synevio.components.databinding.ActivityWebViewBindingImpl;
import net.synevio.components.databinding.FragmentAdobeTrackingLogBindingImpl;
import net.synevio.components.databinding.FragmentArticleDetailBindingImpl;
import net.synevio.components.databinding.FragmentArticleWebBindingImpl;
import net.synevio.components.databinding.FragmentAudioPaywallBindingImpl;
import net.synevio.components.databinding.FragmentAudioPlayerMaxiBindingImpl;
import net.synevio.components.databinding.FragmentAudioPlayerMiniBindingImpl;
import net.synevio.components.databinding.FragmentAudioPlayerPodcastBindingImpl;
import net.synevio.components.databinding.FragmentAudioPlayerPodcastChaptersBindingImpl;
import net.synevio.components.databinding.FragmentAudioPlayerPodcastEpisodesBindingImpl;
import net.synevio.components.databinding.FragmentAudiotabBindingImpl;
import net.synevio.components.databinding.FragmentBaseRessortPagerFragmentBindingImpl;
import net.synevio.components.databinding.FragmentBookmarksContentBindingImpl;
import net.synevio.components.databinding.FragmentCookieLogBindingImpl;
import net.synevio.components.databinding.FragmentLoginRegisterDialogBindingImpl;
import net.synevio.components.databinding.FragmentMoreBottomSheetBindingImpl;
import net.synevio.components.databinding.FragmentMyAboBindingImpl;
import net.synevio.components.databinding.FragmentMyFazBindingImpl;
import net.synevio.components.databinding.FragmentMyTopicsBindingImpl;
import net.synevio.components.databinding.FragmentPaywallBindingImpl;
import net.synevio.components.databinding.FragmentPlaylistsBindingImpl;
import net.synevio.components.databinding.FragmentPodcastsBindingImpl;
import net.synevio.components.databinding.FragmentReadingHistoryContentBindingImpl;
import net.synevio.components.databinding.FragmentRessortBindingImpl;
import net.synevio.components.databinding.FragmentRessortPagerFragmentBindingImpl;
import net.synevio.components.databinding.FragmentSnappyRessortBindingImpl;
import net.synevio.components.databinding.FragmentWebViewBindingImpl;
import net.synevio.components.databinding.ItemAssistantBindingImpl;
import net.synevio.components.databinding.ItemAssistantBindingSw600dpImpl;
import net.synevio.components.databinding.ItemAssistantButtonBindingImpl;
import net.synevio.components.databinding.ItemAudioChapterBindingImpl;
import net.synevio.components.databinding.ItemAudioEpisodeBindingImpl;
import net.synevio.components.databinding.ItemAudioPlayerSpeedBindingImpl;
import net.synevio.components.databinding.ItemAudioPlayerSpeedNightmodeBindingImpl;
import net.synevio.components.databinding.ItemAudioPlaylistTrackBindingImpl;
import net.synevio.components.databinding.ItemBulletPointBindingImpl;
import net.synevio.components.databinding.ItemDetailAdBindingImpl;
import net.synevio.components.databinding.ItemDetailArticleFooterBindingImpl;
import net.synevio.components.databinding.ItemDetailAudioBindingImpl;
import net.synevio.components.databinding.ItemDetailAuthorBindingImpl;
import net.synevio.components.databinding.ItemDetailCommentPreviewBindingImpl;
import net.synevio.components.databinding.ItemDetailCommentPreviewOverviewBindingImpl;
import net.synevio.components.databinding.ItemDetailExternalContentHintBindingImpl;
import net.synevio.components.databinding.ItemDetailGalleryBindingImpl;
import net.synevio.components.databinding.ItemDetailGalleryHeaderBindingImpl;
import net.synevio.components.databinding.ItemDetailHeaderBindingImpl;
import net.synevio.components.databinding.ItemDetailHtmlBindingImpl;
import net.synevio.components.databinding.ItemDetailImageLandscapeBindingImpl;
import net.synevio.components.databinding.ItemDetailImagePortraitBindingImpl;
import net.synevio.components.databinding.ItemDetailInteractiveBindingImpl;
import net.synevio.components.databinding.ItemDetailPaywallBindingImpl;
import net.synevio.components.databinding.ItemDetailPaywallHtmlBindingImpl;
import net.synevio.components.databinding.ItemDetailPaywallProductBindingImpl;
import net.synevio.components.databinding.ItemDetailPlaceholderBindingImpl;
import net.synevio.components.databinding.ItemDetailRelatedArticlesBindingImpl;
import net.synevio.components.databinding.ItemDetailSessionPaywallBindingImpl;
import net.synevio.components.databinding.ItemDetailSourceBindingImpl;
import net.synevio.components.databinding.ItemDetailTaboolaBindingImpl;
import net.synevio.components.databinding.ItemDetailTextBindingImpl;
import net.synevio.components.databinding.ItemDetailTopicFollowBindingImpl;
import net.synevio.components.databinding.ItemDetailVideoBindingImpl;
import net.synevio.components.databinding.ItemDetailVideoHeaderBindingImpl;
import net.synevio.components.databinding.ItemDetailVideoYoutubeBindingImpl;
import net.synevio.components.databinding.ItemExternalContentHintBindingImpl;
import net.synevio.components.databinding.ItemExternalContentHintFeedBindingImpl;
import net.synevio.components.databinding.ItemFooterBindingImpl;
import net.synevio.components.databinding.ItemGalleryImageBindingImpl;
import net.synevio.components.databinding.ItemMenuCategoryBindingImpl;
import net.synevio.components.databinding.ItemMenuExpandableRessortBindingImpl;
import net.synevio.components.databinding.ItemMenuGeneralLinkBindingImpl;
import net.synevio.components.databinding.ItemMenuNonExpandableRessortBindingImpl;
import net.synevio.components.databinding.ItemMenuSearchBindingImpl;
import net.synevio.components.databinding.ItemMenuSubressortBindingImpl;
import net.synevio.components.databinding.ItemMoreBottomSheetAuthorBindingImpl;
import net.synevio.components.databinding.ItemNotificationSwitchBindingImpl;
import net.synevio.components.databinding.ItemPlaceholderBindingImpl;
import net.synevio.components.databinding.ItemPlaceholderFeedBindingImpl;
import net.synevio.components.databinding.ItemPlaylistDetailTrackBindingImpl;
import net.synevio.components.databinding.ItemProfileAccountInfoBindingImpl;
import net.synevio.components.databinding.ItemProfileLogoutBindingImpl;
import net.synevio.components.databinding.ItemProfileSectionBindingImpl;
import net.synevio.components.databinding.ItemProfileSectionChildBindingImpl;
import net.synevio.components.databinding.ItemReadingHistoryBindingImpl;
import net.synevio.components.databinding.ItemRessortIntroductionBindingImpl;
import net.synevio.components.databinding.ItemSelectableRessortBindingImpl;
import net.synevio.components.databinding.ItemSelectableSubressortBindingImpl;
import net.synevio.components.databinding.ItemSessionPaywallSessionBindingImpl;
import net.synevio.components.databinding.ItemSessionPaywallSingleSessionBindingImpl;
import net.synevio.components.databinding.ItemSnacksAddCardBindingImpl;
import net.synevio.components.databinding.ItemSnacksGroupOrderBindingImpl;
import net.synevio.components.databinding.ItemSnacksRemoveCardBindingImpl;
import net.synevio.components.databinding.ItemSnacksSmallFilterBindingImpl;
import net.synevio.components.databinding.ItemSnacksWidgetFilterBindingImpl;
import net.synevio.components.databinding.ItemSubSectionBindingImpl;
import net.synevio.components.databinding.ItemSubSectionVideosBindingImpl;
import net.synevio.components.databinding.ItemTeaserAccompanyingBindingImpl;
import net.synevio.components.databinding.ItemTeaserAdBindingImpl;
import net.synevio.components.databinding.ItemTeaserBookmarkBindingImpl;
import net.synevio.components.databinding.ItemTeaserBreakingNewsBindingImpl;
import net.synevio.components.databinding.ItemTeaserBreakingNewsDertagBindingImpl;
import net.synevio.components.databinding.ItemTeaserBundleBindingImpl;
import net.synevio.components.databinding.ItemTeaserBundleBindingW1024dpImpl;
import net.synevio.components.databinding.ItemTeaserCommentBindingImpl;
import net.synevio.components.databinding.ItemTeaserCommentDertagBindingImpl;
import net.synevio.components.databinding.ItemTeaserCommentExtendedBindingImpl;
import net.synevio.components.databinding.ItemTeaserCommentSliderBindingImpl;
import net.synevio.components.databinding.ItemTeaserCompactBindingImpl;
import net.synevio.components.databinding.ItemTeaserCompactBindingSw600dpImpl;
import net.synevio.components.databinding.ItemTeaserDefaultBindingImpl;
import net.synevio.components.databinding.ItemTeaserDefaultDertagBindingImpl;
import net.synevio.components.databinding.ItemTeaserFullscreenBindingImpl;
import net.synevio.components.databinding.ItemTeaserHtmlBindingImpl;
import net.synevio.components.databinding.ItemTeaserInsetBindingImpl;
import net.synevio.components.databinding.ItemTeaserInsetSliderBindingImpl;
import net.synevio.components.databinding.ItemTeaserMyTopicsBindingImpl;
import net.synevio.components.databinding.ItemTeaserPlaylistBindingImpl;
import net.synevio.components.databinding.ItemTeaserRelatedBindingImpl;
import net.synevio.components.databinding.ItemTeaserSearchBindingImpl;
import net.synevio.components.databinding.ItemTeaserSmallBindingImpl;
import net.synevio.components.databinding.ItemTeaserSnackBindingImpl;
import net.synevio.components.databinding.ItemTeaserSnackGridPageBindingImpl;
import net.synevio.components.databinding.ItemTeaserSnackLogoutIntroductionPageBindingImpl;
import net.synevio.components.databinding.ItemTeaserSnackRhombPageBindingImpl;
import net.synevio.components.databinding.ItemTeaserSnacksSliderBindingImpl;
import net.synevio.components.databinding.ItemTeaserSnacksWidgetBindingImpl;
import net.synevio.components.databinding.ItemTeaserThemePackageBindingImpl;
import net.synevio.components.databinding.ItemTeaserThemePackageHtmlBindingImpl;
import net.synevio.components.databinding.ItemTeaserThemePackageSliderBindingImpl;
import net.synevio.components.databinding.ItemTeaserTopBindingImpl;
import net.synevio.components.databinding.ItemTeaserTopHtmlBindingImpl;
import net.synevio.components.databinding.ItemTeaserTopHtmlBindingSw600dpImpl;
import net.synevio.components.databinding.ItemTeaserVideoBindingImpl;
import net.synevio.components.databinding.ItemTeaserVideoSmallBindingImpl;
import net.synevio.components.databinding.PartActionIconBindingImpl;
import net.synevio.components.databinding.PartArticleDetailFabBindingImpl;
import net.synevio.components.databinding.PartArticleDetailToolbarBindingImpl;
import net.synevio.components.databinding.PartArticleTypeBindingImpl;
import net.synevio.components.databinding.PartAudioControlsBindingImpl;
import net.synevio.components.databinding.PartAudioControlsCircleDetailBindingImpl;
import net.synevio.components.databinding.PartAudioControlsHeaderDetailBindingImpl;
import net.synevio.components.databinding.PartAudioControlsPlaylistitemBindingImpl;
import net.synevio.components.databinding.PartAudioControlsTrackItemBindingImpl;
import net.synevio.components.databinding.PartAudioPlayerControlsBindingImpl;
import net.synevio.components.databinding.PartBottomNavigationBarBindingImpl;
import net.synevio.components.databinding.PartEmptyFeedItemsViewBindingImpl;
import net.synevio.components.databinding.PartLoginRegisterDialogDefaultBindingImpl;
import net.synevio.components.databinding.PartLoginRegisterDialogForgotUserNameBindingImpl;
import net.synevio.components.databinding.PartLoginRegisterDialogLoginBindingImpl;
import net.synevio.components.databinding.PartLoginRegisterDialogRegistrationBindingImpl;
import net.synevio.components.databinding.PartLoginRegisterDialogRegistrationPendingBindingImpl;
import net.synevio.components.databinding.PartLoginRegisterDialogResetPwBindingImpl;
import net.synevio.components.databinding.PartMyFazLoggedOutBindingImpl;
import net.synevio.components.databinding.PartNativeVideoBindingImpl;
import net.synevio.components.databinding.PartProfileBookmarksEmptyStateBindingImpl;
import net.synevio.components.databinding.PartSubSectionTitleBigBindingImpl;
import net.synevio.components.databinding.PartSubSectionTitleSmallBindingImpl;
import net.synevio.components.databinding.PartTagLineBindingImpl;
import net.synevio.components.databinding.PartTeaserAuthorBindingImpl;
import net.synevio.components.databinding.PartTeaserBookmarkBindingImpl;
import net.synevio.components.databinding.PartTeaserTypeIconBindingImpl;
import net.synevio.components.databinding.PartTeaserTypePlayBindingImpl;
import net.synevio.components.databinding.ViewRessortNameBindingImpl;

/**
 * Every public method overrides a DataBinderMapper method, so callers reach this class through
 * that base type. It declares no instance fields, and every lookup reads static tables, so any
 * number of instances answer the same. Layout identity passes through three spaces here: R.layout
 * resource ids from the caller, the private internal ids 1 to 173 used only as switch labels, and
 * the tag strings stored on inflated root views. The mapping between these three is all this class
 * holds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value not above 0 as a layout it does not handle. A
   * constant set to 0 would make its layout unreachable. The ids must also stay pairwise distinct,
   * because each is a case label in getDataBinder and Java rejects two case labels with the same
   * value at compile time. Ids 1 to 13 cover the activity_ layouts in alphabetical order.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARKS = 1;

  private static final int LAYOUT_ACTIVITYFULLSCREENYOUTUBE = 2;

  private static final int LAYOUT_ACTIVITYIMAGE = 3;

  private static final int LAYOUT_ACTIVITYLOADING = 4;

  private static final int LAYOUT_ACTIVITYMENU = 5;

  private static final int LAYOUT_ACTIVITYMULTIPLEARTICLES = 6;

  private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPROFILE = 8;

  private static final int LAYOUT_ACTIVITYREADINGHISTORY = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSIMPLENOTIFICATIONS = 11;

  private static final int LAYOUT_ACTIVITYSINGLEARTICLE = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  /**
   * Ids 14 to 37 are the fragment_ layouts of the first table, in alphabetical order, continuing
   * straight on from the activity ids. The value carries no meaning beyond being a unique positive
   * switch label. Renumbering a constant changes nothing visible, as long as the put in the static
   * block and the case in getDataBinder both use the constant name rather than a literal number.
   */
  private static final int LAYOUT_FRAGMENTADOBETRACKINGLOG = 14;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 15;

  private static final int LAYOUT_FRAGMENTARTICLEWEB = 16;

  private static final int LAYOUT_FRAGMENTAUDIOPAYWALL = 17;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYERMAXI = 18;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYERMINI = 19;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYERPODCAST = 20;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYERPODCASTCHAPTERS = 21;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYERPODCASTEPISODES = 22;

  /**
   * Each constant name is LAYOUT_ followed by the layout file name in upper case with its
   * underscores dropped. The file fragment_audiotab has no underscore inside "audiotab", so its
   * tag is "layout/fragment_audiotab_0" and its binding class is FragmentAudiotabBindingImpl. When
   * adding a layout, the tag literal must follow the real file name, not the constant name,
   * because only the tag strings are compared at run time.
   */
  private static final int LAYOUT_FRAGMENTAUDIOTAB = 23;

  private static final int LAYOUT_FRAGMENTBOOKMARKSCONTENT = 24;

  private static final int LAYOUT_FRAGMENTCOOKIELOG = 25;

  private static final int LAYOUT_FRAGMENTLOGINREGISTERDIALOG = 26;

  private static final int LAYOUT_FRAGMENTMOREBOTTOMSHEET = 27;

  private static final int LAYOUT_FRAGMENTMYABO = 28;

  private static final int LAYOUT_FRAGMENTMYFAZ = 29;

  private static final int LAYOUT_FRAGMENTMYTOPICS = 30;

  private static final int LAYOUT_FRAGMENTPAYWALL = 31;

  private static final int LAYOUT_FRAGMENTPLAYLISTS = 32;

  private static final int LAYOUT_FRAGMENTPODCASTS = 33;

  private static final int LAYOUT_FRAGMENTREADINGHISTORYCONTENT = 34;

  private static final int LAYOUT_FRAGMENTRESSORT = 35;

  private static final int LAYOUT_FRAGMENTRESSORTPAGERFRAGMENT = 36;

  private static final int LAYOUT_FRAGMENTSNAPPYRESSORT = 37;

  /**
   * Ids 38 to 121 are the item_ layouts of the first table. LAYOUT_ITEMASSISTANT is one of four
   * layouts with a second resource-folder variant, yet it gets a single id. The folder is not part
   * of the R.layout key, so the choice between ItemAssistantBindingImpl and
   * ItemAssistantBindingSw600dpImpl is made later from the view tag, inside the one case that this
   * id selects.
   */
  private static final int LAYOUT_ITEMASSISTANT = 38;

  private static final int LAYOUT_ITEMASSISTANTBUTTON = 39;

  private static final int LAYOUT_ITEMAUDIOCHAPTER = 40;

  private static final int LAYOUT_ITEMAUDIOEPISODE = 41;

  private static final int LAYOUT_ITEMAUDIOPLAYERSPEED = 42;

  private static final int LAYOUT_ITEMAUDIOPLAYERSPEEDNIGHTMODE = 43;

  private static final int LAYOUT_ITEMAUDIOPLAYLISTTRACK = 44;

  private static final int LAYOUT_ITEMBULLETPOINT = 45;

  private static final int LAYOUT_ITEMDETAILAD = 46;

  private static final int LAYOUT_ITEMDETAILARTICLEFOOTER = 47;

  private static final int LAYOUT_ITEMDETAILAUTHOR = 48;

  private static final int LAYOUT_ITEMDETAILCOMMENTPREVIEW = 49;

  private static final int LAYOUT_ITEMDETAILCOMMENTPREVIEWOVERVIEW = 50;

  private static final int LAYOUT_ITEMDETAILEXTERNALCONTENTHINT = 51;

  private static final int LAYOUT_ITEMDETAILGALLERY = 52;

  private static final int LAYOUT_ITEMDETAILGALLERYHEADER = 53;

  private static final int LAYOUT_ITEMDETAILHEADER = 54;

  private static final int LAYOUT_ITEMDETAILHTML = 55;

  private static final int LAYOUT_ITEMDETAILIMAGELANDSCAPE = 56;

  private static final int LAYOUT_ITEMDETAILIMAGEPORTRAIT = 57;

  private static final int LAYOUT_ITEMDETAILINTERACTIVE = 58;

  private static final int LAYOUT_ITEMDETAILPAYWALL = 59;

  private static final int LAYOUT_ITEMDETAILPAYWALLHTML = 60;

  private static final int LAYOUT_ITEMDETAILPAYWALLPRODUCT = 61;

  private static final int LAYOUT_ITEMDETAILPLACEHOLDER = 62;

  private static final int LAYOUT_ITEMDETAILRELATEDARTICLES = 63;

  private static final int LAYOUT_ITEMDETAILSESSIONPAYWALL = 64;

  private static final int LAYOUT_ITEMDETAILSOURCE = 65;

  private static final int LAYOUT_ITEMDETAILTABOOLA = 66;

  private static final int LAYOUT_ITEMDETAILTEXT = 67;

  private static final int LAYOUT_ITEMDETAILTOPICFOLLOW = 68;

  private static final int LAYOUT_ITEMDETAILVIDEOHEADER = 69;

  private static final int LAYOUT_ITEMDETAILVIDEOYOUTUBE = 70;

  private static final int LAYOUT_ITEMEXTERNALCONTENTHINTFEED = 71;

  private static final int LAYOUT_ITEMGALLERYIMAGE = 72;

  private static final int LAYOUT_ITEMMENUCATEGORY = 73;

  private static final int LAYOUT_ITEMMENUEXPANDABLERESSORT = 74;

  private static final int LAYOUT_ITEMMENUGENERALLINK = 75;

  private static final int LAYOUT_ITEMMENUNONEXPANDABLERESSORT = 76;

  private static final int LAYOUT_ITEMMENUSEARCH = 77;

  private static final int LAYOUT_ITEMMENUSUBRESSORT = 78;

  private static final int LAYOUT_ITEMMOREBOTTOMSHEETAUTHOR = 79;

  private static final int LAYOUT_ITEMNOTIFICATIONSWITCH = 80;

  private static final int LAYOUT_ITEMPLACEHOLDERFEED = 81;

  private static final int LAYOUT_ITEMPLAYLISTDETAILTRACK = 82;

  private static final int LAYOUT_ITEMREADINGHISTORY = 83;

  private static final int LAYOUT_ITEMRESSORTINTRODUCTION = 84;

  private static final int LAYOUT_ITEMSESSIONPAYWALLSESSION = 85;

  private static final int LAYOUT_ITEMSESSIONPAYWALLSINGLESESSION = 86;

  private static final int LAYOUT_ITEMSNACKSADDCARD = 87;

  private static final int LAYOUT_ITEMSNACKSREMOVECARD = 88;

  private static final int LAYOUT_ITEMSNACKSWIDGETFILTER = 89;

  private static final int LAYOUT_ITEMSUBSECTION = 90;

  private static final int LAYOUT_ITEMSUBSECTIONVIDEOS = 91;

  private static final int LAYOUT_ITEMTEASERACCOMPANYING = 92;

  private static final int LAYOUT_ITEMTEASERAD = 93;

  private static final int LAYOUT_ITEMTEASERBOOKMARK = 94;

  private static final int LAYOUT_ITEMTEASERBREAKINGNEWS = 95;

  private static final int LAYOUT_ITEMTEASERBREAKINGNEWSDERTAG = 96;

  /**
   * item_teaser_bundle has a layout-w1024dp variant besides the default one. Both arrive with the
   * same resource id and share internal id 97, and case 97 tells them apart only by tag.
   */
  private static final int LAYOUT_ITEMTEASERBUNDLE = 97;

  private static final int LAYOUT_ITEMTEASERCOMMENT = 98;

  private static final int LAYOUT_ITEMTEASERCOMMENTDERTAG = 99;

  private static final int LAYOUT_ITEMTEASERCOMMENTEXTENDED = 100;

  private static final int LAYOUT_ITEMTEASERCOMMENTSLIDER = 101;

  private static final int LAYOUT_ITEMTEASERCOMPACT = 102;

  private static final int LAYOUT_ITEMTEASERDEFAULT = 103;

  private static final int LAYOUT_ITEMTEASERDEFAULTDERTAG = 104;

  private static final int LAYOUT_ITEMTEASERFULLSCREEN = 105;

  private static final int LAYOUT_ITEMTEASERHTML = 106;

  private static final int LAYOUT_ITEMTEASERINSET = 107;

  private static final int LAYOUT_ITEMTEASERINSETSLIDER = 108;

  private static final int LAYOUT_ITEMTEASERMYTOPICS = 109;

  private static final int LAYOUT_ITEMTEASERPLAYLIST = 110;

  private static final int LAYOUT_ITEMTEASERRELATED = 111;

  private static final int LAYOUT_ITEMTEASERSEARCH = 112;

  private static final int LAYOUT_ITEMTEASERSNACKSSLIDER = 113;

  private static final int LAYOUT_ITEMTEASERSNACKSWIDGET = 114;

  private static final int LAYOUT_ITEMTEASERTHEMEPACKAGE = 115;

  private static final int LAYOUT_ITEMTEASERTHEMEPACKAGEHTML = 116;

  private static final int LAYOUT_ITEMTEASERTHEMEPACKAGESLIDER = 117;

  private static final int LAYOUT_ITEMTEASERTOP = 118;

  private static final int LAYOUT_ITEMTEASERTOPHTML = 119;

  private static final int LAYOUT_ITEMTEASERVIDEO = 120;

  private static final int LAYOUT_ITEMTEASERVIDEOSMALL = 121;

  /**
   * Ids 122 to 147 are the part_ layouts, the last group of the first table. No part_ layout has a
   * second folder variant, so each of their cases tests exactly one tag before throwing.
   */
  private static final int LAYOUT_PARTACTIONICON = 122;

  private static final int LAYOUT_PARTARTICLEDETAILFAB = 123;

  private static final int LAYOUT_PARTARTICLEDETAILTOOLBAR = 124;

  private static final int LAYOUT_PARTARTICLETYPE = 125;

  private static final int LAYOUT_PARTAUDIOCONTROLS = 126;

  private static final int LAYOUT_PARTAUDIOCONTROLSCIRCLEDETAIL = 127;

  private static final int LAYOUT_PARTAUDIOCONTROLSHEADERDETAIL = 128;

  private static final int LAYOUT_PARTAUDIOCONTROLSPLAYLISTITEM = 129;

  private static final int LAYOUT_PARTAUDIOCONTROLSTRACKITEM = 130;

  private static final int LAYOUT_PARTAUDIOPLAYERCONTROLS = 131;

  private static final int LAYOUT_PARTBOTTOMNAVIGATIONBAR = 132;

  private static final int LAYOUT_PARTEMPTYFEEDITEMSVIEW = 133;

  private static final int LAYOUT_PARTLOGINREGISTERDIALOGDEFAULT = 134;

  private static final int LAYOUT_PARTLOGINREGISTERDIALOGFORGOTUSERNAME = 135;

  private static final int LAYOUT_PARTLOGINREGISTERDIALOGLOGIN = 136;

  private static final int LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATION = 137;

  private static final int LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATIONPENDING = 138;

  private static final int LAYOUT_PARTLOGINREGISTERDIALOGRESETPW = 139;

  private static final int LAYOUT_PARTMYFAZLOGGEDOUT = 140;

  private static final int LAYOUT_PARTSUBSECTIONTITLEBIG = 141;

  private static final int LAYOUT_PARTSUBSECTIONTITLESMALL = 142;

  private static final int LAYOUT_PARTTAGLINE = 143;

  private static final int LAYOUT_PARTTEASERAUTHOR = 144;

  private static final int LAYOUT_PARTTEASERBOOKMARK = 145;

  private static final int LAYOUT_PARTTEASERTYPEICON = 146;

  /**
   * 147 is the highest id of the alphabetical table. Later layouts take the next ids and raise the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP with them, so it keeps equalling the number of
   * layouts.
   */
  private static final int LAYOUT_PARTTEASERTYPEPLAY = 147;

  /**
   * Layouts added after the alphabetical table take the next free ids, 148 and 149, so the ids
   * above keep their values.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 148;

  /**
   * fragment_web_view is a layout separate from activity_web_view at id 13. The two have different
   * R.layout ids, different tags and different binding classes, so each needs its own constant,
   * put and case despite the similar names.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 149;

  /**
   * Item and part layouts of recycler items whose layout the first table lacked, 150 through
   * 167, in alphabetical order among themselves.
   */
  private static final int LAYOUT_ITEMDETAILAUDIO = 150;

  /**
   * item_detail_video, at 151, is its own layout next to item_detail_video_header at 69. Names
   * that share a prefix never share an id, because the lookup key is the whole resource id of each
   * layout file.
   */
  private static final int LAYOUT_ITEMDETAILVIDEO = 151;

  private static final int LAYOUT_ITEMFOOTER = 152;

  private static final int LAYOUT_ITEMPROFILEACCOUNTINFO = 153;

  private static final int LAYOUT_ITEMPROFILELOGOUT = 154;

  private static final int LAYOUT_ITEMPROFILESECTION = 155;

  private static final int LAYOUT_ITEMPROFILESECTIONCHILD = 156;

  private static final int LAYOUT_ITEMSELECTABLERESSORT = 157;

  private static final int LAYOUT_ITEMSELECTABLESUBRESSORT = 158;

  private static final int LAYOUT_ITEMSNACKSGROUPORDER = 159;

  private static final int LAYOUT_ITEMSNACKSSMALLFILTER = 160;

  private static final int LAYOUT_ITEMTEASERSMALL = 161;

  private static final int LAYOUT_ITEMTEASERSNACK = 162;

  private static final int LAYOUT_ITEMTEASERSNACKGRIDPAGE = 163;

  private static final int LAYOUT_ITEMTEASERSNACKLOGOUTINTRODUCTIONPAGE = 164;

  private static final int LAYOUT_ITEMTEASERSNACKRHOMBPAGE = 165;

  private static final int LAYOUT_PARTNATIVEVIDEO = 166;

  /**
   * 167 ends the group of recycler item and part layouts. Ids keep climbing across group
   * boundaries, so the next group starts at 168 and no id is reused.
   */
  private static final int LAYOUT_PARTPROFILEBOOKMARKSEMPTYSTATE = 167;

  /**
   * Layouts of the older screens and parts whose binding classes the project holds, 168 through
   * 173, in alphabetical order among themselves.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 168;

  private static final int LAYOUT_ACTIVITYSNACKSFILTERS = 169;

  private static final int LAYOUT_FRAGMENTBASERESSORTPAGERFRAGMENT = 170;

  private static final int LAYOUT_ITEMEXTERNALCONTENTHINT = 171;

  private static final int LAYOUT_ITEMPLACEHOLDER = 172;

  /**
   * 173 is both the highest internal id and the total count of layouts. The static block makes 173
   * puts and getDataBinder has 173 cases, one per constant. A layout given a constant and a case
   * but no put is never reached, because its resource id would look up as 0 and the method would
   * return null.
   */
  private static final int LAYOUT_VIEWRESSORTNAME = 173;

  /**
   * Keyed by R.layout resource id, valued by internal id. The capacity of 173 gives one slot per
   * put in the static block, so filling it never grows the backing arrays. SparseIntArray keeps
   * its keys sorted and looks them up by binary search, so the order of the puts has no effect on
   * lookups. A layout with several resource-folder variants still has one resource id and
   * therefore one entry here. The declaration must stay above the static block that reads it, or
   * the block becomes an illegal forward reference.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(173);

  static {
    // Keys are R.layout resource ids, which are large build-assigned integers rather than 1 to
    // 173, so they cannot index an array directly; the sparse array turns each into its compact
    // internal id. The block runs once, when the JVM initializes DataBinderMapperImpl, before any
    // instance exists or any static member is used, so getDataBinder never sees a half-filled
    // table. For example, R.layout.activity_bookmarks maps to 1 here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_bookmarks, LAYOUT_ACTIVITYBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_fullscreen_youtube, LAYOUT_ACTIVITYFULLSCREENYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_multiple_articles, LAYOUT_ACTIVITYMULTIPLEARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_playlist_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_reading_history, LAYOUT_ACTIVITYREADINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_simple_notifications, LAYOUT_ACTIVITYSIMPLENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_single_article, LAYOUT_ACTIVITYSINGLEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_adobe_tracking_log, LAYOUT_FRAGMENTADOBETRACKINGLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_article_web, LAYOUT_FRAGMENTARTICLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_audio_paywall, LAYOUT_FRAGMENTAUDIOPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_audio_player_maxi, LAYOUT_FRAGMENTAUDIOPLAYERMAXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_audio_player_mini, LAYOUT_FRAGMENTAUDIOPLAYERMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_audio_player_podcast, LAYOUT_FRAGMENTAUDIOPLAYERPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_audio_player_podcast_chapters, LAYOUT_FRAGMENTAUDIOPLAYERPODCASTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_audio_player_podcast_episodes, LAYOUT_FRAGMENTAUDIOPLAYERPODCASTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_audiotab, LAYOUT_FRAGMENTAUDIOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_bookmarks_content, LAYOUT_FRAGMENTBOOKMARKSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_cookie_log, LAYOUT_FRAGMENTCOOKIELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_login_register_dialog, LAYOUT_FRAGMENTLOGINREGISTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_more_bottom_sheet, LAYOUT_FRAGMENTMOREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_my_abo, LAYOUT_FRAGMENTMYABO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_my_faz, LAYOUT_FRAGMENTMYFAZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_my_topics, LAYOUT_FRAGMENTMYTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_paywall, LAYOUT_FRAGMENTPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_playlists, LAYOUT_FRAGMENTPLAYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_podcasts, LAYOUT_FRAGMENTPODCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_reading_history_content, LAYOUT_FRAGMENTREADINGHISTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_ressort, LAYOUT_FRAGMENTRESSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_ressort_pager_fragment, LAYOUT_FRAGMENTRESSORTPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_snappy_ressort, LAYOUT_FRAGMENTSNAPPYRESSORT);
    // item_assistant is put once even though two folder variants exist, since both share
    // R.layout.item_assistant. A second put with the same key would overwrite the value rather
    // than add an entry, so the table holds one entry per layout file and not per folder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_assistant, LAYOUT_ITEMASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_assistant_button, LAYOUT_ITEMASSISTANTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_audio_chapter, LAYOUT_ITEMAUDIOCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_audio_episode, LAYOUT_ITEMAUDIOEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_audio_player_speed, LAYOUT_ITEMAUDIOPLAYERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_audio_player_speed_nightmode, LAYOUT_ITEMAUDIOPLAYERSPEEDNIGHTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_audio_playlist_track, LAYOUT_ITEMAUDIOPLAYLISTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_bullet_point, LAYOUT_ITEMBULLETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_ad, LAYOUT_ITEMDETAILAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_article_footer, LAYOUT_ITEMDETAILARTICLEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_author, LAYOUT_ITEMDETAILAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_comment_preview, LAYOUT_ITEMDETAILCOMMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_comment_preview_overview, LAYOUT_ITEMDETAILCOMMENTPREVIEWOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_external_content_hint, LAYOUT_ITEMDETAILEXTERNALCONTENTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_gallery, LAYOUT_ITEMDETAILGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_gallery_header, LAYOUT_ITEMDETAILGALLERYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_header, LAYOUT_ITEMDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_html, LAYOUT_ITEMDETAILHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_image_landscape, LAYOUT_ITEMDETAILIMAGELANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_image_portrait, LAYOUT_ITEMDETAILIMAGEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_interactive, LAYOUT_ITEMDETAILINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_paywall, LAYOUT_ITEMDETAILPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_paywall_html, LAYOUT_ITEMDETAILPAYWALLHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_paywall_product, LAYOUT_ITEMDETAILPAYWALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_placeholder, LAYOUT_ITEMDETAILPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_related_articles, LAYOUT_ITEMDETAILRELATEDARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_session_paywall, LAYOUT_ITEMDETAILSESSIONPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_source, LAYOUT_ITEMDETAILSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_taboola, LAYOUT_ITEMDETAILTABOOLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_text, LAYOUT_ITEMDETAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_topic_follow, LAYOUT_ITEMDETAILTOPICFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_video_header, LAYOUT_ITEMDETAILVIDEOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_video_youtube, LAYOUT_ITEMDETAILVIDEOYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_external_content_hint_feed, LAYOUT_ITEMEXTERNALCONTENTHINTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_menu_category, LAYOUT_ITEMMENUCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_menu_expandable_ressort, LAYOUT_ITEMMENUEXPANDABLERESSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_menu_general_link, LAYOUT_ITEMMENUGENERALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_menu_non_expandable_ressort, LAYOUT_ITEMMENUNONEXPANDABLERESSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_menu_search, LAYOUT_ITEMMENUSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_menu_subressort, LAYOUT_ITEMMENUSUBRESSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_more_bottom_sheet_author, LAYOUT_ITEMMOREBOTTOMSHEETAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_notification_switch, LAYOUT_ITEMNOTIFICATIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_placeholder_feed, LAYOUT_ITEMPLACEHOLDERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_playlist_detail_track, LAYOUT_ITEMPLAYLISTDETAILTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_reading_history, LAYOUT_ITEMREADINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_ressort_introduction, LAYOUT_ITEMRESSORTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_session_paywall_session, LAYOUT_ITEMSESSIONPAYWALLSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_session_paywall_single_session, LAYOUT_ITEMSESSIONPAYWALLSINGLESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_snacks_add_card, LAYOUT_ITEMSNACKSADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_snacks_remove_card, LAYOUT_ITEMSNACKSREMOVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_snacks_widget_filter, LAYOUT_ITEMSNACKSWIDGETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_sub_section, LAYOUT_ITEMSUBSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_sub_section_videos, LAYOUT_ITEMSUBSECTIONVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_accompanying, LAYOUT_ITEMTEASERACCOMPANYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_ad, LAYOUT_ITEMTEASERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_bookmark, LAYOUT_ITEMTEASERBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_breaking_news, LAYOUT_ITEMTEASERBREAKINGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_breaking_news_dertag, LAYOUT_ITEMTEASERBREAKINGNEWSDERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_bundle, LAYOUT_ITEMTEASERBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_comment, LAYOUT_ITEMTEASERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_comment_dertag, LAYOUT_ITEMTEASERCOMMENTDERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_comment_extended, LAYOUT_ITEMTEASERCOMMENTEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_comment_slider, LAYOUT_ITEMTEASERCOMMENTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_compact, LAYOUT_ITEMTEASERCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_default, LAYOUT_ITEMTEASERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_default_dertag, LAYOUT_ITEMTEASERDEFAULTDERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_fullscreen, LAYOUT_ITEMTEASERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_html, LAYOUT_ITEMTEASERHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_inset, LAYOUT_ITEMTEASERINSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_inset_slider, LAYOUT_ITEMTEASERINSETSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_my_topics, LAYOUT_ITEMTEASERMYTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_playlist, LAYOUT_ITEMTEASERPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_related, LAYOUT_ITEMTEASERRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_search, LAYOUT_ITEMTEASERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_snacks_slider, LAYOUT_ITEMTEASERSNACKSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_snacks_widget, LAYOUT_ITEMTEASERSNACKSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_theme_package, LAYOUT_ITEMTEASERTHEMEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_theme_package_html, LAYOUT_ITEMTEASERTHEMEPACKAGEHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_theme_package_slider, LAYOUT_ITEMTEASERTHEMEPACKAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_top, LAYOUT_ITEMTEASERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_top_html, LAYOUT_ITEMTEASERTOPHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_video, LAYOUT_ITEMTEASERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_video_small, LAYOUT_ITEMTEASERVIDEOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_action_icon, LAYOUT_PARTACTIONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_article_detail_fab, LAYOUT_PARTARTICLEDETAILFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_article_detail_toolbar, LAYOUT_PARTARTICLEDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_article_type, LAYOUT_PARTARTICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_audio_controls, LAYOUT_PARTAUDIOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_audio_controls_circle_detail, LAYOUT_PARTAUDIOCONTROLSCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_audio_controls_header_detail, LAYOUT_PARTAUDIOCONTROLSHEADERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_audio_controls_playlistitem, LAYOUT_PARTAUDIOCONTROLSPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_audio_controls_track_item, LAYOUT_PARTAUDIOCONTROLSTRACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_audio_player_controls, LAYOUT_PARTAUDIOPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_bottom_navigation_bar, LAYOUT_PARTBOTTOMNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_empty_feed_items_view, LAYOUT_PARTEMPTYFEEDITEMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_login_register_dialog_default, LAYOUT_PARTLOGINREGISTERDIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_login_register_dialog_forgot_user_name, LAYOUT_PARTLOGINREGISTERDIALOGFORGOTUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_login_register_dialog_login, LAYOUT_PARTLOGINREGISTERDIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_login_register_dialog_registration, LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_login_register_dialog_registration_pending, LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATIONPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_login_register_dialog_reset_pw, LAYOUT_PARTLOGINREGISTERDIALOGRESETPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_my_faz_logged_out, LAYOUT_PARTMYFAZLOGGEDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_sub_section_title_big, LAYOUT_PARTSUBSECTIONTITLEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_sub_section_title_small, LAYOUT_PARTSUBSECTIONTITLESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_tag_line, LAYOUT_PARTTAGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_teaser_author, LAYOUT_PARTTEASERAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_teaser_bookmark, LAYOUT_PARTTEASERBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_teaser_type_icon, LAYOUT_PARTTEASERTYPEICON);
    // This is entry 147. If the same R.layout id were ever put under two different constants, the
    // later put would win and the case of the earlier constant would become unreachable. Each
    // resource id must therefore appear exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_teaser_type_play, LAYOUT_PARTTEASERTYPEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_fullscreen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_audio, LAYOUT_ITEMDETAILAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_detail_video, LAYOUT_ITEMDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_profile_account_info, LAYOUT_ITEMPROFILEACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_profile_logout, LAYOUT_ITEMPROFILELOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_profile_section, LAYOUT_ITEMPROFILESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_profile_section_child, LAYOUT_ITEMPROFILESECTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_selectable_ressort, LAYOUT_ITEMSELECTABLERESSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_selectable_subressort, LAYOUT_ITEMSELECTABLESUBRESSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_snacks_group_order, LAYOUT_ITEMSNACKSGROUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_snacks_small_filter, LAYOUT_ITEMSNACKSSMALLFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_small, LAYOUT_ITEMTEASERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_snack, LAYOUT_ITEMTEASERSNACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_snack_grid_page, LAYOUT_ITEMTEASERSNACKGRIDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_snack_logout_introduction_page, LAYOUT_ITEMTEASERSNACKLOGOUTINTRODUCTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_teaser_snack_rhomb_page, LAYOUT_ITEMTEASERSNACKRHOMBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_native_video, LAYOUT_PARTNATIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.part_profile_bookmarks_empty_state, LAYOUT_PARTPROFILEBOOKMARKSEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.activity_snacks_filters, LAYOUT_ACTIVITYSNACKSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.fragment_base_ressort_pager_fragment, LAYOUT_FRAGMENTBASERESSORTPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_external_content_hint, LAYOUT_ITEMEXTERNALCONTENTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.item_placeholder, LAYOUT_ITEMPLACEHOLDER);
    // Last of the 173 puts. With exactly 173 entries in a table created with capacity 173, no
    // reallocation occurs while this block runs. A 174th layout would still work, but it would
    // grow the backing arrays once unless the capacity were raised with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.synevio.components.R.layout.view_ressort_name, LAYOUT_VIEWRESSORTNAME);
  }

  /**
   * Resolves a binding for a single root view in three steps: resource id to internal id, internal
   * id to layout case, tag string to binding class. It returns null only when layoutId is not one
   * of this module's 173 layouts; for a known layout it either builds a new binding or throws. A
   * new binding object is constructed on each call and nothing is cached, so two calls with the
   * same view give two distinct objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that was never put yields 0 from SparseIntArray.get, which is the one value
    // no constant uses. For example, any id outside the 173 keys, including a non-layout resource
    // id, returns 0 here and reaches the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An unknown layout paired
      // with an untagged view therefore returns null instead of throwing, and the view is not
      // examined at all.
      final Object tag = view.getTag();
      // Throwing here instead of returning null keeps null, the answer for an unknown layout,
      // separate from a known layout whose root view carries no tag. No case below could match a
      // missing tag, so returning null would hide the mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a literal and ends in either return or throw, so no case
      // can fall through into the next one and none needs a break. Case order does not affect
      // which case runs, since a switch jumps to the label equal to the value; the cases are
      // listed in id order only for reading.
      switch(localizedLayoutId) {
        // Tags have the form folder/name_0, where the folder is "layout" for the default resource
        // folder and the name is the layout file name. Matching is exact and case-sensitive
        // through String.equals. Tracing one call: R.layout.activity_bookmarks gives internal id
        // 1; the tag "layout/activity_bookmarks_0" then gives a new ActivityBookmarksBindingImpl,
        // while a tag such as "layout-land/activity_bookmarks_0" reaches the throw below.
        case  LAYOUT_ACTIVITYBOOKMARKS: {
          // The literal is the receiver of equals, so a tag that is not a String compares unequal
          // instead of causing a ClassCastException. The throw below then reports that object
          // through its toString.
          if ("layout/activity_bookmarks_0".equals(tag)) {
            return new ActivityBookmarksBindingImpl(component, view);
          }
          // The message appends the received tag, so a view inflated from a different layout, or
          // tagged by other code, shows its actual tag in the exception text.
          // IllegalArgumentException is unchecked and propagates to whichever caller asked for the
          // binding; the missing-tag case above throws a plain RuntimeException instead, so the
          // two failures can be told apart by type.
          throw new IllegalArgumentException("The tag for activity_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENYOUTUBE: {
          if ("layout/activity_fullscreen_youtube_0".equals(tag)) {
            return new ActivityFullscreenYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullscreen_youtube is invalid. Received: " + tag);
        }
        // The component argument is passed on to the binding constructor without being inspected,
        // so whatever the caller supplies, including null, reaches the binding unchanged. The same
        // holds in every case of this switch.
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        // activity_multiple_articles and activity_single_article, ids 6 and 12, are distinct
        // layouts with distinct tags. A view inflated from one of them but bound under the
        // resource id of the other fails the tag check and throws, which is how this method
        // catches a view passed with the wrong layout id.
        case  LAYOUT_ACTIVITYMULTIPLEARTICLES: {
          if ("layout/activity_multiple_articles_0".equals(tag)) {
            return new ActivityMultipleArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTDETAIL: {
          if ("layout/activity_playlist_detail_0".equals(tag)) {
            return new ActivityPlaylistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGHISTORY: {
          if ("layout/activity_reading_history_0".equals(tag)) {
            return new ActivityReadingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLENOTIFICATIONS: {
          if ("layout/activity_simple_notifications_0".equals(tag)) {
            return new ActivitySimpleNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEARTICLE: {
          if ("layout/activity_single_article_0".equals(tag)) {
            return new ActivitySingleArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_article is invalid. Received: " + tag);
        }
        // Only "layout/activity_web_view_0" is accepted here. The tag "layout/fragment_web_view_0"
        // ends in the same words but is a different string, so it is rejected by this case and
        // accepted only by case 149.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADOBETRACKINGLOG: {
          if ("layout/fragment_adobe_tracking_log_0".equals(tag)) {
            return new FragmentAdobeTrackingLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adobe_tracking_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new FragmentArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEWEB: {
          if ("layout/fragment_article_web_0".equals(tag)) {
            return new FragmentArticleWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPAYWALL: {
          if ("layout/fragment_audio_paywall_0".equals(tag)) {
            return new FragmentAudioPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYERMAXI: {
          if ("layout/fragment_audio_player_maxi_0".equals(tag)) {
            return new FragmentAudioPlayerMaxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player_maxi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYERMINI: {
          if ("layout/fragment_audio_player_mini_0".equals(tag)) {
            return new FragmentAudioPlayerMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYERPODCAST: {
          if ("layout/fragment_audio_player_podcast_0".equals(tag)) {
            return new FragmentAudioPlayerPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYERPODCASTCHAPTERS: {
          if ("layout/fragment_audio_player_podcast_chapters_0".equals(tag)) {
            return new FragmentAudioPlayerPodcastChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player_podcast_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYERPODCASTEPISODES: {
          if ("layout/fragment_audio_player_podcast_episodes_0".equals(tag)) {
            return new FragmentAudioPlayerPodcastEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player_podcast_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOTAB: {
          if ("layout/fragment_audiotab_0".equals(tag)) {
            return new FragmentAudiotabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audiotab is invalid. Received: " + tag);
        }
        // fragment_bookmarks_content at 24 and activity_bookmarks at 1 are bound through separate
        // cases. A bookmarks screen built from both layouts gets two separate binding objects, one
        // per call with its own root view.
        case  LAYOUT_FRAGMENTBOOKMARKSCONTENT: {
          if ("layout/fragment_bookmarks_content_0".equals(tag)) {
            return new FragmentBookmarksContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKIELOG: {
          if ("layout/fragment_cookie_log_0".equals(tag)) {
            return new FragmentCookieLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cookie_log is invalid. Received: " + tag);
        }
        // fragment_login_register_dialog has its own case, separate from the six
        // part_login_register_dialog_ layouts at 134 to 139. Each of those parts is bound through
        // its own case with its own root view and tag, not through this one.
        case  LAYOUT_FRAGMENTLOGINREGISTERDIALOG: {
          if ("layout/fragment_login_register_dialog_0".equals(tag)) {
            return new FragmentLoginRegisterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREBOTTOMSHEET: {
          if ("layout/fragment_more_bottom_sheet_0".equals(tag)) {
            return new FragmentMoreBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYABO: {
          if ("layout/fragment_my_abo_0".equals(tag)) {
            return new FragmentMyAboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_abo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAZ: {
          if ("layout/fragment_my_faz_0".equals(tag)) {
            return new FragmentMyFazBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_faz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTOPICS: {
          if ("layout/fragment_my_topics_0".equals(tag)) {
            return new FragmentMyTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWALL: {
          if ("layout/fragment_paywall_0".equals(tag)) {
            return new FragmentPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTS: {
          if ("layout/fragment_playlists_0".equals(tag)) {
            return new FragmentPlaylistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTS: {
          if ("layout/fragment_podcasts_0".equals(tag)) {
            return new FragmentPodcastsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcasts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADINGHISTORYCONTENT: {
          if ("layout/fragment_reading_history_content_0".equals(tag)) {
            return new FragmentReadingHistoryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_history_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESSORT: {
          if ("layout/fragment_ressort_0".equals(tag)) {
            return new FragmentRessortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ressort is invalid. Received: " + tag);
        }
        // fragment_ressort_pager_fragment at 36 and fragment_base_ressort_pager_fragment at 170
        // are different layouts. The word "base" makes their tags and resource ids differ, so each
        // reaches only its own case.
        case  LAYOUT_FRAGMENTRESSORTPAGERFRAGMENT: {
          if ("layout/fragment_ressort_pager_fragment_0".equals(tag)) {
            return new FragmentRessortPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ressort_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPPYRESSORT: {
          if ("layout/fragment_snappy_ressort_0".equals(tag)) {
            return new FragmentSnappyRessortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snappy_ressort is invalid. Received: " + tag);
        }
        // Two tags are accepted for item_assistant. The resource system picks the folder when
        // inflating, and the root tag records that folder: on a configuration matching
        // layout-sw600dp the view carries "layout-sw600dp/item_assistant_0" and gets
        // ItemAssistantBindingSw600dpImpl; otherwise it carries "layout/item_assistant_0" and gets
        // ItemAssistantBindingImpl. The default tag is tested first, but since the strings differ,
        // either order returns the same class.
        case  LAYOUT_ITEMASSISTANT: {
          if ("layout/item_assistant_0".equals(tag)) {
            return new ItemAssistantBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_assistant_0".equals(tag)) {
            return new ItemAssistantBindingSw600dpImpl(component, view);
          }
          // A tag naming a folder that has no test here, for example
          // "layout-land/item_assistant_0", reaches this throw even though the layout id is right.
          // Adding a folder variant therefore needs a new tag test in this case and a new key in
          // InnerLayoutIdLookup.
          throw new IllegalArgumentException("The tag for item_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTBUTTON: {
          if ("layout/item_assistant_button_0".equals(tag)) {
            return new ItemAssistantButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOCHAPTER: {
          if ("layout/item_audio_chapter_0".equals(tag)) {
            return new ItemAudioChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOEPISODE: {
          if ("layout/item_audio_episode_0".equals(tag)) {
            return new ItemAudioEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOPLAYERSPEED: {
          if ("layout/item_audio_player_speed_0".equals(tag)) {
            return new ItemAudioPlayerSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_player_speed is invalid. Received: " + tag);
        }
        // item_audio_player_speed_nightmode is a separate layout with its own resource id and
        // case, id 43, not a resource-folder variant of item_audio_player_speed. A folder variant
        // would share id 42 and show up as an extra tag test inside case 42 instead.
        case  LAYOUT_ITEMAUDIOPLAYERSPEEDNIGHTMODE: {
          if ("layout/item_audio_player_speed_nightmode_0".equals(tag)) {
            return new ItemAudioPlayerSpeedNightmodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_player_speed_nightmode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOPLAYLISTTRACK: {
          if ("layout/item_audio_playlist_track_0".equals(tag)) {
            return new ItemAudioPlaylistTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_playlist_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULLETPOINT: {
          if ("layout/item_bullet_point_0".equals(tag)) {
            return new ItemBulletPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bullet_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILAD: {
          if ("layout/item_detail_ad_0".equals(tag)) {
            return new ItemDetailAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILARTICLEFOOTER: {
          if ("layout/item_detail_article_footer_0".equals(tag)) {
            return new ItemDetailArticleFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_article_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILAUTHOR: {
          if ("layout/item_detail_author_0".equals(tag)) {
            return new ItemDetailAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCOMMENTPREVIEW: {
          if ("layout/item_detail_comment_preview_0".equals(tag)) {
            return new ItemDetailCommentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_comment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCOMMENTPREVIEWOVERVIEW: {
          if ("layout/item_detail_comment_preview_overview_0".equals(tag)) {
            return new ItemDetailCommentPreviewOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_comment_preview_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILEXTERNALCONTENTHINT: {
          if ("layout/item_detail_external_content_hint_0".equals(tag)) {
            return new ItemDetailExternalContentHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_external_content_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILGALLERY: {
          if ("layout/item_detail_gallery_0".equals(tag)) {
            return new ItemDetailGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILGALLERYHEADER: {
          if ("layout/item_detail_gallery_header_0".equals(tag)) {
            return new ItemDetailGalleryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_gallery_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILHEADER: {
          if ("layout/item_detail_header_0".equals(tag)) {
            return new ItemDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILHTML: {
          if ("layout/item_detail_html_0".equals(tag)) {
            return new ItemDetailHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_html is invalid. Received: " + tag);
        }
        // The landscape and portrait image items are two layouts with separate resource ids, 56
        // and 57, not orientation folders of one layout. The caller picks one by layout id, and
        // each case accepts only its own default-folder tag.
        case  LAYOUT_ITEMDETAILIMAGELANDSCAPE: {
          if ("layout/item_detail_image_landscape_0".equals(tag)) {
            return new ItemDetailImageLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_image_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILIMAGEPORTRAIT: {
          if ("layout/item_detail_image_portrait_0".equals(tag)) {
            return new ItemDetailImagePortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_image_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILINTERACTIVE: {
          if ("layout/item_detail_interactive_0".equals(tag)) {
            return new ItemDetailInteractiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPAYWALL: {
          if ("layout/item_detail_paywall_0".equals(tag)) {
            return new ItemDetailPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPAYWALLHTML: {
          if ("layout/item_detail_paywall_html_0".equals(tag)) {
            return new ItemDetailPaywallHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_paywall_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPAYWALLPRODUCT: {
          if ("layout/item_detail_paywall_product_0".equals(tag)) {
            return new ItemDetailPaywallProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_paywall_product is invalid. Received: " + tag);
        }
        // item_detail_placeholder at 62, item_placeholder_feed at 81 and item_placeholder at 172
        // are three separate layouts. Each tag matches in exactly one case, so a placeholder view
        // passed with the resource id of another placeholder layout throws here.
        case  LAYOUT_ITEMDETAILPLACEHOLDER: {
          if ("layout/item_detail_placeholder_0".equals(tag)) {
            return new ItemDetailPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILRELATEDARTICLES: {
          if ("layout/item_detail_related_articles_0".equals(tag)) {
            return new ItemDetailRelatedArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_related_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSESSIONPAYWALL: {
          if ("layout/item_detail_session_paywall_0".equals(tag)) {
            return new ItemDetailSessionPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_session_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSOURCE: {
          if ("layout/item_detail_source_0".equals(tag)) {
            return new ItemDetailSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILTABOOLA: {
          if ("layout/item_detail_taboola_0".equals(tag)) {
            return new ItemDetailTaboolaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_taboola is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILTEXT: {
          if ("layout/item_detail_text_0".equals(tag)) {
            return new ItemDetailTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILTOPICFOLLOW: {
          if ("layout/item_detail_topic_follow_0".equals(tag)) {
            return new ItemDetailTopicFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_topic_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILVIDEOHEADER: {
          if ("layout/item_detail_video_header_0".equals(tag)) {
            return new ItemDetailVideoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_video_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILVIDEOYOUTUBE: {
          if ("layout/item_detail_video_youtube_0".equals(tag)) {
            return new ItemDetailVideoYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_video_youtube is invalid. Received: " + tag);
        }
        // item_external_content_hint_feed at 71 and item_external_content_hint at 171 differ only
        // by the trailing "_feed". Since equals compares whole strings,
        // "layout/item_external_content_hint_0" never matches this case.
        case  LAYOUT_ITEMEXTERNALCONTENTHINTFEED: {
          if ("layout/item_external_content_hint_feed_0".equals(tag)) {
            return new ItemExternalContentHintFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_external_content_hint_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYIMAGE: {
          if ("layout/item_gallery_image_0".equals(tag)) {
            return new ItemGalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUCATEGORY: {
          if ("layout/item_menu_category_0".equals(tag)) {
            return new ItemMenuCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUEXPANDABLERESSORT: {
          if ("layout/item_menu_expandable_ressort_0".equals(tag)) {
            return new ItemMenuExpandableRessortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_expandable_ressort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUGENERALLINK: {
          if ("layout/item_menu_general_link_0".equals(tag)) {
            return new ItemMenuGeneralLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_general_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUNONEXPANDABLERESSORT: {
          if ("layout/item_menu_non_expandable_ressort_0".equals(tag)) {
            return new ItemMenuNonExpandableRessortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_non_expandable_ressort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSEARCH: {
          if ("layout/item_menu_search_0".equals(tag)) {
            return new ItemMenuSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSUBRESSORT: {
          if ("layout/item_menu_subressort_0".equals(tag)) {
            return new ItemMenuSubressortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_subressort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREBOTTOMSHEETAUTHOR: {
          if ("layout/item_more_bottom_sheet_author_0".equals(tag)) {
            return new ItemMoreBottomSheetAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_bottom_sheet_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSWITCH: {
          if ("layout/item_notification_switch_0".equals(tag)) {
            return new ItemNotificationSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_switch is invalid. Received: " + tag);
        }
        // The binding class name is the layout name in camel case followed by BindingImpl, so
        // item_placeholder_feed gives ItemPlaceholderFeedBindingImpl. Every single-folder case in
        // this switch follows that pattern.
        case  LAYOUT_ITEMPLACEHOLDERFEED: {
          if ("layout/item_placeholder_feed_0".equals(tag)) {
            return new ItemPlaceholderFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_placeholder_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTDETAILTRACK: {
          if ("layout/item_playlist_detail_track_0".equals(tag)) {
            return new ItemPlaylistDetailTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_detail_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADINGHISTORY: {
          if ("layout/item_reading_history_0".equals(tag)) {
            return new ItemReadingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reading_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESSORTINTRODUCTION: {
          if ("layout/item_ressort_introduction_0".equals(tag)) {
            return new ItemRessortIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ressort_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONPAYWALLSESSION: {
          if ("layout/item_session_paywall_session_0".equals(tag)) {
            return new ItemSessionPaywallSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_paywall_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONPAYWALLSINGLESESSION: {
          if ("layout/item_session_paywall_single_session_0".equals(tag)) {
            return new ItemSessionPaywallSingleSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_paywall_single_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNACKSADDCARD: {
          if ("layout/item_snacks_add_card_0".equals(tag)) {
            return new ItemSnacksAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snacks_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNACKSREMOVECARD: {
          if ("layout/item_snacks_remove_card_0".equals(tag)) {
            return new ItemSnacksRemoveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snacks_remove_card is invalid. Received: " + tag);
        }
        // item_snacks_widget_filter at 89 and item_snacks_small_filter at 160 are separate layouts
        // with one tag each. They are listed far apart because their ids were assigned in
        // different groups, not because of any ordering rule.
        case  LAYOUT_ITEMSNACKSWIDGETFILTER: {
          if ("layout/item_snacks_widget_filter_0".equals(tag)) {
            return new ItemSnacksWidgetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snacks_widget_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSECTION: {
          if ("layout/item_sub_section_0".equals(tag)) {
            return new ItemSubSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSECTIONVIDEOS: {
          if ("layout/item_sub_section_videos_0".equals(tag)) {
            return new ItemSubSectionVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_section_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERACCOMPANYING: {
          if ("layout/item_teaser_accompanying_0".equals(tag)) {
            return new ItemTeaserAccompanyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_accompanying is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERAD: {
          if ("layout/item_teaser_ad_0".equals(tag)) {
            return new ItemTeaserAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERBOOKMARK: {
          if ("layout/item_teaser_bookmark_0".equals(tag)) {
            return new ItemTeaserBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERBREAKINGNEWS: {
          if ("layout/item_teaser_breaking_news_0".equals(tag)) {
            return new ItemTeaserBreakingNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_breaking_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERBREAKINGNEWSDERTAG: {
          if ("layout/item_teaser_breaking_news_dertag_0".equals(tag)) {
            return new ItemTeaserBreakingNewsDertagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_breaking_news_dertag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERBUNDLE: {
          // Here the w1024dp tag is tested before the default one, the reverse of the
          // item_assistant case. Since the two strings can never both equal the tag, the order
          // changes only which comparison runs first. A view inflated from layout-w1024dp carries
          // that folder in its tag and gets ItemTeaserBundleBindingW1024dpImpl; the default tag
          // gets ItemTeaserBundleBindingImpl.
          if ("layout-w1024dp/item_teaser_bundle_0".equals(tag)) {
            return new ItemTeaserBundleBindingW1024dpImpl(component, view);
          }
          if ("layout/item_teaser_bundle_0".equals(tag)) {
            return new ItemTeaserBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERCOMMENT: {
          if ("layout/item_teaser_comment_0".equals(tag)) {
            return new ItemTeaserCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERCOMMENTDERTAG: {
          if ("layout/item_teaser_comment_dertag_0".equals(tag)) {
            return new ItemTeaserCommentDertagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_comment_dertag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERCOMMENTEXTENDED: {
          if ("layout/item_teaser_comment_extended_0".equals(tag)) {
            return new ItemTeaserCommentExtendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_comment_extended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERCOMMENTSLIDER: {
          if ("layout/item_teaser_comment_slider_0".equals(tag)) {
            return new ItemTeaserCommentSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_comment_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERCOMPACT: {
          // item_teaser_compact follows the same rule with layout-sw600dp. Its two tags yield
          // ItemTeaserCompactBindingSw600dpImpl and ItemTeaserCompactBindingImpl, both under
          // internal id 102. Either class is returned only as ViewDataBinding, the declared return
          // type.
          if ("layout-sw600dp/item_teaser_compact_0".equals(tag)) {
            return new ItemTeaserCompactBindingSw600dpImpl(component, view);
          }
          if ("layout/item_teaser_compact_0".equals(tag)) {
            return new ItemTeaserCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_compact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERDEFAULT: {
          if ("layout/item_teaser_default_0".equals(tag)) {
            return new ItemTeaserDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERDEFAULTDERTAG: {
          if ("layout/item_teaser_default_dertag_0".equals(tag)) {
            return new ItemTeaserDefaultDertagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_default_dertag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERFULLSCREEN: {
          if ("layout/item_teaser_fullscreen_0".equals(tag)) {
            return new ItemTeaserFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERHTML: {
          if ("layout/item_teaser_html_0".equals(tag)) {
            return new ItemTeaserHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERINSET: {
          if ("layout/item_teaser_inset_0".equals(tag)) {
            return new ItemTeaserInsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_inset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERINSETSLIDER: {
          if ("layout/item_teaser_inset_slider_0".equals(tag)) {
            return new ItemTeaserInsetSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_inset_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERMYTOPICS: {
          if ("layout/item_teaser_my_topics_0".equals(tag)) {
            return new ItemTeaserMyTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_my_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERPLAYLIST: {
          if ("layout/item_teaser_playlist_0".equals(tag)) {
            return new ItemTeaserPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERRELATED: {
          if ("layout/item_teaser_related_0".equals(tag)) {
            return new ItemTeaserRelatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_related is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERSEARCH: {
          if ("layout/item_teaser_search_0".equals(tag)) {
            return new ItemTeaserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERSNACKSSLIDER: {
          if ("layout/item_teaser_snacks_slider_0".equals(tag)) {
            return new ItemTeaserSnacksSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_snacks_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERSNACKSWIDGET: {
          if ("layout/item_teaser_snacks_widget_0".equals(tag)) {
            return new ItemTeaserSnacksWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_snacks_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERTHEMEPACKAGE: {
          if ("layout/item_teaser_theme_package_0".equals(tag)) {
            return new ItemTeaserThemePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_theme_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERTHEMEPACKAGEHTML: {
          if ("layout/item_teaser_theme_package_html_0".equals(tag)) {
            return new ItemTeaserThemePackageHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_theme_package_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERTHEMEPACKAGESLIDER: {
          if ("layout/item_teaser_theme_package_slider_0".equals(tag)) {
            return new ItemTeaserThemePackageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_theme_package_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERTOP: {
          if ("layout/item_teaser_top_0".equals(tag)) {
            return new ItemTeaserTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERTOPHTML: {
          // item_teaser_top_html is the last of the four layouts with two tags. item_teaser_top,
          // id 118, is a different layout with a single tag, so a sw600dp tag for item_teaser_top
          // would be rejected in case 118.
          if ("layout-sw600dp/item_teaser_top_html_0".equals(tag)) {
            return new ItemTeaserTopHtmlBindingSw600dpImpl(component, view);
          }
          if ("layout/item_teaser_top_html_0".equals(tag)) {
            return new ItemTeaserTopHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_top_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERVIDEO: {
          if ("layout/item_teaser_video_0".equals(tag)) {
            return new ItemTeaserVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERVIDEOSMALL: {
          if ("layout/item_teaser_video_small_0".equals(tag)) {
            return new ItemTeaserVideoSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_video_small is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTACTIONICON: {
          if ("layout/part_action_icon_0".equals(tag)) {
            return new PartActionIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_action_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTARTICLEDETAILFAB: {
          if ("layout/part_article_detail_fab_0".equals(tag)) {
            return new PartArticleDetailFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_article_detail_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTARTICLEDETAILTOOLBAR: {
          if ("layout/part_article_detail_toolbar_0".equals(tag)) {
            return new PartArticleDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_article_detail_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTARTICLETYPE: {
          if ("layout/part_article_type_0".equals(tag)) {
            return new PartArticleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_article_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTAUDIOCONTROLS: {
          if ("layout/part_audio_controls_0".equals(tag)) {
            return new PartAudioControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_audio_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTAUDIOCONTROLSCIRCLEDETAIL: {
          if ("layout/part_audio_controls_circle_detail_0".equals(tag)) {
            return new PartAudioControlsCircleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_audio_controls_circle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTAUDIOCONTROLSHEADERDETAIL: {
          if ("layout/part_audio_controls_header_detail_0".equals(tag)) {
            return new PartAudioControlsHeaderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_audio_controls_header_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTAUDIOCONTROLSPLAYLISTITEM: {
          if ("layout/part_audio_controls_playlistitem_0".equals(tag)) {
            return new PartAudioControlsPlaylistitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_audio_controls_playlistitem is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTAUDIOCONTROLSTRACKITEM: {
          if ("layout/part_audio_controls_track_item_0".equals(tag)) {
            return new PartAudioControlsTrackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_audio_controls_track_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTAUDIOPLAYERCONTROLS: {
          if ("layout/part_audio_player_controls_0".equals(tag)) {
            return new PartAudioPlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_audio_player_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTBOTTOMNAVIGATIONBAR: {
          if ("layout/part_bottom_navigation_bar_0".equals(tag)) {
            return new PartBottomNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_bottom_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTEMPTYFEEDITEMSVIEW: {
          if ("layout/part_empty_feed_items_view_0".equals(tag)) {
            return new PartEmptyFeedItemsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_empty_feed_items_view is invalid. Received: " + tag);
        }
        // The six part_login_register_dialog_ cases run from 134 to 139 in alphabetical order of
        // their file names, so default, forgot_user_name, login, registration,
        // registration_pending and reset_pw follow each other here.
        case  LAYOUT_PARTLOGINREGISTERDIALOGDEFAULT: {
          if ("layout/part_login_register_dialog_default_0".equals(tag)) {
            return new PartLoginRegisterDialogDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_login_register_dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTLOGINREGISTERDIALOGFORGOTUSERNAME: {
          if ("layout/part_login_register_dialog_forgot_user_name_0".equals(tag)) {
            return new PartLoginRegisterDialogForgotUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_login_register_dialog_forgot_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTLOGINREGISTERDIALOGLOGIN: {
          if ("layout/part_login_register_dialog_login_0".equals(tag)) {
            return new PartLoginRegisterDialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_login_register_dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATION: {
          if ("layout/part_login_register_dialog_registration_0".equals(tag)) {
            return new PartLoginRegisterDialogRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_login_register_dialog_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTLOGINREGISTERDIALOGREGISTRATIONPENDING: {
          if ("layout/part_login_register_dialog_registration_pending_0".equals(tag)) {
            return new PartLoginRegisterDialogRegistrationPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_login_register_dialog_registration_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTLOGINREGISTERDIALOGRESETPW: {
          if ("layout/part_login_register_dialog_reset_pw_0".equals(tag)) {
            return new PartLoginRegisterDialogResetPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_login_register_dialog_reset_pw is invalid. Received: " + tag);
        }
        // part_my_faz_logged_out at 140 is bound apart from fragment_my_faz at 29. Each gets its
        // own binding object from its own root view and tag.
        case  LAYOUT_PARTMYFAZLOGGEDOUT: {
          if ("layout/part_my_faz_logged_out_0".equals(tag)) {
            return new PartMyFazLoggedOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_my_faz_logged_out is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTSUBSECTIONTITLEBIG: {
          if ("layout/part_sub_section_title_big_0".equals(tag)) {
            return new PartSubSectionTitleBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_sub_section_title_big is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTSUBSECTIONTITLESMALL: {
          if ("layout/part_sub_section_title_small_0".equals(tag)) {
            return new PartSubSectionTitleSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_sub_section_title_small is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTTAGLINE: {
          if ("layout/part_tag_line_0".equals(tag)) {
            return new PartTagLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_tag_line is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTTEASERAUTHOR: {
          if ("layout/part_teaser_author_0".equals(tag)) {
            return new PartTeaserAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_teaser_author is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTTEASERBOOKMARK: {
          if ("layout/part_teaser_bookmark_0".equals(tag)) {
            return new PartTeaserBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_teaser_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTTEASERTYPEICON: {
          if ("layout/part_teaser_type_icon_0".equals(tag)) {
            return new PartTeaserTypeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_teaser_type_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTTEASERTYPEPLAY: {
          if ("layout/part_teaser_type_play_0".equals(tag)) {
            return new PartTeaserTypePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_teaser_type_play is invalid. Received: " + tag);
        }
        // Case 148 follows case 147 directly. The cases from here on run in the order of the later
        // id groups rather than alphabetically, and the switch behaves the same either way.
        case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
          if ("layout/activity_fullscreen_video_0".equals(tag)) {
            return new ActivityFullscreenVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullscreen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILAUDIO: {
          if ("layout/item_detail_audio_0".equals(tag)) {
            return new ItemDetailAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILVIDEO: {
          if ("layout/item_detail_video_0".equals(tag)) {
            return new ItemDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTER: {
          if ("layout/item_footer_0".equals(tag)) {
            return new ItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEACCOUNTINFO: {
          if ("layout/item_profile_account_info_0".equals(tag)) {
            return new ItemProfileAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILELOGOUT: {
          if ("layout/item_profile_logout_0".equals(tag)) {
            return new ItemProfileLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESECTION: {
          if ("layout/item_profile_section_0".equals(tag)) {
            return new ItemProfileSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESECTIONCHILD: {
          if ("layout/item_profile_section_child_0".equals(tag)) {
            return new ItemProfileSectionChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_section_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLERESSORT: {
          if ("layout/item_selectable_ressort_0".equals(tag)) {
            return new ItemSelectableRessortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_ressort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLESUBRESSORT: {
          if ("layout/item_selectable_subressort_0".equals(tag)) {
            return new ItemSelectableSubressortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_subressort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNACKSGROUPORDER: {
          if ("layout/item_snacks_group_order_0".equals(tag)) {
            return new ItemSnacksGroupOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snacks_group_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNACKSSMALLFILTER: {
          if ("layout/item_snacks_small_filter_0".equals(tag)) {
            return new ItemSnacksSmallFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snacks_small_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERSMALL: {
          if ("layout/item_teaser_small_0".equals(tag)) {
            return new ItemTeaserSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_small is invalid. Received: " + tag);
        }
        // item_teaser_snack at 162 and item_teaser_snacks_slider at 113 differ by a single letter
        // before the next underscore; exact matching keeps "layout/item_teaser_snack_0" from
        // matching anything but this case.
        case  LAYOUT_ITEMTEASERSNACK: {
          if ("layout/item_teaser_snack_0".equals(tag)) {
            return new ItemTeaserSnackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_snack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERSNACKGRIDPAGE: {
          if ("layout/item_teaser_snack_grid_page_0".equals(tag)) {
            return new ItemTeaserSnackGridPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_snack_grid_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERSNACKLOGOUTINTRODUCTIONPAGE: {
          if ("layout/item_teaser_snack_logout_introduction_page_0".equals(tag)) {
            return new ItemTeaserSnackLogoutIntroductionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_snack_logout_introduction_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERSNACKRHOMBPAGE: {
          if ("layout/item_teaser_snack_rhomb_page_0".equals(tag)) {
            return new ItemTeaserSnackRhombPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_snack_rhomb_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTNATIVEVIDEO: {
          if ("layout/part_native_video_0".equals(tag)) {
            return new PartNativeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_native_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTPROFILEBOOKMARKSEMPTYSTATE: {
          if ("layout/part_profile_bookmarks_empty_state_0".equals(tag)) {
            return new PartProfileBookmarksEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_profile_bookmarks_empty_state is invalid. Received: " + tag);
        }
        // activity_notification at 168 and activity_simple_notifications at 11 are separate
        // layouts: one name is singular and has no "simple_" prefix. They have separate resource
        // ids, so each reaches only its own case.
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNACKSFILTERS: {
          if ("layout/activity_snacks_filters_0".equals(tag)) {
            return new ActivitySnacksFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snacks_filters is invalid. Received: " + tag);
        }
        // fragment_base_ressort_pager_fragment is matched only by its full tag.
        // "layout/fragment_ressort_pager_fragment_0" is the tag of case 36, not of this one.
        case  LAYOUT_FRAGMENTBASERESSORTPAGERFRAGMENT: {
          if ("layout/fragment_base_ressort_pager_fragment_0".equals(tag)) {
            return new FragmentBaseRessortPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_ressort_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTERNALCONTENTHINT: {
          if ("layout/item_external_content_hint_0".equals(tag)) {
            return new ItemExternalContentHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_external_content_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEHOLDER: {
          if ("layout/item_placeholder_0".equals(tag)) {
            return new ItemPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_placeholder is invalid. Received: " + tag);
        }
        // view_ressort_name is the only layout here with a view_ file prefix. Its tag still begins
        // with "layout/", because that part names the resource folder, not a prefix of the file
        // name.
        case  LAYOUT_VIEWRESSORTNAME: {
          if ("layout/view_ressort_name_0".equals(tag)) {
            return new ViewRessortNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ressort_name is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every known id returns or throws inside the
    // switch. A null result tells the caller that this mapper has no binding for the layout, so
    // the caller can try other mappers such as those from collectDependencies.
    return null;
  }

  /**
   * Binding for a layout whose root is split across several views. For a known layout it only
   * checks that views[0] has a tag and throws when it does not; every path that does not throw
   * returns null, so none of the 173 layouts gets a binding through this method. Entries after
   * views[0] are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only values through views.length - 1 accessed in this method
    if(views == null || views.length == 0) {
      // A null or empty array returns before any indexing, so views[0] below is only reached when
      // at least one element exists.
      return null;
    }
    // The same lookup as in the single-view method decides whether the layout belongs here. An
    // unknown layout skips the tag check entirely.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is checked, and once it is non-null its value is not compared
      // with anything.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view falls through to the same null that an unknown
    // layout gets, so the caller cannot tell the two apart from the result.
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder, from a root-view tag string to the R.layout
   * id. It returns 0 for a null tag, 0 for any string that is not one of the 177 keys, and the
   * resource id otherwise. Folder variants collapse: "layout/item_teaser_compact_0" and
   * "layout-sw600dp/item_teaser_compact_0" both return R.layout.item_teaser_compact, which
   * getDataBinder then turns into internal id 102 and the class matching the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first. HashMap.get would accept a null key and simply miss, but
    // returning 0 early also skips the initialization of InnerLayoutIdLookup when there is no tag
    // to look up.
    if (tag == null) {
      return 0;
    }
    // Keys are matched exactly, so both the folder part and the trailing suffix must be spelled as
    // stored. "layout/item_footer_0" returns R.layout.item_footer, while "layout/item_footer"
    // without the suffix returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers, and a miss gives null. That null is turned into 0 here rather
    // than unboxed, since unboxing null would throw NullPointerException. 0 works as "not found"
    // because no Android resource id is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable-property id in InnerBrLookup. Known ids 0 to 21 give their
   * names, for example 10 gives "item" and 0 gives "_all". Any other id, negative or above 21,
   * gives null, because SparseArray.get returns null for a missing key; unlike getLayoutId there
   * is no fallback value.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray keeps its keys sorted and finds them by binary search, so the insertion order in
    // InnerBrLookup, with 0 put last, has no effect on this lookup.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding new instances of two mappers: the data-binding
   * base-adapters mapper first, then the second dependency's mapper. The capacity of 2 matches the
   * two adds, so the list never grows. This class does not list itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both adds use fully qualified names because both classes share the simple name
    // DataBinderMapperImpl with the class declared in this file. Importing either one by that name
    // would clash with this class and fail to compile.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the de.renvivex.mvplib module.
    result.add(new de.renvivex.mvplib.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR ids of the bindable properties this mapper knows. Ids 1 to 17 are the property names in
   * alphabetical order, 18 to 21 the names added after them, and 0 is "_all". That gives 22
   * entries, which matches the initial capacity of 22. Java initializes this nested class only on
   * the first read of sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // The keys are small dense ints, and SparseArray stores keys and values in two parallel
      // arrays without boxing the keys. Each put inserts at its sorted position, and since 1 to 21
      // arrive in ascending order, each one lands at the end.
      sKeys.put(1, "audioItem");
      sKeys.put(2, "bookmarkOnly");
      sKeys.put(3, "forceWhite");
      sKeys.put(4, "forceWhiteText");
      sKeys.put(5, "hideAuthor");
      sKeys.put(6, "hideBookmarking");
      sKeys.put(7, "icon");
      sKeys.put(8, "iconRes");
      sKeys.put(9, "isHidden");
      sKeys.put(10, "item");
      sKeys.put(11, "message");
      sKeys.put(12, "myTopicsViewModel");
      sKeys.put(13, "onClick");
      sKeys.put(14, "presenter");
      sKeys.put(15, "text");
      sKeys.put(16, "title");
      sKeys.put(17, "viewModel");
      // convertBrIdToString answers purely by number, so these id-name pairs are the whole
      // contract. Swapping two names, or moving articleId to its alphabetical slot, would change
      // the name returned for every id that shifts.
      sKeys.put(18, "articleId");
      sKeys.put(19, "contentElement");
      sKeys.put(20, "fragmentManager");
      sKeys.put(21, "loginWallViewModel");
      // Id 0 is put last, yet SparseArray inserts it at the front of its sorted keys, so lookups
      // see the same table as if it had been put first. convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to R.layout id. It holds 177 keys: one default-folder tag for each of the 173
   * layouts, plus 4 folder-variant tags. These are sw600dp for item_assistant, w1024dp for
   * item_teaser_bundle, sw600dp for item_teaser_compact and sw600dp for item_teaser_top_html. It
   * is read only by getLayoutId, and is built the first time that method reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 177 rounds up to a table of 256 buckets. With the default load
     * factor, the resize threshold is 256 × 0.75 = 192, so the 177 puts below never trigger a
     * rehash. Adding more than 11 tags would pass that threshold, which costs only one resize at
     * initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(177);

    static {
      // Each value here must be the R.layout constant through which the matching case in
      // getDataBinder is reached, and each key must be, character for character, the tag that case
      // compares. getLayoutId followed by getDataBinder only round-trips when both agree. For
      // example, "layout/activity_bookmarks_0" gives R.layout.activity_bookmarks, which maps to
      // internal id 1, and case 1 accepts exactly this string.
      sKeys.put("layout/activity_bookmarks_0", net.synevio.components.R.layout.activity_bookmarks);
      sKeys.put("layout/activity_fullscreen_youtube_0", net.synevio.components.R.layout.activity_fullscreen_youtube);
      sKeys.put("layout/activity_image_0", net.synevio.components.R.layout.activity_image);
      sKeys.put("layout/activity_loading_0", net.synevio.components.R.layout.activity_loading);
      sKeys.put("layout/activity_menu_0", net.synevio.components.R.layout.activity_menu);
      sKeys.put("layout/activity_multiple_articles_0", net.synevio.components.R.layout.activity_multiple_articles);
      sKeys.put("layout/activity_playlist_detail_0", net.synevio.components.R.layout.activity_playlist_detail);
      sKeys.put("layout/activity_profile_0", net.synevio.components.R.layout.activity_profile);
      sKeys.put("layout/activity_reading_history_0", net.synevio.components.R.layout.activity_reading_history);
      sKeys.put("layout/activity_search_0", net.synevio.components.R.layout.activity_search);
      sKeys.put("layout/activity_simple_notifications_0", net.synevio.components.R.layout.activity_simple_notifications);
      sKeys.put("layout/activity_single_article_0", net.synevio.components.R.layout.activity_single_article);
      sKeys.put("layout/activity_web_view_0", net.synevio.components.R.layout.activity_web_view);
      sKeys.put("layout/fragment_adobe_tracking_log_0", net.synevio.components.R.layout.fragment_adobe_tracking_log);
      sKeys.put("layout/fragment_article_detail_0", net.synevio.components.R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_article_web_0", net.synevio.components.R.layout.fragment_article_web);
      sKeys.put("layout/fragment_audio_paywall_0", net.synevio.components.R.layout.fragment_audio_paywall);
      sKeys.put("layout/fragment_audio_player_maxi_0", net.synevio.components.R.layout.fragment_audio_player_maxi);
      sKeys.put("layout/fragment_audio_player_mini_0", net.synevio.components.R.layout.fragment_audio_player_mini);
      sKeys.put("layout/fragment_audio_player_podcast_0", net.synevio.components.R.layout.fragment_audio_player_podcast);
      sKeys.put("layout/fragment_audio_player_podcast_chapters_0", net.synevio.components.R.layout.fragment_audio_player_podcast_chapters);
      sKeys.put("layout/fragment_audio_player_podcast_episodes_0", net.synevio.components.R.layout.fragment_audio_player_podcast_episodes);
      sKeys.put("layout/fragment_audiotab_0", net.synevio.components.R.layout.fragment_audiotab);
      sKeys.put("layout/fragment_bookmarks_content_0", net.synevio.components.R.layout.fragment_bookmarks_content);
      sKeys.put("layout/fragment_cookie_log_0", net.synevio.components.R.layout.fragment_cookie_log);
      sKeys.put("layout/fragment_login_register_dialog_0", net.synevio.components.R.layout.fragment_login_register_dialog);
      sKeys.put("layout/fragment_more_bottom_sheet_0", net.synevio.components.R.layout.fragment_more_bottom_sheet);
      sKeys.put("layout/fragment_my_abo_0", net.synevio.components.R.layout.fragment_my_abo);
      sKeys.put("layout/fragment_my_faz_0", net.synevio.components.R.layout.fragment_my_faz);
      sKeys.put("layout/fragment_my_topics_0", net.synevio.components.R.layout.fragment_my_topics);
      sKeys.put("layout/fragment_paywall_0", net.synevio.components.R.layout.fragment_paywall);
      sKeys.put("layout/fragment_playlists_0", net.synevio.components.R.layout.fragment_playlists);
      sKeys.put("layout/fragment_podcasts_0", net.synevio.components.R.layout.fragment_podcasts);
      sKeys.put("layout/fragment_reading_history_content_0", net.synevio.components.R.layout.fragment_reading_history_content);
      sKeys.put("layout/fragment_ressort_0", net.synevio.components.R.layout.fragment_ressort);
      sKeys.put("layout/fragment_ressort_pager_fragment_0", net.synevio.components.R.layout.fragment_ressort_pager_fragment);
      sKeys.put("layout/fragment_snappy_ressort_0", net.synevio.components.R.layout.fragment_snappy_ressort);
      sKeys.put("layout/item_assistant_0", net.synevio.components.R.layout.item_assistant);
      // This second key for the same value means the sw600dp tag of item_assistant also yields
      // R.layout.item_assistant. The map therefore holds 177 keys but only 173 distinct values. A
      // HashMap allows repeated values; only keys must differ, and a repeated key would replace
      // the earlier value.
      sKeys.put("layout-sw600dp/item_assistant_0", net.synevio.components.R.layout.item_assistant);
      sKeys.put("layout/item_assistant_button_0", net.synevio.components.R.layout.item_assistant_button);
      sKeys.put("layout/item_audio_chapter_0", net.synevio.components.R.layout.item_audio_chapter);
      sKeys.put("layout/item_audio_episode_0", net.synevio.components.R.layout.item_audio_episode);
      sKeys.put("layout/item_audio_player_speed_0", net.synevio.components.R.layout.item_audio_player_speed);
      sKeys.put("layout/item_audio_player_speed_nightmode_0", net.synevio.components.R.layout.item_audio_player_speed_nightmode);
      sKeys.put("layout/item_audio_playlist_track_0", net.synevio.components.R.layout.item_audio_playlist_track);
      sKeys.put("layout/item_bullet_point_0", net.synevio.components.R.layout.item_bullet_point);
      sKeys.put("layout/item_detail_ad_0", net.synevio.components.R.layout.item_detail_ad);
      sKeys.put("layout/item_detail_article_footer_0", net.synevio.components.R.layout.item_detail_article_footer);
      sKeys.put("layout/item_detail_author_0", net.synevio.components.R.layout.item_detail_author);
      sKeys.put("layout/item_detail_comment_preview_0", net.synevio.components.R.layout.item_detail_comment_preview);
      sKeys.put("layout/item_detail_comment_preview_overview_0", net.synevio.components.R.layout.item_detail_comment_preview_overview);
      sKeys.put("layout/item_detail_external_content_hint_0", net.synevio.components.R.layout.item_detail_external_content_hint);
      sKeys.put("layout/item_detail_gallery_0", net.synevio.components.R.layout.item_detail_gallery);
      sKeys.put("layout/item_detail_gallery_header_0", net.synevio.components.R.layout.item_detail_gallery_header);
      sKeys.put("layout/item_detail_header_0", net.synevio.components.R.layout.item_detail_header);
      sKeys.put("layout/item_detail_html_0", net.synevio.components.R.layout.item_detail_html);
      sKeys.put("layout/item_detail_image_landscape_0", net.synevio.components.R.layout.item_detail_image_landscape);
      sKeys.put("layout/item_detail_image_portrait_0", net.synevio.components.R.layout.item_detail_image_portrait);
      sKeys.put("layout/item_detail_interactive_0", net.synevio.components.R.layout.item_detail_interactive);
      sKeys.put("layout/item_detail_paywall_0", net.synevio.components.R.layout.item_detail_paywall);
      sKeys.put("layout/item_detail_paywall_html_0", net.synevio.components.R.layout.item_detail_paywall_html);
      sKeys.put("layout/item_detail_paywall_product_0", net.synevio.components.R.layout.item_detail_paywall_product);
      sKeys.put("layout/item_detail_placeholder_0", net.synevio.components.R.layout.item_detail_placeholder);
      sKeys.put("layout/item_detail_related_articles_0", net.synevio.components.R.layout.item_detail_related_articles);
      sKeys.put("layout/item_detail_session_paywall_0", net.synevio.components.R.layout.item_detail_session_paywall);
      sKeys.put("layout/item_detail_source_0", net.synevio.components.R.layout.item_detail_source);
      sKeys.put("layout/item_detail_taboola_0", net.synevio.components.R.layout.item_detail_taboola);
      sKeys.put("layout/item_detail_text_0", net.synevio.components.R.layout.item_detail_text);
      sKeys.put("layout/item_detail_topic_follow_0", net.synevio.components.R.layout.item_detail_topic_follow);
      sKeys.put("layout/item_detail_video_header_0", net.synevio.components.R.layout.item_detail_video_header);
      sKeys.put("layout/item_detail_video_youtube_0", net.synevio.components.R.layout.item_detail_video_youtube);
      sKeys.put("layout/item_external_content_hint_feed_0", net.synevio.components.R.layout.item_external_content_hint_feed);
      sKeys.put("layout/item_gallery_image_0", net.synevio.components.R.layout.item_gallery_image);
      sKeys.put("layout/item_menu_category_0", net.synevio.components.R.layout.item_menu_category);
      sKeys.put("layout/item_menu_expandable_ressort_0", net.synevio.components.R.layout.item_menu_expandable_ressort);
      sKeys.put("layout/item_menu_general_link_0", net.synevio.components.R.layout.item_menu_general_link);
      sKeys.put("layout/item_menu_non_expandable_ressort_0", net.synevio.components.R.layout.item_menu_non_expandable_ressort);
      sKeys.put("layout/item_menu_search_0", net.synevio.components.R.layout.item_menu_search);
      sKeys.put("layout/item_menu_subressort_0", net.synevio.components.R.layout.item_menu_subressort);
      sKeys.put("layout/item_more_bottom_sheet_author_0", net.synevio.components.R.layout.item_more_bottom_sheet_author);
      sKeys.put("layout/item_notification_switch_0", net.synevio.components.R.layout.item_notification_switch);
      sKeys.put("layout/item_placeholder_feed_0", net.synevio.components.R.layout.item_placeholder_feed);
      sKeys.put("layout/item_playlist_detail_track_0", net.synevio.components.R.layout.item_playlist_detail_track);
      sKeys.put("layout/item_reading_history_0", net.synevio.components.R.layout.item_reading_history);
      sKeys.put("layout/item_ressort_introduction_0", net.synevio.components.R.layout.item_ressort_introduction);
      sKeys.put("layout/item_session_paywall_session_0", net.synevio.components.R.layout.item_session_paywall_session);
      sKeys.put("layout/item_session_paywall_single_session_0", net.synevio.components.R.layout.item_session_paywall_single_session);
      sKeys.put("layout/item_snacks_add_card_0", net.synevio.components.R.layout.item_snacks_add_card);
      sKeys.put("layout/item_snacks_remove_card_0", net.synevio.components.R.layout.item_snacks_remove_card);
      sKeys.put("layout/item_snacks_widget_filter_0", net.synevio.components.R.layout.item_snacks_widget_filter);
      sKeys.put("layout/item_sub_section_0", net.synevio.components.R.layout.item_sub_section);
      sKeys.put("layout/item_sub_section_videos_0", net.synevio.components.R.layout.item_sub_section_videos);
      sKeys.put("layout/item_teaser_accompanying_0", net.synevio.components.R.layout.item_teaser_accompanying);
      sKeys.put("layout/item_teaser_ad_0", net.synevio.components.R.layout.item_teaser_ad);
      sKeys.put("layout/item_teaser_bookmark_0", net.synevio.components.R.layout.item_teaser_bookmark);
      sKeys.put("layout/item_teaser_breaking_news_0", net.synevio.components.R.layout.item_teaser_breaking_news);
      sKeys.put("layout/item_teaser_breaking_news_dertag_0", net.synevio.components.R.layout.item_teaser_breaking_news_dertag);
      // For item_teaser_bundle the w1024dp key is put before the default key, matching the test
      // order in its case. Since the keys differ, insertion order has no effect on what get
      // returns.
      sKeys.put("layout-w1024dp/item_teaser_bundle_0", net.synevio.components.R.layout.item_teaser_bundle);
      sKeys.put("layout/item_teaser_bundle_0", net.synevio.components.R.layout.item_teaser_bundle);
      sKeys.put("layout/item_teaser_comment_0", net.synevio.components.R.layout.item_teaser_comment);
      sKeys.put("layout/item_teaser_comment_dertag_0", net.synevio.components.R.layout.item_teaser_comment_dertag);
      sKeys.put("layout/item_teaser_comment_extended_0", net.synevio.components.R.layout.item_teaser_comment_extended);
      sKeys.put("layout/item_teaser_comment_slider_0", net.synevio.components.R.layout.item_teaser_comment_slider);
      sKeys.put("layout-sw600dp/item_teaser_compact_0", net.synevio.components.R.layout.item_teaser_compact);
      sKeys.put("layout/item_teaser_compact_0", net.synevio.components.R.layout.item_teaser_compact);
      sKeys.put("layout/item_teaser_default_0", net.synevio.components.R.layout.item_teaser_default);
      sKeys.put("layout/item_teaser_default_dertag_0", net.synevio.components.R.layout.item_teaser_default_dertag);
      sKeys.put("layout/item_teaser_fullscreen_0", net.synevio.components.R.layout.item_teaser_fullscreen);
      sKeys.put("layout/item_teaser_html_0", net.synevio.components.R.layout.item_teaser_html);
      sKeys.put("layout/item_teaser_inset_0", net.synevio.components.R.layout.item_teaser_inset);
      sKeys.put("layout/item_teaser_inset_slider_0", net.synevio.components.R.layout.item_teaser_inset_slider);
      sKeys.put("layout/item_teaser_my_topics_0", net.synevio.components.R.layout.item_teaser_my_topics);
      sKeys.put("layout/item_teaser_playlist_0", net.synevio.components.R.layout.item_teaser_playlist);
      sKeys.put("layout/item_teaser_related_0", net.synevio.components.R.layout.item_teaser_related);
      sKeys.put("layout/item_teaser_search_0", net.synevio.components.R.layout.item_teaser_search);
      sKeys.put("layout/item_teaser_snacks_slider_0", net.synevio.components.R.layout.item_teaser_snacks_slider);
      sKeys.put("layout/item_teaser_snacks_widget_0", net.synevio.components.R.layout.item_teaser_snacks_widget);
      sKeys.put("layout/item_teaser_theme_package_0", net.synevio.components.R.layout.item_teaser_theme_package);
      sKeys.put("layout/item_teaser_theme_package_html_0", net.synevio.components.R.layout.item_teaser_theme_package_html);
      sKeys.put("layout/item_teaser_theme_package_slider_0", net.synevio.components.R.layout.item_teaser_theme_package_slider);
      sKeys.put("layout/item_teaser_top_0", net.synevio.components.R.layout.item_teaser_top);
      // The last of the four variant keys. There is no such key for item_teaser_top, so
      // getLayoutId("layout-sw600dp/item_teaser_top_0") returns 0.
      sKeys.put("layout-sw600dp/item_teaser_top_html_0", net.synevio.components.R.layout.item_teaser_top_html);
      sKeys.put("layout/item_teaser_top_html_0", net.synevio.components.R.layout.item_teaser_top_html);
      sKeys.put("layout/item_teaser_video_0", net.synevio.components.R.layout.item_teaser_video);
      sKeys.put("layout/item_teaser_video_small_0", net.synevio.components.R.layout.item_teaser_video_small);
      sKeys.put("layout/part_action_icon_0", net.synevio.components.R.layout.part_action_icon);
      sKeys.put("layout/part_article_detail_fab_0", net.synevio.components.R.layout.part_article_detail_fab);
      sKeys.put("layout/part_article_detail_toolbar_0", net.synevio.components.R.layout.part_article_detail_toolbar);
      sKeys.put("layout/part_article_type_0", net.synevio.components.R.layout.part_article_type);
      sKeys.put("layout/part_audio_controls_0", net.synevio.components.R.layout.part_audio_controls);
      sKeys.put("layout/part_audio_controls_circle_detail_0", net.synevio.components.R.layout.part_audio_controls_circle_detail);
      sKeys.put("layout/part_audio_controls_header_detail_0", net.synevio.components.R.layout.part_audio_controls_header_detail);
      sKeys.put("layout/part_audio_controls_playlistitem_0", net.synevio.components.R.layout.part_audio_controls_playlistitem);
      sKeys.put("layout/part_audio_controls_track_item_0", net.synevio.components.R.layout.part_audio_controls_track_item);
      sKeys.put("layout/part_audio_player_controls_0", net.synevio.components.R.layout.part_audio_player_controls);
      sKeys.put("layout/part_bottom_navigation_bar_0", net.synevio.components.R.layout.part_bottom_navigation_bar);
      sKeys.put("layout/part_empty_feed_items_view_0", net.synevio.components.R.layout.part_empty_feed_items_view);
      sKeys.put("layout/part_login_register_dialog_default_0", net.synevio.components.R.layout.part_login_register_dialog_default);
      sKeys.put("layout/part_login_register_dialog_forgot_user_name_0", net.synevio.components.R.layout.part_login_register_dialog_forgot_user_name);
      sKeys.put("layout/part_login_register_dialog_login_0", net.synevio.components.R.layout.part_login_register_dialog_login);
      sKeys.put("layout/part_login_register_dialog_registration_0", net.synevio.components.R.layout.part_login_register_dialog_registration);
      sKeys.put("layout/part_login_register_dialog_registration_pending_0", net.synevio.components.R.layout.part_login_register_dialog_registration_pending);
      sKeys.put("layout/part_login_register_dialog_reset_pw_0", net.synevio.components.R.layout.part_login_register_dialog_reset_pw);
      sKeys.put("layout/part_my_faz_logged_out_0", net.synevio.components.R.layout.part_my_faz_logged_out);
      sKeys.put("layout/part_sub_section_title_big_0", net.synevio.components.R.layout.part_sub_section_title_big);
      sKeys.put("layout/part_sub_section_title_small_0", net.synevio.components.R.layout.part_sub_section_title_small);
      sKeys.put("layout/part_tag_line_0", net.synevio.components.R.layout.part_tag_line);
      sKeys.put("layout/part_teaser_author_0", net.synevio.components.R.layout.part_teaser_author);
      sKeys.put("layout/part_teaser_bookmark_0", net.synevio.components.R.layout.part_teaser_bookmark);
      sKeys.put("layout/part_teaser_type_icon_0", net.synevio.components.R.layout.part_teaser_type_icon);
      // Last key for the first table: its 147 layouts plus the 4 variant keys make 151 entries so
      // far, and the 26 puts that follow bring the total to 177.
      sKeys.put("layout/part_teaser_type_play_0", net.synevio.components.R.layout.part_teaser_type_play);
      // The layouts added after the table, making 177 in total: 173 default tags plus 4 folder
      // variants.
      sKeys.put("layout/activity_fullscreen_video_0", net.synevio.components.R.layout.activity_fullscreen_video);
      // fragment_web_view_0 and activity_web_view_0 differ only in their prefix. HashMap compares
      // whole strings with equals, so each key returns its own layout id.
      sKeys.put("layout/fragment_web_view_0", net.synevio.components.R.layout.fragment_web_view);
      sKeys.put("layout/item_detail_audio_0", net.synevio.components.R.layout.item_detail_audio);
      sKeys.put("layout/item_detail_video_0", net.synevio.components.R.layout.item_detail_video);
      sKeys.put("layout/item_footer_0", net.synevio.components.R.layout.item_footer);
      sKeys.put("layout/item_profile_account_info_0", net.synevio.components.R.layout.item_profile_account_info);
      sKeys.put("layout/item_profile_logout_0", net.synevio.components.R.layout.item_profile_logout);
      sKeys.put("layout/item_profile_section_0", net.synevio.components.R.layout.item_profile_section);
      sKeys.put("layout/item_profile_section_child_0", net.synevio.components.R.layout.item_profile_section_child);
      sKeys.put("layout/item_selectable_ressort_0", net.synevio.components.R.layout.item_selectable_ressort);
      sKeys.put("layout/item_selectable_subressort_0", net.synevio.components.R.layout.item_selectable_subressort);
      sKeys.put("layout/item_snacks_group_order_0", net.synevio.components.R.layout.item_snacks_group_order);
      sKeys.put("layout/item_snacks_small_filter_0", net.synevio.components.R.layout.item_snacks_small_filter);
      sKeys.put("layout/item_teaser_small_0", net.synevio.components.R.layout.item_teaser_small);
      sKeys.put("layout/item_teaser_snack_0", net.synevio.components.R.layout.item_teaser_snack);
      sKeys.put("layout/item_teaser_snack_grid_page_0", net.synevio.components.R.layout.item_teaser_snack_grid_page);
      sKeys.put("layout/item_teaser_snack_logout_introduction_page_0", net.synevio.components.R.layout.item_teaser_snack_logout_introduction_page);
      sKeys.put("layout/item_teaser_snack_rhomb_page_0", net.synevio.components.R.layout.item_teaser_snack_rhomb_page);
      sKeys.put("layout/part_native_video_0", net.synevio.components.R.layout.part_native_video);
      sKeys.put("layout/part_profile_bookmarks_empty_state_0", net.synevio.components.R.layout.part_profile_bookmarks_empty_state);
      sKeys.put("layout/activity_notification_0", net.synevio.components.R.layout.activity_notification);
      sKeys.put("layout/activity_snacks_filters_0", net.synevio.components.R.layout.activity_snacks_filters);
      sKeys.put("layout/fragment_base_ressort_pager_fragment_0", net.synevio.components.R.layout.fragment_base_ressort_pager_fragment);
      sKeys.put("layout/item_external_content_hint_0", net.synevio.components.R.layout.item_external_content_hint);
      sKeys.put("layout/item_placeholder_0", net.synevio.components.R.layout.item_placeholder);
      // The 177th and last key. No key carries a folder other than layout, layout-sw600dp or
      // layout-w1024dp, so a tag from any other folder makes getLayoutId return 0, and
      // getDataBinder would also reject it.
      sKeys.put("layout/view_ressort_name_0", net.synevio.components.R.layout.view_ressort_name);
    }
  }
}
