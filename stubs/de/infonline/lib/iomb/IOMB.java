// Stand-in for the INFOnline IOMB library (de.infonline.lib.iomb): not served by any registry; only the members the app calls.
// create() hands over, at once, a measurement that drops every event.
package de.infonline.lib.iomb;

import de.infonline.lib.iomb.measurements.Measurement;
import java.util.function.Consumer;

public final class IOMB {
    private IOMB() {}

    public static Created create(Measurement.b setup) {
        return new Created();
    }

    public static final class Created {
        private Created() {}

        public void subscribe(Consumer<Measurement> onSuccess) {
            onSuccess.accept(event -> {});
        }
    }
}
