// Stand-in for the Azure Notification Hubs SDK (com.microsoft.windowsazure.messaging): not served by any registry; only the members the app calls.
package com.microsoft.windowsazure.messaging;

public class Registration {
    private final String registrationId;

    Registration(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
