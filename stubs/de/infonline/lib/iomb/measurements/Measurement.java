// Stand-in for the INFOnline IOMB library (de.infonline.lib.iomb): not served by any registry; only the members the app calls.
package de.infonline.lib.iomb.measurements;

import de.infonline.lib.iomb.IOLViewEvent;

public interface Measurement {
    void logEvent(IOLViewEvent event);

    /** A measurement's setup (the library's own, obfuscated name). */
    interface b {
    }
}
