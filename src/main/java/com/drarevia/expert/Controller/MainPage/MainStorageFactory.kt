package com.drarevia.expert.Controller.MainPage

import com.drarevia.expert.Services.util.MmkvManager
import com.tencent.mmkv.MMKV

/**
 * Initializer for MainActivity's lazy mainStorage property: the multi-process "MAIN" MMKV instance.
 */
object MainStorageFactory : () -> MMKV {

    /**
     * MULTI_PROCESS_MODE lets other processes share the "MAIN" store; their ID must match.
     */
    override fun invoke(): MMKV =
        MMKV.mmkvWithID(MmkvManager.ID_MAIN, MMKV.MULTI_PROCESS_MODE)
}
