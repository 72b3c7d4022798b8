package net.synevio.components.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/** Reads the entire content of this stream as a string using UTF-8 or the charset specified in the `Content-Type` header. */
internal suspend fun ResponseBody.stringSuspending(): String {
    // Runs on the IO dispatcher so the blocking read leaves the caller's dispatcher free.
    return withContext(Dispatchers.IO) {
        string()
    }
}
