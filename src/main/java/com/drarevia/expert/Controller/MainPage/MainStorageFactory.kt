package com.drarevia.expert.Controller.MainPage

/**
 * Initializer for MainActivity's lazy mainStorage property: the multi-process "MAIN" MMKV instance.
 */
object MainStorageFactory : () -> com.tencent.mmkv.MMKV {

    /**
     * MULTI_PROCESS_MODE lets other processes share the "MAIN" store; their ID must match.
     */
    override fun invoke(): com.tencent.mmkv.MMKV =
        com.tencent.mmkv.MMKV.mmkvWithID("MAIN", com.tencent.mmkv.MMKV.MULTI_PROCESS_MODE)
}
