// Stand-in for the Azure Notification Hubs SDK (com.microsoft.windowsazure.messaging): not served by any registry; only the members the app calls.
// No network: register() returns a registration whose id is derived from the push handle.
package com.microsoft.windowsazure.messaging;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class NotificationHub {
    public NotificationHub(String notificationHubPath, String connectionString, Context context) {}

    public Registration register(String pnsHandle, String... tags) {
        return new Registration(UUID.nameUUIDFromBytes(pnsHandle.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
