package androidx.fragment;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StyleableRes;

public final class R {
  private R() {
  }

  public static final class anim {
    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 0x7f01001e;

    private anim() {
    }
  }

  public static final class animator {
    @AnimatorRes
    public static final int fragment_close_enter = 0x7f020003;

    @AnimatorRes
    public static final int fragment_close_exit = 0x7f020004;

    @AnimatorRes
    public static final int fragment_fade_enter = 0x7f020005;

    @AnimatorRes
    public static final int fragment_fade_exit = 0x7f020006;

    @AnimatorRes
    public static final int fragment_open_enter = 0x7f020007;

    @AnimatorRes
    public static final int fragment_open_exit = 0x7f020008;

    private animator() {
    }
  }

  public static final class id {
    @IdRes
    public static final int fragment_container_view_tag = 0x7f0a0140;

    @IdRes
    public static final int special_effects_controller_view_tag = 0x7f0a02d5;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 0x7f0a0353;

    private id() {
    }
  }

  public static final class styleable {
    @StyleableRes
    public static final int Fragment_android_id = 0x00000001;

    @StyleableRes
    public static final int Fragment_android_name = 0x00000000;

    @StyleableRes
    public static final int Fragment_android_tag = 0x00000002;

    /**
     * Attributes that can be used with a Fragment.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #Fragment_android_name android:name}</code></td><td></td></tr>
     * <tr><td><code>{@link #Fragment_android_id android:id}</code></td><td></td></tr>
     * <tr><td><code>{@link #Fragment_android_tag android:tag}</code></td><td></td></tr>
     * </table>
     * @see #Fragment_android_name
     * @see #Fragment_android_id
     * @see #Fragment_android_tag
     */
    public static final int[] Fragment = {
      0x01010003, 0x010100d0, 0x010100d1
    };

    @StyleableRes
    public static final int FragmentContainerView_android_name = 0x00000000;

    @StyleableRes
    public static final int FragmentContainerView_android_tag = 0x00000001;

    /**
     * Attributes that can be used with a FragmentContainerView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #FragmentContainerView_android_name android:name}</code></td><td></td></tr>
     * <tr><td><code>{@link #FragmentContainerView_android_tag android:tag}</code></td><td></td></tr>
     * </table>
     * @see #FragmentContainerView_android_name
     * @see #FragmentContainerView_android_tag
     */
    public static final int[] FragmentContainerView = {
      0x01010003, 0x010100d1
    };

    private styleable() {
    }
  }
}
