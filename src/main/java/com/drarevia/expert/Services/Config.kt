package com.drarevia.expert.Services

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Device settings the screens branch on.
 */
class Config {
    /**
     * Mobile country code: the first three digits of the network operator, "" without a network.
     */
    fun getMcc(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephony?.networkOperator.orEmpty().take(3)
    }
}
