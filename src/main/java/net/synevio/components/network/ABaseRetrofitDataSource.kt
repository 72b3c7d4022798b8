/*
 * Builds Retrofit service proxies whose OkHttp client adds a User-Agent, extra headers and a
 * routing query parameter to every request, with fixed timeouts. Subclasses supply the user agent
 * and any extra headers. createBuilder chains the builder steps, so the header interceptor runs
 * before the routing interceptor on each call. The routing interceptor reads the current value
 * from TrackingRepository on every request by blocking the OkHttp thread.
 */
package net.synevio.components.network

import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.TrackingRepository
import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient.Builder
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

private const val HEADER_USER_AGENT = "User-Agent"

private const val DEFAULT_TIMEOUT_IN_SECONDS: Long = 30

private const val QUERY_PARAM_ROUTING_NAME = "x-ms-routing-name"

abstract class ABaseRetrofitDataSource : KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which is the first intercepted request.
     */
    private val trackingRepository: TrackingRepository by inject()

    protected fun <T> createBuilder(baseUrl: String, apiInterface: Class<T>, noCache: Boolean): T {
        // Both interceptors rebuild from chain.request(), so the headers set first survive when
        // the query parameter is added.
        val clientBuilder = setTimeouts(addClobValueAsQueryParam(addHeaderInterceptor(Builder(), noCache)))

        val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .build()
        return retrofit.create(apiInterface)
    }

    private fun addClobValueAsQueryParam(builder: Builder): Builder {

        return builder
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        var request: Request = chain.request()
                        // runBlocking bridges the suspending flow into OkHttp's synchronous
                        // intercept, and first() takes one value and stops collecting, holding the
                        // network thread until the flow emits.
                        val clob: String? = runBlocking {
                            trackingRepository.getClob().first()
                        }
                        // The routing value is sent with a "clob" prefix unless it already has one or is "self"
                        val correctClobValue = clob?.let {
                            // For example "42" becomes "clob42", while "clob42" and "SELF" pass
                            // through unchanged; the contains check is case-sensitive and matches
                            // anywhere in the string.
                            if (clob.contains("clob") || clob.equals("self", true)) {
                                clob
                            } else {
                                "clob$clob"
                            }
                        }
                        // A null or blank value leaves the request untouched; addQueryParameter
                        // appends, so an existing parameter of the same name would stay alongside.
                        if (!correctClobValue.isNullOrBlank()) {
                            val url: HttpUrl = request.url.newBuilder()
                                    .addQueryParameter(QUERY_PARAM_ROUTING_NAME, correctClobValue)
                                    .build()
                            request = request.newBuilder().url(url).build()
                        }
                        return chain.proceed(request)
                    }
                })
    }

    private fun addHeaderInterceptor(builder: Builder, noCache: Boolean): Builder {
        return builder
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val requestBuilder = chain.request().newBuilder()
                        if (noCache)
                            // FORCE_NETWORK makes OkHttp skip any cached response for this
                            // request.
                            requestBuilder.cacheControl(CacheControl.FORCE_NETWORK)

                        // header replaces any existing User-Agent, whereas addHeader below
                        // appends, so repeated names can coexist.
                        requestBuilder.header(HEADER_USER_AGENT, createUserAgent())
                        for (entry in additionalHeaders().entries) {
                            requestBuilder.addHeader(entry.key, entry.value)
                        }
                        val originalRequest = requestBuilder.build()
                        return chain.proceed(originalRequest)
                    }
                })
    }

    private fun addLoggingInterceptor(builder: Builder): Builder {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        builder.addInterceptor(httpLoggingInterceptor)
        return builder
    }

    private fun setTimeouts(builder: Builder): Builder {
        return builder
                .connectTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * Called on every request, so the value can change between calls.
     */
    abstract fun createUserAgent(): String

    /**
     * Defaults to no extra headers and is read on each request.
     */
    open fun additionalHeaders() = mapOf<String, String>()
}
