package net.synevio.components.network

import net.synevio.components.network.model.pushpal.PushPalResponse
import net.synevio.components.network.model.pushpal.PushPalTrackBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service of the push tracking: asks where to post tracking events, then posts them.
 * Both calls take the full URL.
 */
interface IApiPushPalService {

    @GET
    fun getTrackingInformation(@Url url: String): Call<PushPalResponse>

    @POST
    fun postPushPalTracking(@Url url: String, @Body body: PushPalTrackBody): Call<ResponseBody>
}
