package unnamed;

import android.app.Application;

/** Stand-in for a DataRanger helper made from the application and its config: keeps both. */
public class bb {
    final Application application;
    final aw config;

    public bb(Application application, aw config) {
        this.application = application;
        this.config = config;
    }
}
