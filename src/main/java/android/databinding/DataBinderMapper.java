package android.databinding;

import android.view.View;

import com.mu.cartoon.app.R;
import com.mu.cartoon.app.databinding.ActivityComicDetailBinding;
import com.mu.cartoon.app.databinding.ActivityComicReadBinding;
import com.mu.cartoon.app.databinding.ActivityCommentDetailBinding;
import com.mu.cartoon.app.databinding.ActivityCommentListBinding;
import com.mu.cartoon.app.databinding.ActivityCommentListDetailBinding;
import com.mu.cartoon.app.databinding.ActivityMyCommentListBinding;
import com.mu.cartoon.app.databinding.ActivityMyPraiseListBinding;
import com.mu.cartoon.app.databinding.ActivityPublishCommentBinding;
import com.mu.cartoon.app.databinding.ComicReadCommentBottomBinding;
import com.mu.cartoon.app.databinding.ComicReadCommentBottomEmptyBinding;
import com.mu.cartoon.app.databinding.CommentBootomSendBinding;
import com.mu.cartoon.app.databinding.CommentHeaderViewBinding;
import com.mu.cartoon.app.databinding.CommonactivityEnterBinding;
import com.mu.cartoon.app.databinding.CommonactivityGenderActivityBinding;
import com.mu.cartoon.app.databinding.ItemCommentDetailBinding;
import com.mu.cartoon.app.databinding.ItemCommentListBinding;
import com.mu.cartoon.app.databinding.ItemCommentListDetailBinding;
import com.mu.cartoon.app.databinding.ItemMyCommentListBinding;
import com.mu.cartoon.app.databinding.ItemMyPraiseListBinding;

