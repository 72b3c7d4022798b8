// Stand-in for the INFOnline IOMB library (de.infonline.lib.iomb): not served by any registry; only the members the app calls.
package de.infonline.lib.iomb.measurements.iomb;

import de.infonline.lib.iomb.measurements.Measurement;

public final class IOMBSetup implements Measurement.b {
    public IOMBSetup(String baseUrl, String offerIdentifier) {}
}
