// Stand-in for the INFOnline SZM library (de.infonline.lib): not served by any registry; only the members the app calls.
package de.infonline.lib;

public enum IOLSessionType {
    SZM
}
