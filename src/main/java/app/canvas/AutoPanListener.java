/*
 * On each action event, pans the controller's view by the stored drag offsets, repaints it, and
 * replays the last mouse event on the view's component as a MOUSE_DRAGGED event (id 506), so drag
 * handling keeps running while the pointer is still. Nothing happens without a view, and the
 * replay waits until lastMouseEvent is set.
 */
package app.canvas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

final class AutoPanListener implements ActionListener {
   private final CanvasController controller;
   int dragDeltaX;
   int dragDeltaY;
   MouseEvent lastMouseEvent;

   AutoPanListener(CanvasController controller) {
      this.controller = controller;
   }

   public void actionPerformed(ActionEvent event) {
      if (this.controller.view != null) {
         Point2D center = this.controller.view.getCenter();
         double zoom = this.controller.view.getZoom();
         // Each offset is divided by three times the zoom, so higher zoom pans less: dragDeltaX 30
         // at zoom 2 moves the center 30 / 6 = 5 units.
         this.controller.view.pan(center.getX() + (double)this.dragDeltaX / (zoom * (double)3.0F), center.getY() + (double)this.dragDeltaY / (zoom * (double)3.0F));
         this.controller.view.repaint();
         MouseEvent mouseEvent = this.lastMouseEvent;
         if (mouseEvent != null) {
            MouseEvent autoDragEvent = null;
            if (!CanvasController.isFallbackMode()) {
               // The constructor taking a button comes first; a LinkageError sets the shared
               // fallback flag, after which every event uses the older constructor with no button
               // and timestamp 0.
               try {
                  autoDragEvent = new MouseEvent(this.controller.view.getComponent(), 506, event.getWhen(), mouseEvent.getModifiers(), mouseEvent.getX(), mouseEvent.getY(), mouseEvent.getClickCount(), mouseEvent.isPopupTrigger(), mouseEvent.getButton());
               } catch (LinkageError e) {
                  CanvasController.setFallbackMode(true);
               }
            }

            if (CanvasController.isFallbackMode()) {
               autoDragEvent = new MouseEvent(this.controller.view.getComponent(), 506, 0L, mouseEvent.getModifiers(), mouseEvent.getX(), mouseEvent.getY(), mouseEvent.getClickCount(), mouseEvent.isPopupTrigger());
            }

            this.controller.view.getComponent().dispatchEvent(autoDragEvent);
         }

      }
   }
}
