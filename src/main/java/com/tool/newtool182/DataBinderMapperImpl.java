/*
 * Resolves data binding objects for this module's layouts, and converts between resource layout
 * ids, the tags on inflated root views, and property ids. A static table turns each R.layout id
 * into a local number from 1 to 24. getDataBinder switches on that number, checks that the root
 * view's tag names the same layout, and builds the matching binding class. getLayoutId goes the
 * other way, from tag string back to resource id, through a nested map, and convertBrIdToString
 * names property ids through a second nested table. collectDependencies returns four further
 * mappers from other packages.
 */
package com.tool.newtool182;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jylx.mfxzs.R;
import com.tool.newtool182.databinding.ActivityArticleDetailBindingImpl;
import com.tool.newtool182.databinding.ActivityArticleListBindingImpl;
import com.tool.newtool182.databinding.ActivityArticleSearchBindingImpl;
import com.tool.newtool182.databinding.ActivityCubeRecordListBindingImpl;
import com.tool.newtool182.databinding.ActivityCubeSolver2BindingImpl;
import com.tool.newtool182.databinding.ActivityCubeSolverBindingImpl;
import com.tool.newtool182.databinding.ActivityLauncherBindingImpl;
import com.tool.newtool182.databinding.ActivityMainBindingImpl;
import com.tool.newtool182.databinding.ActivityMediaListBindingImpl;
import com.tool.newtool182.databinding.ActivityTheClockBindingImpl;
import com.tool.newtool182.databinding.ActivityVideoPlayBindingImpl;
import com.tool.newtool182.databinding.DialogCubeRecordBindingImpl;
import com.tool.newtool182.databinding.DialogCustomBindingImpl;
import com.tool.newtool182.databinding.DialogEditBindingImpl;
import com.tool.newtool182.databinding.FraMain01BindingImpl;
import com.tool.newtool182.databinding.FraMain02BindingImpl;
import com.tool.newtool182.databinding.FraMain03BindingImpl;
import com.tool.newtool182.databinding.FraMainMyBindingImpl;
import com.tool.newtool182.databinding.FragmentArticleListBindingImpl;
import com.tool.newtool182.databinding.ItemCubeFaceBindingImpl;
import com.tool.newtool182.databinding.LayoutCube2BindingImpl;
import com.tool.newtool182.databinding.LayoutCubeBindingImpl;
import com.tool.newtool182.databinding.LayoutTitleBarBindingImpl;
import com.tool.newtool182.databinding.LayoutTouchViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 24 layouts appears in four places that must stay in step: a local constant, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup. Leaving out any one of them makes that layout give null or 0 in the method
 * that depends on it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 upward with no gaps, so 0 can mean absent: SparseIntArray.get returns
   * 0 for an unknown key, and getDataBinder only goes on when the value is above 0.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 2;

  private static final int LAYOUT_ACTIVITYARTICLESEARCH = 3;

  private static final int LAYOUT_ACTIVITYCUBERECORDLIST = 4;

  private static final int LAYOUT_ACTIVITYCUBESOLVER = 5;

  private static final int LAYOUT_ACTIVITYCUBESOLVER2 = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMEDIALIST = 9;

  private static final int LAYOUT_ACTIVITYTHECLOCK = 10;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 11;

  private static final int LAYOUT_DIALOGCUBERECORD = 12;

  private static final int LAYOUT_DIALOGCUSTOM = 13;

  private static final int LAYOUT_DIALOGEDIT = 14;

  private static final int LAYOUT_FRAMAIN01 = 15;

  private static final int LAYOUT_FRAMAIN02 = 16;

  private static final int LAYOUT_FRAMAIN03 = 17;

  private static final int LAYOUT_FRAMAINMY = 18;

  private static final int LAYOUT_FRAGMENTARTICLELIST = 19;

  private static final int LAYOUT_ITEMCUBEFACE = 20;

  private static final int LAYOUT_LAYOUTCUBE = 21;

  private static final int LAYOUT_LAYOUTCUBE2 = 22;

  private static final int LAYOUT_LAYOUTTITLEBAR = 23;

  private static final int LAYOUT_LAYOUTTOUCHVIEW = 24;

  /**
   * Capacity 24 equals the number of entries put below. Putting a resource id a second time would
   * replace the earlier mapping rather than add another one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Runs once when the class is initialized, so the table is complete before any method reads
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_search, LAYOUT_ACTIVITYARTICLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cube_record_list, LAYOUT_ACTIVITYCUBERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cube_solver, LAYOUT_ACTIVITYCUBESOLVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cube_solver2, LAYOUT_ACTIVITYCUBESOLVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_list, LAYOUT_ACTIVITYMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_clock, LAYOUT_ACTIVITYTHECLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cube_record, LAYOUT_DIALOGCUBERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_list, LAYOUT_FRAGMENTARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cube_face, LAYOUT_ITEMCUBEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cube, LAYOUT_LAYOUTCUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cube2, LAYOUT_LAYOUTCUBE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_touch_view, LAYOUT_LAYOUTTOUCHVIEW);
  }

  /**
   * Builds a new list on every call, so a caller can keep or change the result without affecting
   * later calls. The mappers come back in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.cube.rubixcube.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.dialog_edit maps to 14, so the LAYOUT_DIALOGEDIT case checks that the tag
   * equals layout/dialog_edit_0 and returns a new DialogEditBindingImpl. A tag such as
   * layout/dialog_edit_1 throws IllegalArgumentException instead. A layout id not in the table
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must be non-null because getTag is called on it directly. The tag is read only
      // once the layout is known to belong to this mapper.
      final Object tag = view.getTag();
      // A known layout whose root has no tag counts as an error, not a miss, so the method throws
      // here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: an exact, case-sensitive equals against one tag
      // string, then either a new binding for the view or an IllegalArgumentException whose
      // message includes the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          // Calling equals on the literal means a tag that is not a String gives false and reaches
          // the exception, with no cast failure.
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if ("layout/activity_article_list_0".equals(tag)) {
            return new ActivityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESEARCH: {
          if ("layout/activity_article_search_0".equals(tag)) {
            return new ActivityArticleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUBERECORDLIST: {
          if ("layout/activity_cube_record_list_0".equals(tag)) {
            return new ActivityCubeRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cube_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUBESOLVER: {
          if ("layout/activity_cube_solver_0".equals(tag)) {
            return new ActivityCubeSolverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cube_solver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUBESOLVER2: {
          if ("layout/activity_cube_solver2_0".equals(tag)) {
            return new ActivityCubeSolver2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cube_solver2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIALIST: {
          if ("layout/activity_media_list_0".equals(tag)) {
            return new ActivityMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHECLOCK: {
          if ("layout/activity_the_clock_0".equals(tag)) {
            return new ActivityTheClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUBERECORD: {
          if ("layout/dialog_cube_record_0".equals(tag)) {
            return new DialogCubeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cube_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLELIST: {
          if ("layout/fragment_article_list_0".equals(tag)) {
            return new FragmentArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUBEFACE: {
          if ("layout/item_cube_face_0".equals(tag)) {
            return new ItemCubeFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cube_face is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUBE: {
          if ("layout/layout_cube_0".equals(tag)) {
            return new LayoutCubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cube is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUBE2: {
          if ("layout/layout_cube2_0".equals(tag)) {
            return new LayoutCube2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cube2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOUCHVIEW: {
          if ("layout/layout_touch_view_0".equals(tag)) {
            return new LayoutTouchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_touch_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table: the switch covers every local number from 1
    // to 24, and each case either returns or throws.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id through InnerLayoutIdLookup. A null tag and an
   * unrecognised tag both give 0, so 0 means the tag belongs to no layout of this mapper. The
   * nested class, and with it its map, is initialized the first time this method reads it, not
   * when DataBinderMapperImpl loads.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes the map return null, which this line turns into 0 rather than unboxing
    // null and throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a local id: 2 gives titleRight and 0 gives _all. Any id outside
   * 0 to 3 gives null, the SparseArray default, rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Takes an array of views and looks only at the tag of the first one. A null or empty array
   * returns null before any table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read here, so a null first element fails on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // null. The only other outcomes are the missing-tag exception and the early null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps property ids to names and is read only by convertBrIdToString. Like InnerLayoutIdLookup,
   * it is filled the first time it is accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is reserved for _all. Ids 1 to 3 are listed with their names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleRight");
      sKeys.put(3, "titleStr");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its keys must match the literals
   * tested in getDataBinder character for character, or getLayoutId and getDataBinder will
   * disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 24 equals the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the layout name with a layout/ prefix and a _0 suffix, the same form the
      // single-view getDataBinder compares against.
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_list_0", R.layout.activity_article_list);
      sKeys.put("layout/activity_article_search_0", R.layout.activity_article_search);
      sKeys.put("layout/activity_cube_record_list_0", R.layout.activity_cube_record_list);
      sKeys.put("layout/activity_cube_solver_0", R.layout.activity_cube_solver);
      sKeys.put("layout/activity_cube_solver2_0", R.layout.activity_cube_solver2);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_list_0", R.layout.activity_media_list);
      sKeys.put("layout/activity_the_clock_0", R.layout.activity_the_clock);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/dialog_cube_record_0", R.layout.dialog_cube_record);
      sKeys.put("layout/dialog_custom_0", R.layout.dialog_custom);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fragment_article_list_0", R.layout.fragment_article_list);
      sKeys.put("layout/item_cube_face_0", R.layout.item_cube_face);
      sKeys.put("layout/layout_cube_0", R.layout.layout_cube);
      sKeys.put("layout/layout_cube2_0", R.layout.layout_cube2);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_touch_view_0", R.layout.layout_touch_view);
    }
  }
}
