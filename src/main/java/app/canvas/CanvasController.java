package app.canvas;

import app.animation.AnimationPlayer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

/**
 * The mouse controller of a view. While a drag leaves the view, a Swing timer pans the view
 * toward the mouse and replays the drag (AutoPanListener); it stops when the drag comes back or
 * ends. Drags are ignored while an animation plays.
 */
public class CanvasController extends ModeController {
    /**
     * This is static, so it is shared by every controller.
     */
    private static boolean fallbackMode;

    final CanvasView view;
    private final AutoPanListener autoPan = new AutoPanListener(this);
    /**
     * While a drag is outside the view, AutoPanListener is run every 50 ms.
     */
    private final Timer autoPanTimer = new Timer(50, autoPan);

    public CanvasController(CanvasView view, AnimationPlayer player) {
        super(player);
        this.view = view;
        MouseAdapter mouse = new MouseAdapter() {
            public void mouseDragged(MouseEvent e) {
                drag(e);
            }

            public void mouseReleased(MouseEvent e) {
                // Releasing the mouse always ends auto-panning.
                autoPanTimer.stop();
            }
        };
        view.addMouseListener(mouse);
        view.addMouseMotionListener(mouse);
    }

    static boolean isFallbackMode() {
        return fallbackMode;
    }

    static void setFallbackMode(boolean fallback) {
        fallbackMode = fallback;
    }

    public boolean isAutoPanning() {
        return autoPanTimer.isRunning();
    }

    private void drag(MouseEvent e) {
        // Drags are ignored during an animation, and the auto-pan state is left as it was.
        if (isAnimating()) {
            return;
        }
        // how far the mouse is beyond each edge of the view
        int dx = e.getX() < 0 ? e.getX() : Math.max(0, e.getX() - view.getWidth());
        int dy = e.getY() < 0 ? e.getY() : Math.max(0, e.getY() - view.getHeight());
        // Back inside the view, panning stops.
        if (dx == 0 && dy == 0) {
            autoPanTimer.stop();
            return;
        }
        // The deltas and the event are stored before the timer starts, so the first tick sees
        // them.
        autoPan.dragDeltaX = dx;
        autoPan.dragDeltaY = dy;
        autoPan.lastMouseEvent = e;
        autoPanTimer.start();
    }
}
