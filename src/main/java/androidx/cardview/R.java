package androidx.cardview;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

public final class R {
  private R() {
  }

  public static final class attr {
    @AttrRes
    public static final int cardBackgroundColor = 0x7f0400b0;

    @AttrRes
    public static final int cardCornerRadius = 0x7f0400b1;

    @AttrRes
    public static final int cardElevation = 0x7f0400b2;

    @AttrRes
    public static final int cardMaxElevation = 0x7f0400b5;

    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f0400b6;

    @AttrRes
    public static final int cardUseCompatPadding = 0x7f0400b8;

    @AttrRes
    public static final int cardViewStyle = 0x7f0400b9;

    @AttrRes
    public static final int contentPadding = 0x7f040161;

    @AttrRes
    public static final int contentPaddingBottom = 0x7f040162;

    @AttrRes
    public static final int contentPaddingLeft = 0x7f040164;

    @AttrRes
    public static final int contentPaddingRight = 0x7f040165;

    @AttrRes
    public static final int contentPaddingTop = 0x7f040167;

    private attr() {
    }
  }

  public static final class color {
    @ColorRes
    public static final int cardview_dark_background = 0x7f060039;

    @ColorRes
    public static final int cardview_light_background = 0x7f06003a;

    @ColorRes
    public static final int cardview_shadow_end_color = 0x7f06003b;

    @ColorRes
    public static final int cardview_shadow_start_color = 0x7f06003c;

    private color() {
    }
  }

  public static final class dimen {
    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f070055;

    @DimenRes
    public static final int cardview_default_elevation = 0x7f070056;

    @DimenRes
    public static final int cardview_default_radius = 0x7f070057;

    private dimen() {
    }
  }

  public static final class style {
    @StyleRes
    public static final int Base_CardView = 0x7f140015;

    @StyleRes
    public static final int CardView = 0x7f140121;

    @StyleRes
    public static final int CardView_Dark = 0x7f140122;

    @StyleRes
    public static final int CardView_Light = 0x7f140123;

    private style() {
    }
  }

  public static final class styleable {
    @StyleableRes
    public static final int CardView_android_minHeight = 0x00000001;

    @StyleableRes
    public static final int CardView_android_minWidth = 0x00000000;

    @StyleableRes
    public static final int CardView_cardBackgroundColor = 0x00000002;

    @StyleableRes
    public static final int CardView_cardCornerRadius = 0x00000003;

    @StyleableRes
    public static final int CardView_cardElevation = 0x00000004;

    @StyleableRes
    public static final int CardView_cardMaxElevation = 0x00000005;

    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 0x00000006;

    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 0x00000007;

    @StyleableRes
    public static final int CardView_contentPadding = 0x00000008;

    @StyleableRes
    public static final int CardView_contentPaddingBottom = 0x00000009;

    @StyleableRes
    public static final int CardView_contentPaddingLeft = 0x0000000a;

    @StyleableRes
    public static final int CardView_contentPaddingRight = 0x0000000b;

    @StyleableRes
    public static final int CardView_contentPaddingTop = 0x0000000c;

    /**
     * Attributes that can be used with a CardView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_cardElevation cardElevation}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_contentPadding contentPadding}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td><td></td></tr>
     * </table>
     * @see #CardView_android_minWidth
     * @see #CardView_android_minHeight
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f0400b0, 0x7f0400b1,
      0x7f0400b2, 0x7f0400b5, 0x7f0400b6, 0x7f0400b8,
      0x7f040161, 0x7f040162, 0x7f040164, 0x7f040165,
      0x7f040167
    };

    private styleable() {
    }
  }
}
