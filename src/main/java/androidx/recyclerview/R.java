package androidx.recyclerview;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.StyleableRes;

public final class R {
  private R() {
  }

  public static final class attr {
    @AttrRes
    public static final int fastScrollEnabled = 0x7f040211;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f040212;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f040213;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f040214;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f040215;

    @AttrRes
    public static final int layoutManager = 0x7f0402fb;

    @AttrRes
    public static final int recyclerViewStyle = 0x7f040462;

    @AttrRes
    public static final int reverseLayout = 0x7f04046f;

    @AttrRes
    public static final int spanCount = 0x7f0404c6;

    @AttrRes
    public static final int stackFromEnd = 0x7f0404d5;

    private attr() {
    }
  }

  public static final class dimen {
    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f070099;

    @DimenRes
    public static final int fastscroll_margin = 0x7f07009a;

    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f07009b;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700a5;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700a6;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700a7;

    private dimen() {
    }
  }

  public static final class id {
    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x7f0a0194;

    private id() {
    }
  }

  public static final class styleable {
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 0x00000001;

    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 0x00000002;

    @StyleableRes
    public static final int RecyclerView_android_orientation = 0x00000000;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 0x00000003;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 0x00000008;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 0x00000009;

    @StyleableRes
    public static final int RecyclerView_spanCount = 0x0000000a;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 0x0000000b;

    /**
     * Attributes that can be used with a RecyclerView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #RecyclerView_android_orientation android:orientation}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_android_clipToPadding android:clipToPadding}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_android_descendantFocusability android:descendantFocusability}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollEnabled fastScrollEnabled}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalThumbDrawable fastScrollHorizontalThumbDrawable}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalTrackDrawable fastScrollHorizontalTrackDrawable}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollVerticalThumbDrawable fastScrollVerticalThumbDrawable}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollVerticalTrackDrawable fastScrollVerticalTrackDrawable}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_layoutManager layoutManager}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_reverseLayout reverseLayout}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_spanCount spanCount}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_stackFromEnd stackFromEnd}</code></td><td></td></tr>
     * </table>
     * @see #RecyclerView_android_orientation
     * @see #RecyclerView_android_clipToPadding
     * @see #RecyclerView_android_descendantFocusability
     * @see #RecyclerView_fastScrollEnabled
     * @see #RecyclerView_fastScrollHorizontalThumbDrawable
     * @see #RecyclerView_fastScrollHorizontalTrackDrawable
     * @see #RecyclerView_fastScrollVerticalThumbDrawable
     * @see #RecyclerView_fastScrollVerticalTrackDrawable
     * @see #RecyclerView_layoutManager
     * @see #RecyclerView_reverseLayout
     * @see #RecyclerView_spanCount
     * @see #RecyclerView_stackFromEnd
     */
    public static final int[] RecyclerView = {
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f040211,
      0x7f040212, 0x7f040213, 0x7f040214, 0x7f040215,
      0x7f0402fb, 0x7f04046f, 0x7f0404c6, 0x7f0404d5
    };

    private styleable() {
    }
  }
}
