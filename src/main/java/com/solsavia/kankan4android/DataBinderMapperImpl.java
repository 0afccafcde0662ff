/*
 * Maps an inflated layout root to its generated binding class for ten layouts. A layout resource
 * id is first turned into a local number from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then compared with the expected "layout/<name>_0" string, and the matching binding
 * is built only when they are equal. InnerLayoutIdLookup runs the other way, from tag string to
 * layout id, and InnerBrLookup turns bindable ids back into names. The two layout tables and the
 * switch must list the same layouts, or a layout found by its tag would get no binding.
 */
package com.solsavia.kankan4android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solsavia.kankan4android.binding.ActivityReleaseDynamicBindingImpl;
import com.solsavia.kankan4android.binding.ActivitySearchDynamicBindingImpl;
import com.solsavia.kankan4android.binding.ActivitySquareDetailsBindingImpl;
import com.solsavia.kankan4android.binding.ActivitySquareMsgBindingImpl;
import com.solsavia.kankan4android.binding.DialogDelBindingImpl;
import com.solsavia.kankan4android.binding.DialogLoadingaBindingImpl;
import com.solsavia.kankan4android.binding.DialogMoreBindingImpl;
import com.solsavia.kankan4android.binding.FragmentAttentionBindingImpl;
import com.solsavia.kankan4android.binding.FragmentRecommendBindingImpl;
import com.solsavia.kankan4android.binding.RankNoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method reads static tables that are filled once when the class loads, so instances hold no
 * state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 means the id is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYRELEASEDYNAMIC = 1;

  private static final int LAYOUT_ACTIVITYSEARCHDYNAMIC = 2;

  private static final int LAYOUT_ACTIVITYSQUAREDETAILS = 3;

  private static final int LAYOUT_ACTIVITYSQUAREMSG = 4;

  private static final int LAYOUT_DIALOGDEL = 5;

  private static final int LAYOUT_DIALOGLOADINGA = 6;

  private static final int LAYOUT_DIALOGMORE = 7;

  private static final int LAYOUT_FRAGMENTATTENTION = 8;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 9;

  private static final int LAYOUT_LAYOUTLIKEVIEW = 10;

  /**
   * Keys are layout resource ids and values are the local numbers above; the capacity of 10
   * matches the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_dynamic, LAYOUT_ACTIVITYRELEASEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_dynamic, LAYOUT_ACTIVITYSEARCHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_details, LAYOUT_ACTIVITYSQUAREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_msg, LAYOUT_ACTIVITYSQUAREMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_del, LAYOUT_DIALOGDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loadinga, LAYOUT_DIALOGLOADINGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_like_view, LAYOUT_LAYOUTLIKEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not among the ten gives 0, the test below fails, and the method
    // returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view without a tag fails the same way for every
      // known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRELEASEDYNAMIC: {
          // Each case accepts only the exact tag of its own layout. For example, a root tagged
          // "layout/dialog_del_0" that is passed with the dialog_more layout id reaches the
          // dialog_more case and throws. Calling equals on the constant means a tag that is not a
          // String simply fails to match.
          if("layout/activity_release_dynamic_0".equals(tag)) {
            return new ActivityReleaseDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDYNAMIC: {
          if("layout/activity_search_dynamic_0".equals(tag)) {
            return new ActivitySearchDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSQUAREDETAILS: {
          if("layout/activity_square_details_0".equals(tag)) {
            return new ActivitySquareDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_square_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSQUAREMSG: {
          if("layout/activity_square_msg_0".equals(tag)) {
            return new ActivitySquareMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_square_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEL: {
          if("layout/dialog_del_0".equals(tag)) {
            return new DialogDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_del is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGA: {
          if("layout/dialog_loadinga_0".equals(tag)) {
            return new DialogLoadingaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loadinga is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTION: {
          if("layout/fragment_attention_0".equals(tag)) {
            return new FragmentAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIKEVIEW: {
          if("layout/layout_like_view_0".equals(tag)) {
            // The layout_like_view case builds RankNoBinding from the same component and view that
            // the other cases use.
            return new RankNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_like_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, because every known local number either returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked and a null tag throws; otherwise no
    // binding is built and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // SparseArray.get returns null for any id that is not present, and only id 0 is registered.
    return InnerBrLookup.sKeys.get(localizedLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds exactly one mapper, the one from the data binding base adapters library, and
    // it is returned so that mapper is consulted too.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only one entry is put despite the capacity of 2. Id 0 maps to "_all", which matches NO_ID in
     * BindingDefaults.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. Each value is a
     * layout id that INTERNAL_LAYOUT_ID_LOOKUP also holds, so a tag found here always leads back
     * to a case in the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_release_dynamic_0", R.layout.activity_release_dynamic);
      sKeys.put("layout/activity_search_dynamic_0", R.layout.activity_search_dynamic);
      sKeys.put("layout/activity_square_details_0", R.layout.activity_square_details);
      sKeys.put("layout/activity_square_msg_0", R.layout.activity_square_msg);
      sKeys.put("layout/dialog_del_0", R.layout.dialog_del);
      sKeys.put("layout/dialog_loadinga_0", R.layout.dialog_loadinga);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/fragment_attention_0", R.layout.fragment_attention);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/layout_like_view_0", R.layout.layout_like_view);
    }
  }
}
