/*
 * Drives the canvas controllers from the test thread through the Swing event queue and checks
 * their effect on a CanvasView. Events are dispatched with invokeAndWait so each is fully handled
 * before the assertions, and the animation test waits on a latch because the player finishes
 * asynchronously. The tests cover auto-panning while a drag leaves the view, an animated move with
 * its start and end notifications, and the buttons of ActionToolbar.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.animation.AnimationPlayer;
import app.animation.ChangeEvent;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class InteractionTest {
    @Test
    public void dragOutsideTheViewPansItAndReplaysTheDrag() throws Exception {
        CanvasView view = new CanvasView(new GraphModel());
        view.setSize(200, 100);
        view.setZoom(2);
        CanvasController controller = new CanvasController(view, new AnimationPlayer());
        final AtomicInteger drags = new AtomicInteger();
        view.addMouseMotionListener(new MouseAdapter() {
            public void mouseDragged(MouseEvent e) {
                drags.incrementAndGet();
            }
        });
        // The drag is at x = 230 in a 200-wide view, 30 pixels past the right edge, and at y = 50,
        // inside the height.
        SwingUtilities.invokeAndWait(() -> view.dispatchEvent(new MouseEvent(view,
                MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 230, 50, 1, false,
                MouseEvent.BUTTON1)));
        assertTrue(controller.isAutoPanning());
        // The pause lets several pan ticks run; the empty invokeAndWait then waits until events
        // already queued on the event thread are handled before the centre is read.
        Thread.sleep(400);
        SwingUtilities.invokeAndWait(() -> { });
        Point2D center = view.getCenter();
        // 30 beyond the right edge at zoom 2 moves 5 a tick
        assertTrue(center.getX() >= 10);
        assertEquals(0, center.getX() % 5, 1e-9);
        // Panning is horizontal only, because the pointer is inside the view vertically.
        assertEquals(0, center.getY(), 0);
        // The listener sees more than the one dispatched drag, so the controller replays the drag
        // while it pans.
        assertTrue(drags.get() > 1);
        // Dragging back inside the view at x = 100 stops the auto-pan.
        SwingUtilities.invokeAndWait(() -> view.dispatchEvent(new MouseEvent(view,
                MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 100, 50, 1, false,
                MouseEvent.BUTTON1)));
        assertFalse(controller.isAutoPanning());
    }

    @Test
    public void moveAnimationPlaysToItsEndAndTellsTheControllers() throws Exception {
        AnimationPlayer player = new AnimationPlayer();
        ModeController mode = new ModeController(player);
        Controller controller = new Controller(player);
        List<Integer> events = new ArrayList<>();
        List<Boolean> animatingAtStart = new ArrayList<>();
        CountDownLatch ended = new CountDownLatch(1);
        // Logs each event type in order; any event other than STARTED releases the latch.
        player.addListener(e -> {
            events.add(e.getType());
            if (e.getType() == ChangeEvent.STARTED) {
                // The mode controller must already report animating when STARTED reaches this
                // listener.
                animatingAtStart.add(mode.isAnimating());
            } else {
                ended.countDown();
            }
        });
        CanvasView view = new CanvasView(new GraphModel());
        List<Double> committedAt = new ArrayList<>();
        // moveView starts on the event thread, targeting zoom 3 and centre (40, -20); the callback
        // records the zoom the view has when it runs.
        SwingUtilities.invokeAndWait(() -> controller.moveView(view, 3, new Point2D.Double(40, -20),
                () -> committedAt.add(view.getZoom())));
        // Waits at most five seconds for the end event, failing instead of hanging.
        assertTrue(ended.await(5, TimeUnit.SECONDS));
        // Exactly two events arrive, and exactly one is STARTED, since animatingAtStart gets one
        // entry.
        assertEquals(List.of(3, 4), events);
        assertEquals(List.of(true), animatingAtStart);
        assertFalse(mode.isAnimating());
        // The callback ran once, after the zoom reached its target.
        assertEquals(List.of(3.0), committedAt);
        assertEquals(new Point2D.Double(40, -20), view.getCenter());
    }

    @Test
    public void toolbarButtonsCarryOutTheirAction() throws Exception {
        GraphModel graph = new GraphModel();
        graph.getRealizer(graph.createNode()).setFrame(0, 0, 100, 50);
        CanvasView view = new CanvasView(graph);
        view.setSize(200, 200);
        ActionToolbar toolbar = new ActionToolbar(view);
        assertEquals(3, toolbar.getComponentCount());
        // doClick(0) presses the button with no visible delay, on the event thread.
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) toolbar.getComponent(0)).doClick(0));
        // The first button zooms in from 1 to 1.25, and the second returns to 1.
        assertEquals(1.25, view.getZoom(), 1e-9);
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) toolbar.getComponent(1)).doClick(0));
        assertEquals(1, view.getZoom(), 1e-9);
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) toolbar.getComponent(2)).doClick(0));
        // The third result matches fitting the 100 by 50 node into the 200 by 200 view: min(200 /
        // 100, 200 / 50) = 2, centred on the node's middle (50, 25).
        assertEquals(2, view.getZoom(), 1e-9);
        assertEquals(new Point2D.Double(50, 25), view.getCenter());
    }
}
