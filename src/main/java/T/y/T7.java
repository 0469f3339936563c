package T.y;

import app.canvas.Router;

/**
 * A router's event handler, loaded by name through Router.loadClass; attached to the router
 * whose configuration it belongs to.
 */
public interface T7 {
    /**
     * This receives the router that owns the handler's configuration.
     */
    void attach(Router router);
}
