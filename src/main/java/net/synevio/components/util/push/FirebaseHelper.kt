/*
 * Subscribes and unsubscribes this app's Firebase Cloud Messaging registration to named topics,
 * and logs whether each asynchronous task succeeded. The companion constants are two topic names
 * that callers can pass in. Each method returns at once. The outcome arrives later in the task's
 * completion listener, which logs it and then passes the success flag to the optional callback.
 */
package net.synevio.components.util.push

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.runBlocking
import net.synevio.components.util.LoggingHelper

class FirebaseHelper {
    companion object {
        const val IMPORTANT_NEWS_TOPIC = "importantnewsandroid"
        const val BREAKING_NEWS_TOPIC = "breakingnewsandroid"
    }

    fun subscribeFirebaseTopic(topicName: String, onResult: ((Boolean) -> Unit)? = null) {
        Firebase.messaging.subscribeToTopic(topicName).addOnCompleteListener { task ->
            LoggingHelper.d(
                this,
                if (task.isSuccessful)
                    "subscribe to $topicName is successful"
                else
                    "subscribe to $topicName is NOT successful"
            )
            // The callback runs only after logging, and only when the task has completed. When no
            // callback is given, the result is only logged.
            onResult?.invoke(task.isSuccessful)
        }
    }

    fun unsubscribeFirebaseTopic(topicName: String, onResult: ((Boolean) -> Unit)? = null) {
        Firebase.messaging.unsubscribeFromTopic(topicName).addOnCompleteListener { task ->
            LoggingHelper.d(
                this,
                if (task.isSuccessful) {
                    runBlocking {

                    }

                    "unsubscribe from $topicName is successful"

                } else
                    "unsubscribe from $topicName is NOT successful"
            )
            onResult?.invoke(task.isSuccessful)
        }
    }


}
