package com.drarevia.expert.Controller.ServerList

import com.drarevia.expert.Model.Model.serverlist.ServerListModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The panel's JSON API, relative to [ServerListActivity.linkApi]. Every call but [token] sends the
 * token as the Authorization header; an unknown token gets 401.
 */
interface ApiInterface {
    /** A new session token: `{"token"}`. */
    @POST("token")
    fun token(): Call<PanelReply>

    /** 200 `{"link","message","message_ru"}` for a known code; 404 wrong code, 403 disabled: `{"message","message_ru"}`. */
    @FormUrlEncoded
    @POST("check")
    fun checkCode(@Header("Authorization") token: String, @Field("code") code: String, @Field("number") number: String): Call<PanelReply>

    /** 200 `{"days"}`; else `{"days","status","message","message_ru"}`: 403 expired (0) or disabled (-1), 404 unknown. */
    @GET("days")
    fun days(@Header("Authorization") token: String, @Query("code") code: String): Call<PanelReply>

    /** The server list with usage counts. */
    @GET("servers")
    fun servers(@Header("Authorization") token: String): Call<List<ServerListModel>>

    /** The auto server for the server type ("0" or "1"): `{"id","title","subtitle","image","link","count_use_server"}`. */
    @GET("auto")
    fun autoServer(@Header("Authorization") token: String, @Query("type") type: String): Call<PanelReply>

    /** Both auto servers, type "0" first, in the shape of [autoServer]. */
    @GET("auto-links")
    fun autoLinks(@Header("Authorization") token: String): Call<List<PanelReply>>

    /** Reports that [code] picked [server]: raises its usage count, `{"count_use_server"}`. */
    @FormUrlEncoded
    @POST("pick")
    fun pick(@Header("Authorization") token: String, @Field("code") code: String, @Field("server") server: String): Call<PanelReply>

    /** Reports that [code] stopped its server: lowers that server's usage count. */
    @FormUrlEncoded
    @POST("stop")
    fun stop(@Header("Authorization") token: String, @Field("code") code: String): Call<PanelReply>

    companion object {
        /** The API at [baseUrl], which must end in "/". */
        fun create(baseUrl: String = ServerListActivity.linkApi): ApiInterface = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface::class.java)
    }
}

/** The panel's answer objects; each call fills the fields its KDoc names. */
data class PanelReply(
    val token: String? = null,
    val link: String? = null,
    val days: Int? = null,
    val status: String? = null,
    val message: String? = null,
    val message_ru: String? = null,
    val id: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val image: String? = null,
    val count_use_server: Int? = null,
)
