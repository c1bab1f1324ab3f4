/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves. It has only
 * the members the app calls: request(...) emits whether every asked permission is granted to the
 * app; it shows no system dialog, so a permission is granted through the host's settings.
 */
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions(private val activity: FragmentActivity) {
    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.fromCallable {
            permissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }
        }
}
