/*
 * Groups one-line forwarding functions, each passing its arguments straight to a single Android
 * framework or Material component call and returning that call's result; the object keeps no
 * state, so calls may come in any order.
 */
package coil3.size

import android.content.res.loader.ResourcesLoader
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.view.ViewStructure
import android.view.autofill.AutofillId

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.textfield.TextInputLayout

import java.nio.file.FileSystemException

/** Thin wrappers around single platform and Material API calls. */
object ExternalSyntheticApiModelOutline0 {
  /**
   * Builds a new, empty ResourcesLoader on every call; nothing is cached or shared between
   * callers.
   */
  fun newResourcesLoader(): ResourcesLoader = ResourcesLoader()

  /**
   * Reads the layout's autofill id as is, so the result can be null.
   */
  fun autofillId(textInputLayout: TextInputLayout): AutofillId? = textInputLayout.autofillId

  fun fileSystemException(file: String): FileSystemException = FileSystemException(file)

  fun noop() {}

  fun setOutConfig(options: BitmapFactory.Options, config: Bitmap.Config) {
    options.outConfig = config
  }

  /**
   * A null colorSpace is passed through and stored as null in the options.
   */
  fun setOutColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace?) {
    options.outColorSpace = colorSpace
  }

  /**
   * The !! throws NullPointerException when appBarLayout is null, although the parameter type
   * allows null.
   */
  fun setKeyboardNavigationCluster(
    appBarLayout: AppBarLayout?,
    isScrollable: Boolean,
  ) = appBarLayout!!.setKeyboardNavigationCluster(isScrollable)

  fun setDefaultFocusHighlightEnabled(
    navigationBarItemView: NavigationBarItemView,
    defaultFocusHighlightEnabled: Boolean,
  ) = navigationBarItemView.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled)

  fun setImportantForAutofill(
    textInputLayout: TextInputLayout,
    mode: Int,
  ) = textInputLayout.setImportantForAutofill(mode)

  /**
   * Both structure and flags go to the layout unchanged, and the layout fills in the structure
   * itself.
   */
  fun onProvideAutofillStructure(
    textInputLayout: TextInputLayout,
    structure: ViewStructure,
    flags: Int,
  ) = textInputLayout.onProvideAutofillStructure(structure, flags)

  fun noopVirtual() {}

  fun onProvideAutofillVirtualStructure(
    textInputLayout: TextInputLayout,
    structure: ViewStructure,
    flags: Int,
  ) = textInputLayout.onProvideAutofillVirtualStructure(structure, flags)
}