/**
 * Maps layouts to their binding classes. Every layout needs a case both in getDataBinder and in
 * getLayoutId, or a tag resolves to an id that cannot be bound.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 23;

  private static class InnerBrLookup {
    /**
     * A key's position in this array is its numeric id, so "_all" is 0 and "layoutmanager" is 3.
     * Inserting or reordering entries shifts every later id.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"adapter"
      ,"item"
      ,"layoutmanager"};
  }

  public DataBinderMapper() {
  }

  /**
   * Binds a layout that has a single root view. Any layout id not listed returns null, so callers
   * must handle null rather than expect an exception.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch(layoutId) {
      case R.layout.activity_comic_detail: {
        return ActivityComicDetailBinding.bind(view, component);
      }
      case R.layout.activity_comic_read: {
        return ActivityComicReadBinding.bind(view, component);
      }
      case R.layout.activity_comment_detail: {
        return ActivityCommentDetailBinding.bind(view, component);
      }
      case R.layout.activity_comment_list: {
        return ActivityCommentListBinding.bind(view, component);
      }
      case R.layout.activity_comment_list_detail: {
        return ActivityCommentListDetailBinding.bind(view, component);
      }
      case R.layout.activity_my_comment_list: {
        return ActivityMyCommentListBinding.bind(view, component);
      }
      case R.layout.activity_my_praise_list: {
        return ActivityMyPraiseListBinding.bind(view, component);
      }
      case R.layout.activity_publish_comment: {
        return ActivityPublishCommentBinding.bind(view, component);
      }
      case R.layout.comic_read_comment_bottom: {
        return ComicReadCommentBottomBinding.bind(view, component);
      }
      case R.layout.comic_read_comment_bottom_empty: {
        return ComicReadCommentBottomEmptyBinding.bind(view, component);
      }
      case R.layout.comment_bootom_send: {
        return CommentBootomSendBinding.bind(view, component);
      }
      case R.layout.comment_header_view: {
        return CommentHeaderViewBinding.bind(view, component);
      }
      case R.layout.commonactivity_enter: {
        return CommonactivityEnterBinding.bind(view, component);
      }
      case R.layout.commonactivity_gender_activity: {
        return CommonactivityGenderActivityBinding.bind(view, component);
      }
      case R.layout.item_comment_detail: {
        return ItemCommentDetailBinding.bind(view, component);
      }
      case R.layout.item_comment_list: {
        return ItemCommentListBinding.bind(view, component);
      }
      case R.layout.item_comment_list_detail: {
        return ItemCommentListDetailBinding.bind(view, component);
      }
      case R.layout.item_my_comment_list: {
        return ItemMyCommentListBinding.bind(view, component);
      }
      case R.layout.item_my_praise_list: {
        return ItemMyPraiseListBinding.bind(view, component);
      }
    }
    return null;
  }

  /**
   * The multi-root form has no cases and always returns null, whatever the views or layout id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }

  /**
   * Turns a view tag such as "layout/item_comment_list_0" into its layout resource id. Both a null
   * tag and an unknown tag return 0, which callers read as no match.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The switch on the tag's hash code only narrows the search to one candidate. Distinct strings
    // can share a hash, so each case still calls equals. A colliding tag that fails equals breaks
    // out and falls through to 0. Each case constant must equal the hashCode of the string
    // compared inside it; otherwise that tag can never match.
    final int code = tag.hashCode();
    switch(code) {
      case -1839206874: {
        if(tag.equals("layout/item_my_praise_list_0")) {
          return R.layout.item_my_praise_list;
        }
        break;
      }
      case -1387194109: {
        if(tag.equals("layout/comment_bootom_send_0")) {
          return R.layout.comment_bootom_send;
        }
        break;
      }
      case -959478743: {
        if(tag.equals("layout/item_comment_detail_0")) {
          return R.layout.item_comment_detail;
        }
        break;
      }
      case -908124106: {
        if(tag.equals("layout/activity_comic_read_0")) {
          return R.layout.activity_comic_read;
        }
        break;
      }
      case -798583805: {
        if(tag.equals("layout/comment_header_view_0")) {
          return R.layout.comment_header_view;
        }
        break;
      }
      case -655751126: {
        if(tag.equals("layout/activity_my_praise_list_0")) {
          return R.layout.activity_my_praise_list;
        }
        break;
      }
      case -629869573: {
        if(tag.equals("layout/item_my_comment_list_0")) {
          return R.layout.item_my_comment_list;
        }
        break;
      }
      case 223977005: {
        if(tag.equals("layout/activity_comment_detail_0")) {
          return R.layout.activity_comment_detail;
        }
        break;
      }
      case 426911416: {
        if(tag.equals("layout/activity_comment_list_detail_0")) {
          return R.layout.activity_comment_list_detail;
        }
        break;
      }
      case 438599294: {
        if(tag.equals("layout/commonactivity_gender_activity_0")) {
          return R.layout.commonactivity_gender_activity;
        }
        break;
      }
      case 685714492: {
        if(tag.equals("layout/comic_read_comment_bottom_0")) {
          return R.layout.comic_read_comment_bottom;
        }
        break;
      }
      case 1083096177: {
        if(tag.equals("layout/activity_comic_detail_0")) {
          return R.layout.activity_comic_detail;
        }
        break;
      }
      case 1139078133: {
        if(tag.equals("layout/activity_publish_comment_0")) {
          return R.layout.activity_publish_comment;
        }
        break;
      }
      case 1382745033: {
        if(tag.equals("layout/commonactivity_enter_0")) {
          return R.layout.commonactivity_enter;
        }
        break;
      }
      case 1613952506: {
        if(tag.equals("layout/activity_comment_list_0")) {
          return R.layout.activity_comment_list;
        }
        break;
      }
      case 1697520247: {
        if(tag.equals("layout/activity_my_comment_list_0")) {
          return R.layout.activity_my_comment_list;
        }
        break;
      }
      case 1909417162: {
        if(tag.equals("layout/comic_read_comment_bottom_empty_0")) {
          return R.layout.comic_read_comment_bottom_empty;
        }
        break;
      }
      case 1961401916: {
        if(tag.equals("layout/item_comment_list_detail_0")) {
          return R.layout.item_comment_list_detail;
        }
        break;
      }
      case 2023893750: {
        if(tag.equals("layout/item_comment_list_0")) {
          return R.layout.item_comment_list;
        }
        break;
      }
    }
    return 0;
  }

  /**
   * Looks up the key name for an id by array index. An id of 2 gives "item". A negative id, or one
   * at or past the length (4 here), returns null instead of throwing.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
}
