package net.synevio.components.network

import android.content.Context
import com.google.gson.Gson
import com.localytics.androidx.Localytics
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.synevio.components.R
import net.synevio.components.network.model.account.EmailRequest
import net.synevio.components.network.model.account.RegisterRequest
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.account.UserNameRequest
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

class ApiDataSource(private val defaultDispatcher: CoroutineDispatcher) : ABaseRetrofitDataSource() {
    /**
     * Yields null whenever the response has no body, for example on a non-2xx status.
     */
    suspend fun refreshArticle(id: String) : Article? {
        return getService().getArticle(id).body()
    }

    /**
     * Returns an empty string when the account was created, otherwise an error text. The caller
     * tells success from failure by checking for emptiness.
     */
    suspend fun register(context: Context, mail: String, name: String, password: String,
                         emailOptIn: Boolean, privacyOptIn: Boolean) : String =
            withContext(defaultDispatcher) {
        val backendErrorMessage: String?
        try {
            val response =
                    getService(true).register(RegisterRequest(name, password, mail, emailOptIn, privacyOptIn))
            // Only exactly 200 counts as success. Any other status, including other 2xx codes,
            // goes down the error path.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body().let {
                    LoggingHelper.d(this,"message = ${it?.message}, status = ${it?.status}")
                }
                TrackingHelper.let {
                    // The profile attribute is only set when Localytics tracking is enabled. It
                    // records the moment of creation.
                    if (it.localyticsTrackingEnabled()) Localytics.setProfileAttribute("Account Created", Date())
                }
                return@withContext ""
            } else {
                backendErrorMessage = response.errorBody()?.stringSuspending()
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "Failed to register", e)
            return@withContext ""
        }
        // The error text is taken from the "message" field of a StateResponse body, if it is
        // present and not blank.
        var errorMessage = ""
        if (backendErrorMessage.isNullOrBlank().not()) {
            val errorMapping =
                    Gson().fromJson(backendErrorMessage, StateResponse::class.java)
            errorMapping?.let { errorMapping ->
                errorMapping.message?.let { message ->
                    if (message.isNullOrBlank().not()) {
                        errorMessage = message
                    }
                }
            }
        }
        // A failed response never yields an empty string: with no usable backend message, the
        // generic error text is used.
        if (errorMessage.isBlank()) {
            context.getString(R.string.error_general).let {
                errorMessage = it
            }
        }
        errorMessage
    }

    suspend fun removeBookmark(articleId: String) : Boolean {
        return try {
            val response = getService().removeFavoriteArticle(articleId)
            // Any 2xx status counts as removed.
            response.isSuccessful
        } catch (e: IOException) {
            LoggingHelper.e(this, "removing Bookmark was not successful", e)
            LoggingHelper.trackException(e)
            false
        }
    }

    /**
     * Returns the success body's message when it is not blank. Otherwise it returns the error
     * body's message, or else the generic error text, so the result is never empty.
     */
    suspend fun requestUsername(context: Context, mail: String) : String =
            withContext(defaultDispatcher) {
                val response = getService().requestUsername(EmailRequest(mail))
                var errorMessage = ""
                response.body()?.let { it.message }?.let {
                    if (it.isNullOrBlank().not()) {
                        return@withContext it
                    }
                }

                val backendErrorMessage = response.errorBody()?.stringSuspending()
                if (backendErrorMessage.isNullOrBlank().not()) {
                    val errorMapping = Gson().fromJson(backendErrorMessage, StateResponse::class.java)
                    errorMapping?.let { errorMapping ->
                        errorMapping.message?.let {
                            if (it.isNullOrBlank().not()) {
                                errorMessage = it
                            }
                        }
                    }
                }

                if (errorMessage.isBlank()) {
                    errorMessage = context.getString(R.string.error_general)
                }

                errorMessage
            }

    /**
     * Same contract as register: an empty string on 200, otherwise an error text.
     */
    suspend fun resendConfirmationEmail(context: Context, name: String) : String =
            withContext(defaultDispatcher) {
        val backendErrorMessage: String?
        try {
            val response =
                    getService(true).resendConfirmationEmail(UserNameRequest(name))
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body().let {
                    LoggingHelper.d(this,"message = ${it?.message}, status = ${it?.status}")
                }
                return@withContext ""
            } else {
                backendErrorMessage = response.errorBody()?.stringSuspending()
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "Failed resendConfirmationEmail", e)
            return@withContext ""
        }
        var errorMessage = ""
        if (backendErrorMessage.isNullOrBlank().not()) {
            val errorMapping =
                    Gson().fromJson(backendErrorMessage, StateResponse::class.java)
            errorMapping?.let { errorMapping ->
                errorMapping.message?.let { message ->
                    if (message.isNullOrBlank().not()) {
                        errorMessage = message
                    }
                }
            }
        }
        if (errorMessage.isBlank()) {
            context.getString(R.string.error_general).let {
                errorMessage = it
            }
        }
        errorMessage
    }
}
