// Stand-in for the INFOnline IOMB library (de.infonline.lib.iomb): not served by any registry; only the members the app calls.
package de.infonline.lib.iomb;

public class IOLViewEvent {
    public IOLViewEvent(IOLViewEventType type, String category) {}

    public enum IOLViewEventType {
        Appeared
    }
}
