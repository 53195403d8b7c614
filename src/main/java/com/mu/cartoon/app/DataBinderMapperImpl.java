/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object, and translates between layout tags, layout ids and binding-variable ids. getDataBinder
 * first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to
 * 96. It then hands that id to one of two switch helpers, chosen by block of 50. The helper
 * compares the view's tag with the expected "layout/<name>_0" string and only then constructs the
 * binding. getLayoutId runs the opposite way, from such a tag string back to the resource id,
 * through a separate table, and convertBrIdToString names binding-variable ids from a third one;
 * all three tables are static and filled in static initialisers.
 */
package com.mu.cartoon.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.mu.cartoon.app.databinding.ActivityBindingPhoneBindingImpl;
import com.mu.cartoon.app.databinding.ActivityBriefBindingImpl;
import com.mu.cartoon.app.databinding.ActivityCartoonChapterBindingImpl;
import com.mu.cartoon.app.databinding.ActivityCartoonDetailBindingImpl;
import com.mu.cartoon.app.databinding.ActivityComicDetailBindingImpl;
import com.mu.cartoon.app.databinding.ActivityComicDownBindingImpl;
import com.mu.cartoon.app.databinding.ActivityComicReadBindingImpl;
import com.mu.cartoon.app.databinding.ActivityComicReadCatalogueBindingImpl;
import com.mu.cartoon.app.databinding.ActivityComicReadv2BindingImpl;
import com.mu.cartoon.app.databinding.ActivityCommentDetailBindingImpl;
import com.mu.cartoon.app.databinding.ActivityCommentListBindingImpl;
import com.mu.cartoon.app.databinding.ActivityCommentListDetailBindingImpl;
import com.mu.cartoon.app.databinding.ActivityDownDetailsBindingImpl;
import com.mu.cartoon.app.databinding.ActivityImageClipBindingImpl;
import com.mu.cartoon.app.databinding.ActivityIntegralNoHaveBindingImpl;
import com.mu.cartoon.app.databinding.ActivityIntegralTaskBindingImpl;
import com.mu.cartoon.app.databinding.ActivityInterestTagBindingImpl;
import com.mu.cartoon.app.databinding.ActivityIsInterestedBindingImpl;
import com.mu.cartoon.app.databinding.ActivityLotteryBindingImpl;
import com.mu.cartoon.app.databinding.ActivityMyAttentionListBindingImpl;
import com.mu.cartoon.app.databinding.ActivityMyCommentListBindingImpl;
import com.mu.cartoon.app.databinding.ActivityMyFansListBindingImpl;
import com.mu.cartoon.app.databinding.ActivityMyHomePageBindingImpl;
import com.mu.cartoon.app.databinding.ActivityMyPraiseListBindingImpl;
import com.mu.cartoon.app.databinding.ActivityNewCartoonsBindingImpl;
import com.mu.cartoon.app.databinding.ActivityNowReadBindingImpl;
import com.mu.cartoon.app.databinding.ActivityOneKeyLoginBindingImpl;
import com.mu.cartoon.app.databinding.ActivityOtherHomePageBindingImpl;
import com.mu.cartoon.app.databinding.ActivityPublishCommentBindingImpl;
import com.mu.cartoon.app.databinding.ActivityRankingListV2BindingImpl;
import com.mu.cartoon.app.databinding.ActivitySearchRedactMoreBindingImpl;
import com.mu.cartoon.app.databinding.ActivitySearchResultMoreBindingImpl;
import com.mu.cartoon.app.databinding.ActivitySelectDownLoadBindingImpl;
import com.mu.cartoon.app.databinding.ActivitySignInBindingImpl;
import com.mu.cartoon.app.databinding.ActivitySignInRuleBindingImpl;
import com.mu.cartoon.app.databinding.ActivitySqueezePageBindingImpl;
import com.mu.cartoon.app.databinding.ActivityTeenagerResetPswBindingImpl;
import com.mu.cartoon.app.databinding.BookCoverVerticalBindingImpl;
import com.mu.cartoon.app.databinding.CartoonDetailBottomDataBindingImpl;
import com.mu.cartoon.app.databinding.CartoonDetailHeaderBindingImpl;
import com.mu.cartoon.app.databinding.CartoonDetailHeaderShowBindingImpl;
import com.mu.cartoon.app.databinding.ComicReadCommentBottomBindingImpl;
import com.mu.cartoon.app.databinding.ComicReadCommentBottomEmptyBindingImpl;
import com.mu.cartoon.app.databinding.CommentBootomSendBindingImpl;
import com.mu.cartoon.app.databinding.CommentHeaderViewBindingImpl;
import com.mu.cartoon.app.databinding.CommentHomePageHeaderViewBindingImpl;
import com.mu.cartoon.app.databinding.CommonactivityEnterBindingImpl;
import com.mu.cartoon.app.databinding.CommonactivityGenderActivityBindingImpl;
import com.mu.cartoon.app.databinding.FragmentDayTaskBindingImpl;
import com.mu.cartoon.app.databinding.FragmentHomeUpdateBindingImpl;
import com.mu.cartoon.app.databinding.FragmentIntegralincomeBindingImpl;
import com.mu.cartoon.app.databinding.FragmentIntegraluseBindingImpl;
import com.mu.cartoon.app.databinding.FragmentListBindingImpl;
import com.mu.cartoon.app.databinding.FragmentNewPeopleBindingImpl;
import com.mu.cartoon.app.databinding.FragmentRecommendBindingImpl;
import com.mu.cartoon.app.databinding.FragmentRecommendNewworkBindingImpl;
import com.mu.cartoon.app.databinding.FragmentRecommendUpdateBindingImpl;
import com.mu.cartoon.app.databinding.FragmentUpdateV2BindingImpl;
import com.mu.cartoon.app.databinding.HwCommonactivityEnterBindingImpl;
import com.mu.cartoon.app.databinding.IntegraiIncomeBindingImpl;
import com.mu.cartoon.app.databinding.IntegraiUseBindingImpl;
import com.mu.cartoon.app.databinding.ItemAttentionListBindingImpl;
import com.mu.cartoon.app.databinding.ItemAttentionListEmptyBindingImpl;
import com.mu.cartoon.app.databinding.ItemCartoonChapterBindingImpl;
import com.mu.cartoon.app.databinding.ItemChapterReadLastChapterRecommendListBindingImpl;
import com.mu.cartoon.app.databinding.ItemComicBookChapterBindingImpl;
import com.mu.cartoon.app.databinding.ItemCommentBindingImpl;
import com.mu.cartoon.app.databinding.ItemCommentDetailBindingImpl;
import com.mu.cartoon.app.databinding.ItemCommentListBindingImpl;
import com.mu.cartoon.app.databinding.ItemCommentListDetailBindingImpl;
import com.mu.cartoon.app.databinding.ItemDayTaskBindingImpl;
import com.mu.cartoon.app.databinding.ItemDownloadDetailsBindingImpl;
import com.mu.cartoon.app.databinding.ItemFansListBindingImpl;
import com.mu.cartoon.app.databinding.ItemGuessLikeBindingImpl;
import com.mu.cartoon.app.databinding.ItemListBindingImpl;
import com.mu.cartoon.app.databinding.ItemMenuDetailChapterBindingImpl;
import com.mu.cartoon.app.databinding.ItemMyCommentListBindingImpl;
import com.mu.cartoon.app.databinding.ItemMyHomePageCommentListBindingImpl;
import com.mu.cartoon.app.databinding.ItemMyPraiseListBindingImpl;
import com.mu.cartoon.app.databinding.ItemNowReadListBindingImpl;
import com.mu.cartoon.app.databinding.ItemOtherHomePageCommentListBindingImpl;
import com.mu.cartoon.app.databinding.ItemRankingListBindingImpl;
import com.mu.cartoon.app.databinding.ItemRecommendThisWeekBindingImpl;
import com.mu.cartoon.app.databinding.ItemRecommendThisWeekTwoBindingImpl;
import com.mu.cartoon.app.databinding.ItemSearchFragmentHotListBindingImpl;
import com.mu.cartoon.app.databinding.ItemSelectDownloadBindingImpl;
import com.mu.cartoon.app.databinding.ItemSqueezePageBindingImpl;
import com.mu.cartoon.app.databinding.ItemTaskNewPeopleBindingImpl;
import com.mu.cartoon.app.databinding.LayoutReaderBottomBindingImpl;
import com.mu.cartoon.app.databinding.LayoutReaderTopBindingImpl;
import com.mu.cartoon.app.databinding.MyFansListEmptyBindingImpl;
import com.mu.cartoon.app.databinding.MyHomePageEmptyBindingImpl;
import com.mu.cartoon.app.databinding.PublicHomeTopListBindingImpl;
import com.mu.cartoon.app.databinding.PublicHomeTopRecommendBindingImpl;
import com.mu.cartoon.app.databinding.PublicHomeTopUpdateBindingImpl;
import com.mu.cartoon.app.databinding.PublicMyHomePageContentViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper hooks of the data-binding library. Every table it reads is static
 * and nothing here is per instance, so separate instances answer identically and one can be
 * created freely, as collectDependencies itself does for another mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles internal ids 1 to 50, the block getDataBinder picks when (id - 1) / 50 is 0.
   * component, view and tag arrive unchanged from that caller, which has already thrown on a null
   * tag, so every tag seen here is non-null. Each id from 1 to 50 has exactly one case below, and
   * every case ends in a return or a throw, so no case falls through into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The case labels name the private static final int constants declared further down. They
    // count as compile-time constants because each has a literal initialiser, and that is what
    // lets them serve as case labels even though their declarations appear later in the file.
    switch(internalId) {
      // Pattern shared by every case: compare the expected tag string with the received tag, build
      // the binding on a match, throw on a mismatch. Example: internal id 1 with tag
      // "layout/activity_binding_phone_0" yields an ActivityBindingPhoneBindingImpl, while the
      // same id with tag "layout/activity_brief_0" throws IllegalArgumentException naming
      // activity_binding_phone and echoing the received tag.
      case  LAYOUT_ACTIVITYBINDINGPHONE:{
        // The literal is the receiver of equals, so a tag of any runtime type can be compared
        // without a cast. A non-String tag, for example an Integer, simply fails the test and
        // reaches the throw below.
        if ("layout/activity_binding_phone_0".equals(tag)) {
          // component is passed straight through without any check in this class, so any
          // requirement on it, including whether null is accepted, belongs to the binding
          // constructor.
          return new ActivityBindingPhoneBindingImpl(component, view);
        }
        // A mismatch means the view's tag names some other layout than the id the caller asked
        // for, and no binding object is built in that case. The message is built by string
        // concatenation, so a non-String tag is printed through its toString.
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRIEF:{
        if ("layout/activity_brief_0".equals(tag)) {
          return new ActivityBriefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brief is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONCHAPTER:{
        if ("layout/activity_cartoon_chapter_0".equals(tag)) {
          return new ActivityCartoonChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONDETAIL:{
        if ("layout/activity_cartoon_detail_0".equals(tag)) {
          return new ActivityCartoonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICDETAIL:{
        if ("layout/activity_comic_detail_0".equals(tag)) {
          return new ActivityComicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICDOWN:{
        if ("layout/activity_comic_down_0".equals(tag)) {
          return new ActivityComicDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_down is invalid. Received: " + tag);
      }
      // activity_comic_read, activity_comic_read_catalogue and activity_comic_readv2 (ids 7 to 9)
      // share a prefix. equals compares whole strings, so "layout/activity_comic_read_catalogue_0"
      // does not satisfy this case even though it starts with this case's name.
      case  LAYOUT_ACTIVITYCOMICREAD:{
        if ("layout/activity_comic_read_0".equals(tag)) {
          return new ActivityComicReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICREADCATALOGUE:{
        if ("layout/activity_comic_read_catalogue_0".equals(tag)) {
          return new ActivityComicReadCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_read_catalogue is invalid. Received: " + tag);
      }
      // The expected tag spells the layout name character for character, here "comic_readv2" with
      // no underscore before v2. The same string appears as a key in InnerLayoutIdLookup and,
      // without the prefix and suffix, in the error text, so renaming the layout means changing
      // all three in step.
      case  LAYOUT_ACTIVITYCOMICREADV2:{
        if ("layout/activity_comic_readv2_0".equals(tag)) {
          return new ActivityComicReadv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_readv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL:{
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST:{
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLISTDETAIL:{
        if ("layout/activity_comment_list_detail_0".equals(tag)) {
          return new ActivityCommentListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNDETAILS:{
        if ("layout/activity_down_details_0".equals(tag)) {
          return new ActivityDownDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECLIP:{
        if ("layout/activity_image_clip_0".equals(tag)) {
          return new ActivityImageClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_clip is invalid. Received: " + tag);
      }
      // Worked mismatch: a view tagged "layout/activity_integral_task_0" sent here with the id of
      // activity_integral_no_have (15) fails equals. It throws with the message "The tag for
      // activity_integral_no_have is invalid. Received: layout/activity_integral_task_0".
      case  LAYOUT_ACTIVITYINTEGRALNOHAVE:{
        if ("layout/activity_integral_no_have_0".equals(tag)) {
          return new ActivityIntegralNoHaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_no_have is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALTASK:{
        if ("layout/activity_integral_task_0".equals(tag)) {
          return new ActivityIntegralTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERESTTAG:{
        if ("layout/activity_interest_tag_0".equals(tag)) {
          return new ActivityInterestTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISINTERESTED:{
        if ("layout/activity_is_interested_0".equals(tag)) {
          return new ActivityIsInterestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_is_interested is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOTTERY:{
        if ("layout/activity_lottery_0".equals(tag)) {
          return new ActivityLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYATTENTIONLIST:{
        if ("layout/activity_my_attention_list_0".equals(tag)) {
          return new ActivityMyAttentionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attention_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENTLIST:{
        if ("layout/activity_my_comment_list_0".equals(tag)) {
          return new ActivityMyCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFANSLIST:{
        if ("layout/activity_my_fans_list_0".equals(tag)) {
          return new ActivityMyFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHOMEPAGE:{
        if ("layout/activity_my_home_page_0".equals(tag)) {
          return new ActivityMyHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPRAISELIST:{
        if ("layout/activity_my_praise_list_0".equals(tag)) {
          return new ActivityMyPraiseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_praise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCARTOONS:{
        if ("layout/activity_new_cartoons_0".equals(tag)) {
          return new ActivityNewCartoonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_cartoons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOWREAD:{
        if ("layout/activity_now_read_0".equals(tag)) {
          return new ActivityNowReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_now_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEKEYLOGIN:{
        if ("layout/activity_one_key_login_0".equals(tag)) {
          return new ActivityOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERHOMEPAGE:{
        if ("layout/activity_other_home_page_0".equals(tag)) {
          return new ActivityOtherHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHCOMMENT:{
        if ("layout/activity_publish_comment_0".equals(tag)) {
          return new ActivityPublishCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_comment is invalid. Received: " + tag);
      }
      // This layout name does have an underscore before v2, "ranking_list_v2", unlike the comic
      // reader case above; each expected tag follows its own layout name and not a shared naming
      // rule.
      case  LAYOUT_ACTIVITYRANKINGLISTV2:{
        if ("layout/activity_ranking_list_v2_0".equals(tag)) {
          return new ActivityRankingListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHREDACTMORE:{
        if ("layout/activity_search_redact_more_0".equals(tag)) {
          return new ActivitySearchRedactMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_redact_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULTMORE:{
        if ("layout/activity_search_result_more_0".equals(tag)) {
          return new ActivitySearchResultMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_more is invalid. Received: " + tag);
      }
      // Constant names drop every underscore, so the tag string is what actually identifies the
      // layout: "activity_select_down_load" here (id 33) is a different layout from
      // item_select_download, which has id 86 and is handled in the second helper.
      case  LAYOUT_ACTIVITYSELECTDOWNLOAD:{
        if ("layout/activity_select_down_load_0".equals(tag)) {
          return new ActivitySelectDownLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_down_load is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN:{
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINRULE:{
        if ("layout/activity_sign_in_rule_0".equals(tag)) {
          return new ActivitySignInRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_rule is invalid. Received: " + tag);
      }
      // activity_squeeze_page (36) and item_squeeze_page (87) sit in different helpers: (36 - 1) /
      // 50 = 0 sends the first here, while (87 - 1) / 50 = 1 sends the second to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSQUEEZEPAGE:{
        if ("layout/activity_squeeze_page_0".equals(tag)) {
          return new ActivitySqueezePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_squeeze_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEENAGERRESETPSW:{
        if ("layout/activity_teenager_reset_psw_0".equals(tag)) {
          return new ActivityTeenagerResetPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_reset_psw is invalid. Received: " + tag);
      }
      // Cases and constants are ordered by layout name, so the activity_* layouts take ids 1 to 37
      // and book_cover_vertical follows at 38. The order fixes the numbers; the switch itself does
      // not depend on it.
      case  LAYOUT_BOOKCOVERVERTICAL:{
        if ("layout/book_cover_vertical_0".equals(tag)) {
          return new BookCoverVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_cover_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONDETAILBOTTOMDATA:{
        if ("layout/cartoon_detail_bottom_data_0".equals(tag)) {
          return new CartoonDetailBottomDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_detail_bottom_data is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONDETAILHEADER:{
        if ("layout/cartoon_detail_header_0".equals(tag)) {
          return new CartoonDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTOONDETAILHEADERSHOW:{
        if ("layout/cartoon_detail_header_show_0".equals(tag)) {
          return new CartoonDetailHeaderShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cartoon_detail_header_show is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICREADCOMMENTBOTTOM:{
        if ("layout/comic_read_comment_bottom_0".equals(tag)) {
          return new ComicReadCommentBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_read_comment_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICREADCOMMENTBOTTOMEMPTY:{
        if ("layout/comic_read_comment_bottom_empty_0".equals(tag)) {
          return new ComicReadCommentBottomEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_read_comment_bottom_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTBOOTOMSEND:{
        if ("layout/comment_bootom_send_0".equals(tag)) {
          return new CommentBootomSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_bootom_send is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTHEADERVIEW:{
        if ("layout/comment_header_view_0".equals(tag)) {
          return new CommentHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTHOMEPAGEHEADERVIEW:{
        if ("layout/comment_home_page_header_view_0".equals(tag)) {
          return new CommentHomePageHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_home_page_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYENTER:{
        if ("layout/commonactivity_enter_0".equals(tag)) {
          return new CommonactivityEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commonactivity_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYGENDERACTIVITY:{
        if ("layout/commonactivity_gender_activity_0".equals(tag)) {
          return new CommonactivityGenderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commonactivity_gender_activity is invalid. Received: " + tag);
      }
      // fragment_day_task is id 49 and is served here, whereas item_day_task is id 71 and, since
      // (71 - 1) / 50 = 1, is served by the second helper.
      case  LAYOUT_FRAGMENTDAYTASK:{
        if ("layout/fragment_day_task_0".equals(tag)) {
          return new FragmentDayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_day_task is invalid. Received: " + tag);
      }
      // Id 50 is the last one this helper takes: (50 - 1) / 50 = 0, while id 51 gives (51 - 1) /
      // 50 = 1 and goes to the second helper.
      case  LAYOUT_FRAGMENTHOMEUPDATE:{
        if ("layout/fragment_home_update_0".equals(tag)) {
          return new FragmentHomeUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_update is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case above. getDataBinder only routes ids 1 to
    // 50 here, and all of them have cases, so this null is not returned through that caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 96, picked when (id - 1) / 50 equals 1, with the same
   * check-tag-then-construct rule as the first helper. That block formula would also send ids 97
   * to 100 here; having no case, they would fall through to the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens this block: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTINTEGRALINCOME:{
        if ("layout/fragment_integralincome_0".equals(tag)) {
          return new FragmentIntegralincomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integralincome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALUSE:{
        if ("layout/fragment_integraluse_0".equals(tag)) {
          return new FragmentIntegraluseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integraluse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST:{
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPEOPLE:{
        if ("layout/fragment_new_people_0".equals(tag)) {
          return new FragmentNewPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND:{
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDNEWWORK:{
        if ("layout/fragment_recommend_newwork_0".equals(tag)) {
          return new FragmentRecommendNewworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_newwork is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDUPDATE:{
        if ("layout/fragment_recommend_update_0".equals(tag)) {
          return new FragmentRecommendUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEV2:{
        if ("layout/fragment_update_v2_0".equals(tag)) {
          return new FragmentUpdateV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_v2 is invalid. Received: " + tag);
      }
      // hw_commonactivity_enter has its own id, 59, and its own tag, separate from
      // commonactivity_enter at id 47 in the first helper. A view inflated from one layout is
      // therefore rejected by the other's case.
      case  LAYOUT_HWCOMMONACTIVITYENTER:{
        if ("layout/hw_commonactivity_enter_0".equals(tag)) {
          return new HwCommonactivityEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hw_commonactivity_enter is invalid. Received: " + tag);
      }
      // integrai_income (60) and fragment_integralincome (51) are different layouts with different
      // tags and binding classes. The exact-string check keeps one's view from being bound with
      // the other's binding.
      case  LAYOUT_INTEGRAIINCOME:{
        if ("layout/integrai_income_0".equals(tag)) {
          return new IntegraiIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for integrai_income is invalid. Received: " + tag);
      }
      case  LAYOUT_INTEGRAIUSE:{
        if ("layout/integrai_use_0".equals(tag)) {
          return new IntegraiUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for integrai_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENTIONLIST:{
        if ("layout/item_attention_list_0".equals(tag)) {
          return new ItemAttentionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_list is invalid. Received: " + tag);
      }
      // item_attention_list (62) and item_attention_list_empty (63) have tags that differ only
      // before the "_0" suffix. Since equals compares the full string, each view must carry its
      // own layout's exact tag.
      case  LAYOUT_ITEMATTENTIONLISTEMPTY:{
        if ("layout/item_attention_list_empty_0".equals(tag)) {
          return new ItemAttentionListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOONCHAPTER:{
        if ("layout/item_cartoon_chapter_0".equals(tag)) {
          return new ItemCartoonChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_chapter is invalid. Received: " + tag);
      }
      // Nothing in the constant, tag or message is abbreviated, even for this longest layout name.
      // Renaming the layout changes the expected tag, the error text and the matching
      // InnerLayoutIdLookup key together.
      case  LAYOUT_ITEMCHAPTERREADLASTCHAPTERRECOMMENDLIST:{
        if ("layout/item_chapter_read_last_chapter_recommend_list_0".equals(tag)) {
          return new ItemChapterReadLastChapterRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_read_last_chapter_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICBOOKCHAPTER:{
        if ("layout/item_comic_book_chapter_0".equals(tag)) {
          return new ItemComicBookChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_book_chapter is invalid. Received: " + tag);
      }
      // item_comment is a prefix of item_comment_detail, item_comment_list and
      // item_comment_list_detail (ids 68 to 70). equals still treats
      // "layout/item_comment_detail_0" as a mismatch for this case.
      case  LAYOUT_ITEMCOMMENT:{
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTDETAIL:{
        if ("layout/item_comment_detail_0".equals(tag)) {
          return new ItemCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLIST:{
        if ("layout/item_comment_list_0".equals(tag)) {
          return new ItemCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLISTDETAIL:{
        if ("layout/item_comment_list_detail_0".equals(tag)) {
          return new ItemCommentListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list_detail is invalid. Received: " + tag);
      }
      // item_day_task (71) is the counterpart of fragment_day_task (49) from the first helper; the
      // two share words but not a tag, an id or a binding class.
      case  LAYOUT_ITEMDAYTASK:{
        if ("layout/item_day_task_0".equals(tag)) {
          return new ItemDayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADDETAILS:{
        if ("layout/item_download_details_0".equals(tag)) {
          return new ItemDownloadDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANSLIST:{
        if ("layout/item_fans_list_0".equals(tag)) {
          return new ItemFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUESSLIKE:{
        if ("layout/item_guess_like_0".equals(tag)) {
          return new ItemGuessLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guess_like is invalid. Received: " + tag);
      }
      // Full round trip: getLayoutId("layout/item_list_0") returns R.layout.item_list, and
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 75. (75 - 1) / 50 = 1 routes it to this helper,
      // where a view carrying that same tag yields an ItemListBindingImpl.
      case  LAYOUT_ITEMLIST:{
        if ("layout/item_list_0".equals(tag)) {
          return new ItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUDETAILCHAPTER:{
        if ("layout/item_menu_detail_chapter_0".equals(tag)) {
          return new ItemMenuDetailChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_detail_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOMMENTLIST:{
        if ("layout/item_my_comment_list_0".equals(tag)) {
          return new ItemMyCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYHOMEPAGECOMMENTLIST:{
        if ("layout/item_my_home_page_comment_list_0".equals(tag)) {
          return new ItemMyHomePageCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_home_page_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPRAISELIST:{
        if ("layout/item_my_praise_list_0".equals(tag)) {
          return new ItemMyPraiseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_praise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOWREADLIST:{
        if ("layout/item_now_read_list_0".equals(tag)) {
          return new ItemNowReadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_now_read_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERHOMEPAGECOMMENTLIST:{
        if ("layout/item_other_home_page_comment_list_0".equals(tag)) {
          return new ItemOtherHomePageCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_home_page_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGLIST:{
        if ("layout/item_ranking_list_0".equals(tag)) {
          return new ItemRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTHISWEEK:{
        if ("layout/item_recommend_this_week_0".equals(tag)) {
          return new ItemRecommendThisWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_this_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTHISWEEKTWO:{
        if ("layout/item_recommend_this_week_two_0".equals(tag)) {
          return new ItemRecommendThisWeekTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_this_week_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFRAGMENTHOTLIST:{
        if ("layout/item_search_fragment_hot_list_0".equals(tag)) {
          return new ItemSearchFragmentHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_fragment_hot_list is invalid. Received: " + tag);
      }
      // item_select_download (86) is distinct from activity_select_down_load (33) in the first
      // helper; the two tags differ in spelling as well as prefix.
      case  LAYOUT_ITEMSELECTDOWNLOAD:{
        if ("layout/item_select_download_0".equals(tag)) {
          return new ItemSelectDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUEEZEPAGE:{
        if ("layout/item_squeeze_page_0".equals(tag)) {
          return new ItemSqueezePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_squeeze_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKNEWPEOPLE:{
        if ("layout/item_task_new_people_0".equals(tag)) {
          return new ItemTaskNewPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_new_people is invalid. Received: " + tag);
      }
      // This layout's own name begins with layout_, so its tag reads
      // "layout/layout_reader_bottom_0". The leading "layout/" segment is part of every tag, not
      // part of the name.
      case  LAYOUT_LAYOUTREADERBOTTOM:{
        if ("layout/layout_reader_bottom_0".equals(tag)) {
          return new LayoutReaderBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERTOP:{
        if ("layout/layout_reader_top_0".equals(tag)) {
          return new LayoutReaderTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_top is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFANSLISTEMPTY:{
        if ("layout/my_fans_list_empty_0".equals(tag)) {
          return new MyFansListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_fans_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MYHOMEPAGEEMPTY:{
        if ("layout/my_home_page_empty_0".equals(tag)) {
          return new MyHomePageEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_home_page_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLICHOMETOPLIST:{
        if ("layout/public_home_top_list_0".equals(tag)) {
          return new PublicHomeTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_home_top_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLICHOMETOPRECOMMEND:{
        if ("layout/public_home_top_recommend_0".equals(tag)) {
          return new PublicHomeTopRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_home_top_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLICHOMETOPUPDATE:{
        if ("layout/public_home_top_update_0".equals(tag)) {
          return new PublicHomeTopUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_home_top_update is invalid. Received: " + tag);
      }
      // Id 96 is the highest internal id and the last case; it matches the 96 entries in each of
      // the two layout tables.
      case  LAYOUT_PUBLICMYHOMEPAGECONTENTVIEW:{
        if ("layout/public_my_home_page_content_view_0".equals(tag)) {
          return new PublicMyHomePageContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_my_home_page_content_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here. All of 51 to 96 have cases, so through
    // getDataBinder this line could only answer ids 97 to 100, and no table entry produces those.
    return null;
  }

  /**
   * Internal ids run from 1 to 96 without gaps, in the same order as the cases. They start at 1
   * because SparseIntArray.get yields 0 for a missing key and getDataBinder treats anything not
   * above 0 as unknown, so a layout mapped to 0 could not be told apart from no entry at all.
   */
  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 1;

  private static final int LAYOUT_ACTIVITYBRIEF = 2;

  private static final int LAYOUT_ACTIVITYCARTOONCHAPTER = 3;

  private static final int LAYOUT_ACTIVITYCARTOONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCOMICDOWN = 6;

  private static final int LAYOUT_ACTIVITYCOMICREAD = 7;

  private static final int LAYOUT_ACTIVITYCOMICREADCATALOGUE = 8;

  private static final int LAYOUT_ACTIVITYCOMICREADV2 = 9;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 11;

  private static final int LAYOUT_ACTIVITYCOMMENTLISTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYDOWNDETAILS = 13;

  private static final int LAYOUT_ACTIVITYIMAGECLIP = 14;

  private static final int LAYOUT_ACTIVITYINTEGRALNOHAVE = 15;

  private static final int LAYOUT_ACTIVITYINTEGRALTASK = 16;

  private static final int LAYOUT_ACTIVITYINTERESTTAG = 17;

  private static final int LAYOUT_ACTIVITYISINTERESTED = 18;

  private static final int LAYOUT_ACTIVITYLOTTERY = 19;

  private static final int LAYOUT_ACTIVITYMYATTENTIONLIST = 20;

  private static final int LAYOUT_ACTIVITYMYCOMMENTLIST = 21;

  private static final int LAYOUT_ACTIVITYMYFANSLIST = 22;

  private static final int LAYOUT_ACTIVITYMYHOMEPAGE = 23;

  private static final int LAYOUT_ACTIVITYMYPRAISELIST = 24;

  private static final int LAYOUT_ACTIVITYNEWCARTOONS = 25;

  private static final int LAYOUT_ACTIVITYNOWREAD = 26;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYOTHERHOMEPAGE = 28;

  private static final int LAYOUT_ACTIVITYPUBLISHCOMMENT = 29;

  private static final int LAYOUT_ACTIVITYRANKINGLISTV2 = 30;

  private static final int LAYOUT_ACTIVITYSEARCHREDACTMORE = 31;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTMORE = 32;

  private static final int LAYOUT_ACTIVITYSELECTDOWNLOAD = 33;

  private static final int LAYOUT_ACTIVITYSIGNIN = 34;

  private static final int LAYOUT_ACTIVITYSIGNINRULE = 35;

  private static final int LAYOUT_ACTIVITYSQUEEZEPAGE = 36;

  /**
   * 37 is the last activity_* layout; the remaining ids cover the other layout families in name
   * order.
   */
  private static final int LAYOUT_ACTIVITYTEENAGERRESETPSW = 37;

  /**
   * Ids are positions in a name-sorted list. If a new layout were numbered before 50, the layout
   * now at 50 would become 51 and be dispatched to internalGetViewDataBinding1; without a case
   * there, getDataBinder would return null for it.
   */
  private static final int LAYOUT_BOOKCOVERVERTICAL = 38;

  private static final int LAYOUT_CARTOONDETAILBOTTOMDATA = 39;

  private static final int LAYOUT_CARTOONDETAILHEADER = 40;

  private static final int LAYOUT_CARTOONDETAILHEADERSHOW = 41;

  private static final int LAYOUT_COMICREADCOMMENTBOTTOM = 42;

  private static final int LAYOUT_COMICREADCOMMENTBOTTOMEMPTY = 43;

  private static final int LAYOUT_COMMENTBOOTOMSEND = 44;

  private static final int LAYOUT_COMMENTHEADERVIEW = 45;

  private static final int LAYOUT_COMMENTHOMEPAGEHEADERVIEW = 46;

  private static final int LAYOUT_COMMONACTIVITYENTER = 47;

  private static final int LAYOUT_COMMONACTIVITYGENDERACTIVITY = 48;

  private static final int LAYOUT_FRAGMENTDAYTASK = 49;

  /**
   * 50 closes the first dispatch block, because (50 - 1) / 50 is still 0.
   */
  private static final int LAYOUT_FRAGMENTHOMEUPDATE = 50;

  /**
   * 51 opens the second block, because (51 - 1) / 50 = 1; every constant from here on is used as a
   * case only in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTINTEGRALINCOME = 51;

  private static final int LAYOUT_FRAGMENTINTEGRALUSE = 52;

  private static final int LAYOUT_FRAGMENTLIST = 53;

  private static final int LAYOUT_FRAGMENTNEWPEOPLE = 54;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 55;

  private static final int LAYOUT_FRAGMENTRECOMMENDNEWWORK = 56;

  private static final int LAYOUT_FRAGMENTRECOMMENDUPDATE = 57;

  private static final int LAYOUT_FRAGMENTUPDATEV2 = 58;

  private static final int LAYOUT_HWCOMMONACTIVITYENTER = 59;

  private static final int LAYOUT_INTEGRAIINCOME = 60;

  private static final int LAYOUT_INTEGRAIUSE = 61;

  private static final int LAYOUT_ITEMATTENTIONLIST = 62;

  private static final int LAYOUT_ITEMATTENTIONLISTEMPTY = 63;

  private static final int LAYOUT_ITEMCARTOONCHAPTER = 64;

  private static final int LAYOUT_ITEMCHAPTERREADLASTCHAPTERRECOMMENDLIST = 65;

  private static final int LAYOUT_ITEMCOMICBOOKCHAPTER = 66;

  private static final int LAYOUT_ITEMCOMMENT = 67;

  private static final int LAYOUT_ITEMCOMMENTDETAIL = 68;

  private static final int LAYOUT_ITEMCOMMENTLIST = 69;

  private static final int LAYOUT_ITEMCOMMENTLISTDETAIL = 70;

  private static final int LAYOUT_ITEMDAYTASK = 71;

  private static final int LAYOUT_ITEMDOWNLOADDETAILS = 72;

  private static final int LAYOUT_ITEMFANSLIST = 73;

  private static final int LAYOUT_ITEMGUESSLIKE = 74;

  private static final int LAYOUT_ITEMLIST = 75;

  private static final int LAYOUT_ITEMMENUDETAILCHAPTER = 76;

  private static final int LAYOUT_ITEMMYCOMMENTLIST = 77;

  private static final int LAYOUT_ITEMMYHOMEPAGECOMMENTLIST = 78;

  private static final int LAYOUT_ITEMMYPRAISELIST = 79;

  private static final int LAYOUT_ITEMNOWREADLIST = 80;

  private static final int LAYOUT_ITEMOTHERHOMEPAGECOMMENTLIST = 81;

  private static final int LAYOUT_ITEMRANKINGLIST = 82;

  private static final int LAYOUT_ITEMRECOMMENDTHISWEEK = 83;

  private static final int LAYOUT_ITEMRECOMMENDTHISWEEKTWO = 84;

  private static final int LAYOUT_ITEMSEARCHFRAGMENTHOTLIST = 85;

  private static final int LAYOUT_ITEMSELECTDOWNLOAD = 86;

  private static final int LAYOUT_ITEMSQUEEZEPAGE = 87;

  private static final int LAYOUT_ITEMTASKNEWPEOPLE = 88;

  private static final int LAYOUT_LAYOUTREADERBOTTOM = 89;

  private static final int LAYOUT_LAYOUTREADERTOP = 90;

  private static final int LAYOUT_MYFANSLISTEMPTY = 91;

  private static final int LAYOUT_MYHOMEPAGEEMPTY = 92;

  private static final int LAYOUT_PUBLICHOMETOPLIST = 93;

  private static final int LAYOUT_PUBLICHOMETOPRECOMMEND = 94;

  private static final int LAYOUT_PUBLICHOMETOPUPDATE = 95;

  /**
   * 96 is the largest internal id and also the count used to size INTERNAL_LAYOUT_ID_LOOKUP and
   * the map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PUBLICMYHOMEPAGECONTENTVIEW = 96;

  /**
   * Maps R.layout resource ids, which are arbitrary large ints, to the dense ids 1 to 96. Its
   * initial capacity of 96 equals the number of puts in the static block below. It is declared
   * above that block, and static initialisers run in textual order, so the array already exists
   * when the puts run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Each put pairs a resource id with the constant of the same layout. A wrong pairing would
    // make getDataBinder expect the other layout's tag and throw IllegalArgumentException for
    // views that are tagged correctly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brief, LAYOUT_ACTIVITYBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_chapter, LAYOUT_ACTIVITYCARTOONCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_detail, LAYOUT_ACTIVITYCARTOONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_down, LAYOUT_ACTIVITYCOMICDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_read, LAYOUT_ACTIVITYCOMICREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_read_catalogue, LAYOUT_ACTIVITYCOMICREADCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_readv2, LAYOUT_ACTIVITYCOMICREADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list_detail, LAYOUT_ACTIVITYCOMMENTLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_details, LAYOUT_ACTIVITYDOWNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_clip, LAYOUT_ACTIVITYIMAGECLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_no_have, LAYOUT_ACTIVITYINTEGRALNOHAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_task, LAYOUT_ACTIVITYINTEGRALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_tag, LAYOUT_ACTIVITYINTERESTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_is_interested, LAYOUT_ACTIVITYISINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery, LAYOUT_ACTIVITYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention_list, LAYOUT_ACTIVITYMYATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment_list, LAYOUT_ACTIVITYMYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans_list, LAYOUT_ACTIVITYMYFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_home_page, LAYOUT_ACTIVITYMYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_praise_list, LAYOUT_ACTIVITYMYPRAISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_cartoons, LAYOUT_ACTIVITYNEWCARTOONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_now_read, LAYOUT_ACTIVITYNOWREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_home_page, LAYOUT_ACTIVITYOTHERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_comment, LAYOUT_ACTIVITYPUBLISHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list_v2, LAYOUT_ACTIVITYRANKINGLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_redact_more, LAYOUT_ACTIVITYSEARCHREDACTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_more, LAYOUT_ACTIVITYSEARCHRESULTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_down_load, LAYOUT_ACTIVITYSELECTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_rule, LAYOUT_ACTIVITYSIGNINRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_squeeze_page, LAYOUT_ACTIVITYSQUEEZEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_reset_psw, LAYOUT_ACTIVITYTEENAGERRESETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_cover_vertical, LAYOUT_BOOKCOVERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_detail_bottom_data, LAYOUT_CARTOONDETAILBOTTOMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_detail_header, LAYOUT_CARTOONDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_detail_header_show, LAYOUT_CARTOONDETAILHEADERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_read_comment_bottom, LAYOUT_COMICREADCOMMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_read_comment_bottom_empty, LAYOUT_COMICREADCOMMENTBOTTOMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_bootom_send, LAYOUT_COMMENTBOOTOMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_header_view, LAYOUT_COMMENTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_home_page_header_view, LAYOUT_COMMENTHOMEPAGEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commonactivity_enter, LAYOUT_COMMONACTIVITYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commonactivity_gender_activity, LAYOUT_COMMONACTIVITYGENDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_task, LAYOUT_FRAGMENTDAYTASK);
    // Last entry of the first block: fragment_home_update maps to 50 and is served by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_update, LAYOUT_FRAGMENTHOMEUPDATE);
    // From here the internal ids are 51 and up, served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integralincome, LAYOUT_FRAGMENTINTEGRALINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integraluse, LAYOUT_FRAGMENTINTEGRALUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_people, LAYOUT_FRAGMENTNEWPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_newwork, LAYOUT_FRAGMENTRECOMMENDNEWWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_update, LAYOUT_FRAGMENTRECOMMENDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_v2, LAYOUT_FRAGMENTUPDATEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hw_commonactivity_enter, LAYOUT_HWCOMMONACTIVITYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integrai_income, LAYOUT_INTEGRAIINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integrai_use, LAYOUT_INTEGRAIUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_list, LAYOUT_ITEMATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_list_empty, LAYOUT_ITEMATTENTIONLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_chapter, LAYOUT_ITEMCARTOONCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_read_last_chapter_recommend_list, LAYOUT_ITEMCHAPTERREADLASTCHAPTERRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comic_book_chapter, LAYOUT_ITEMCOMICBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_detail, LAYOUT_ITEMCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_detail, LAYOUT_ITEMCOMMENTLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task, LAYOUT_ITEMDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_details, LAYOUT_ITEMDOWNLOADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_list, LAYOUT_ITEMFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guess_like, LAYOUT_ITEMGUESSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_detail_chapter, LAYOUT_ITEMMENUDETAILCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_comment_list, LAYOUT_ITEMMYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_home_page_comment_list, LAYOUT_ITEMMYHOMEPAGECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_praise_list, LAYOUT_ITEMMYPRAISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_now_read_list, LAYOUT_ITEMNOWREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_home_page_comment_list, LAYOUT_ITEMOTHERHOMEPAGECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list, LAYOUT_ITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_this_week, LAYOUT_ITEMRECOMMENDTHISWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_this_week_two, LAYOUT_ITEMRECOMMENDTHISWEEKTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_fragment_hot_list, LAYOUT_ITEMSEARCHFRAGMENTHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_download, LAYOUT_ITEMSELECTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_squeeze_page, LAYOUT_ITEMSQUEEZEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_new_people, LAYOUT_ITEMTASKNEWPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_bottom, LAYOUT_LAYOUTREADERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_top, LAYOUT_LAYOUTREADERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fans_list_empty, LAYOUT_MYFANSLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_home_page_empty, LAYOUT_MYHOMEPAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_home_top_list, LAYOUT_PUBLICHOMETOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_home_top_recommend, LAYOUT_PUBLICHOMETOPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_home_top_update, LAYOUT_PUBLICHOMETOPUPDATE);
    // Last of the 96 puts. If two puts shared a resource id, SparseIntArray.put would keep only
    // the later value, leaving the earlier internal id unreachable through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_my_home_page_content_view, LAYOUT_PUBLICMYHOMEPAGECONTENTVIEW);
  }

  /**
   * Turns a resource id and a root view into a binding in four steps. It translates the id,
   * returns null for unknown layouts before touching the view, throws on a null tag, then picks a
   * helper by block. Example: a view tagged "layout/fragment_list_0" with R.layout.fragment_list
   * maps to 53, and (53 - 1) / 50 = 1, so the second helper returns a FragmentListBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id with no entry, so a layout that is not among
    // the 96 listed here gets 0 and skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get past this test. An unknown id returns null even when view is null or
    // untagged, because view is not dereferenced on that path.
    if(localizedLayoutId > 0) {
      // view must be non-null at this point; a null view throws NullPointerException from getTag.
      final Object tag = view.getTag();
      // Unlike an unknown layout id, a missing tag on a known layout throws instead of returning
      // null. As a result the helpers only ever receive a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 ids per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, of which only 51 to 96 exist.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for internal ids whose block has no case, meaning
    // anything above 100. A null result means this mapper produced no binding.
    return null;
  }

  /**
   * Array form of the lookup. It returns null for a null or empty array and for any resource id
   * missing from INTERNAL_LAYOUT_ID_LOOKUP. For a known id it only checks that views[0] has a tag,
   * throwing RuntimeException if not, and then also returns null, since none of the 96 layouts has
   * an array-based case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs first so that views[0] below cannot fail with a null array or an
    // out-of-range index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; if views[0] itself is null, getTag throws
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whatever the layout id.
    return null;
  }

  /**
   * Reverse lookup from a tag string of the form "layout/<name>_0" to its R.layout id, returning 0
   * when the tag is null or not one of the 96 keys. Example: "layout/item_list_0" gives
   * R.layout.item_list, while "layout/item_list_1" or "item_list" gives 0, because keys must match
   * exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 before the map is touched. The first read of
    // InnerLayoutIdLookup.sKeys below is what runs that class's static initialiser, so calls with
    // a null tag never build the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the implicit conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name stored for localId in InnerBrLookup, for ids 0 to 5, and
   * null for any other id because SparseArray.get yields null for a missing key. Example: 1 gives
   * "item", 5 gives "layoutmanager", 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup. The value is returned as found, so callers must allow
    // for null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single new instance of the library's
   * baseAdapters DataBinderMapperImpl, created afresh on each call. The list's capacity of 1
   * matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's own name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from numeric binding-variable ids to their names. Being in a nested class, it
   * is filled only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its int keys sorted and looks them up by binary search, so
     * convertBrIdToString does no boxing of localId.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", so 0 is a real key in this table, unlike the internal layout ids
      // where 0 means missing.
      sKeys.put(0, "_all");
      // Ids 1 to 5 each map to one variable name; convertBrIdToString hands these strings back
      // unchanged.
      sKeys.put(1, "item");
      sKeys.put(2, "adapter");
      sKeys.put(3, "btnState");
      sKeys.put(4, "time");
      sKeys.put(5, "layoutmanager");
    }
  }

  /**
   * Tag-string to R.layout id table for getLayoutId, placed in a nested class so its 96 keys are
   * built only on the first getLayoutId call with a non-null tag. Its keys are exactly the strings
   * the helpers compare with equals, so each layout's tag exists both here and in its case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String, so lookups need the exact, case-sensitive tag, and a null key
     * never reaches it because getLayoutId returns early on null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Each key wraps the layout name in the "layout/" prefix and "_0" suffix, the same form the
      // helpers require. A put with a key already present would replace the earlier value.
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_brief_0", R.layout.activity_brief);
      sKeys.put("layout/activity_cartoon_chapter_0", R.layout.activity_cartoon_chapter);
      sKeys.put("layout/activity_cartoon_detail_0", R.layout.activity_cartoon_detail);
      sKeys.put("layout/activity_comic_detail_0", R.layout.activity_comic_detail);
      sKeys.put("layout/activity_comic_down_0", R.layout.activity_comic_down);
      sKeys.put("layout/activity_comic_read_0", R.layout.activity_comic_read);
      sKeys.put("layout/activity_comic_read_catalogue_0", R.layout.activity_comic_read_catalogue);
      sKeys.put("layout/activity_comic_readv2_0", R.layout.activity_comic_readv2);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      sKeys.put("layout/activity_comment_list_detail_0", R.layout.activity_comment_list_detail);
      sKeys.put("layout/activity_down_details_0", R.layout.activity_down_details);
      sKeys.put("layout/activity_image_clip_0", R.layout.activity_image_clip);
      sKeys.put("layout/activity_integral_no_have_0", R.layout.activity_integral_no_have);
      sKeys.put("layout/activity_integral_task_0", R.layout.activity_integral_task);
      sKeys.put("layout/activity_interest_tag_0", R.layout.activity_interest_tag);
      sKeys.put("layout/activity_is_interested_0", R.layout.activity_is_interested);
      sKeys.put("layout/activity_lottery_0", R.layout.activity_lottery);
      sKeys.put("layout/activity_my_attention_list_0", R.layout.activity_my_attention_list);
      sKeys.put("layout/activity_my_comment_list_0", R.layout.activity_my_comment_list);
      sKeys.put("layout/activity_my_fans_list_0", R.layout.activity_my_fans_list);
      sKeys.put("layout/activity_my_home_page_0", R.layout.activity_my_home_page);
      sKeys.put("layout/activity_my_praise_list_0", R.layout.activity_my_praise_list);
      sKeys.put("layout/activity_new_cartoons_0", R.layout.activity_new_cartoons);
      sKeys.put("layout/activity_now_read_0", R.layout.activity_now_read);
      sKeys.put("layout/activity_one_key_login_0", R.layout.activity_one_key_login);
      sKeys.put("layout/activity_other_home_page_0", R.layout.activity_other_home_page);
      sKeys.put("layout/activity_publish_comment_0", R.layout.activity_publish_comment);
      sKeys.put("layout/activity_ranking_list_v2_0", R.layout.activity_ranking_list_v2);
      sKeys.put("layout/activity_search_redact_more_0", R.layout.activity_search_redact_more);
      sKeys.put("layout/activity_search_result_more_0", R.layout.activity_search_result_more);
      sKeys.put("layout/activity_select_down_load_0", R.layout.activity_select_down_load);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_rule_0", R.layout.activity_sign_in_rule);
      sKeys.put("layout/activity_squeeze_page_0", R.layout.activity_squeeze_page);
      sKeys.put("layout/activity_teenager_reset_psw_0", R.layout.activity_teenager_reset_psw);
      sKeys.put("layout/book_cover_vertical_0", R.layout.book_cover_vertical);
      sKeys.put("layout/cartoon_detail_bottom_data_0", R.layout.cartoon_detail_bottom_data);
      sKeys.put("layout/cartoon_detail_header_0", R.layout.cartoon_detail_header);
      sKeys.put("layout/cartoon_detail_header_show_0", R.layout.cartoon_detail_header_show);
      sKeys.put("layout/comic_read_comment_bottom_0", R.layout.comic_read_comment_bottom);
      sKeys.put("layout/comic_read_comment_bottom_empty_0", R.layout.comic_read_comment_bottom_empty);
      sKeys.put("layout/comment_bootom_send_0", R.layout.comment_bootom_send);
      sKeys.put("layout/comment_header_view_0", R.layout.comment_header_view);
      sKeys.put("layout/comment_home_page_header_view_0", R.layout.comment_home_page_header_view);
      sKeys.put("layout/commonactivity_enter_0", R.layout.commonactivity_enter);
      sKeys.put("layout/commonactivity_gender_activity_0", R.layout.commonactivity_gender_activity);
      sKeys.put("layout/fragment_day_task_0", R.layout.fragment_day_task);
      sKeys.put("layout/fragment_home_update_0", R.layout.fragment_home_update);
      // Entry order mirrors the internal id order but has no effect here, since the map is looked
      // up by string.
      sKeys.put("layout/fragment_integralincome_0", R.layout.fragment_integralincome);
      sKeys.put("layout/fragment_integraluse_0", R.layout.fragment_integraluse);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_new_people_0", R.layout.fragment_new_people);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_newwork_0", R.layout.fragment_recommend_newwork);
      sKeys.put("layout/fragment_recommend_update_0", R.layout.fragment_recommend_update);
      sKeys.put("layout/fragment_update_v2_0", R.layout.fragment_update_v2);
      sKeys.put("layout/hw_commonactivity_enter_0", R.layout.hw_commonactivity_enter);
      sKeys.put("layout/integrai_income_0", R.layout.integrai_income);
      sKeys.put("layout/integrai_use_0", R.layout.integrai_use);
      sKeys.put("layout/item_attention_list_0", R.layout.item_attention_list);
      sKeys.put("layout/item_attention_list_empty_0", R.layout.item_attention_list_empty);
      sKeys.put("layout/item_cartoon_chapter_0", R.layout.item_cartoon_chapter);
      sKeys.put("layout/item_chapter_read_last_chapter_recommend_list_0", R.layout.item_chapter_read_last_chapter_recommend_list);
      sKeys.put("layout/item_comic_book_chapter_0", R.layout.item_comic_book_chapter);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_detail_0", R.layout.item_comment_detail);
      sKeys.put("layout/item_comment_list_0", R.layout.item_comment_list);
      sKeys.put("layout/item_comment_list_detail_0", R.layout.item_comment_list_detail);
      sKeys.put("layout/item_day_task_0", R.layout.item_day_task);
      sKeys.put("layout/item_download_details_0", R.layout.item_download_details);
      sKeys.put("layout/item_fans_list_0", R.layout.item_fans_list);
      sKeys.put("layout/item_guess_like_0", R.layout.item_guess_like);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/item_menu_detail_chapter_0", R.layout.item_menu_detail_chapter);
      sKeys.put("layout/item_my_comment_list_0", R.layout.item_my_comment_list);
      sKeys.put("layout/item_my_home_page_comment_list_0", R.layout.item_my_home_page_comment_list);
      sKeys.put("layout/item_my_praise_list_0", R.layout.item_my_praise_list);
      sKeys.put("layout/item_now_read_list_0", R.layout.item_now_read_list);
      sKeys.put("layout/item_other_home_page_comment_list_0", R.layout.item_other_home_page_comment_list);
      sKeys.put("layout/item_ranking_list_0", R.layout.item_ranking_list);
      sKeys.put("layout/item_recommend_this_week_0", R.layout.item_recommend_this_week);
      sKeys.put("layout/item_recommend_this_week_two_0", R.layout.item_recommend_this_week_two);
      sKeys.put("layout/item_search_fragment_hot_list_0", R.layout.item_search_fragment_hot_list);
      sKeys.put("layout/item_select_download_0", R.layout.item_select_download);
      sKeys.put("layout/item_squeeze_page_0", R.layout.item_squeeze_page);
      sKeys.put("layout/item_task_new_people_0", R.layout.item_task_new_people);
      sKeys.put("layout/layout_reader_bottom_0", R.layout.layout_reader_bottom);
      sKeys.put("layout/layout_reader_top_0", R.layout.layout_reader_top);
      sKeys.put("layout/my_fans_list_empty_0", R.layout.my_fans_list_empty);
      sKeys.put("layout/my_home_page_empty_0", R.layout.my_home_page_empty);
      sKeys.put("layout/public_home_top_list_0", R.layout.public_home_top_list);
      sKeys.put("layout/public_home_top_recommend_0", R.layout.public_home_top_recommend);
      sKeys.put("layout/public_home_top_update_0", R.layout.public_home_top_update);
      // Last of the 96 entries. A layout given an internal id and a helper case but no entry here
      // could still be bound by resource id, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/public_my_home_page_content_view_0", R.layout.public_my_home_page_content_view);
    }
  }
}
