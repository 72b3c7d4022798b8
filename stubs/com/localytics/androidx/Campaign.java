// Stand-in for the Localytics SDK (com.localytics.androidx): not served by any registry; only the members the app calls.
package com.localytics.androidx;

public class Campaign {
}
