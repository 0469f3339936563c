/*
 * Paints an overlay by drawing the inherited base layer first and the detail layer over it.
 */
package app.canvas;

import java.awt.Graphics2D;

class OverlayPainter extends RoutePainterBase {
   OverlayPainter(GraphModel graph) {
      super(graph);
   }

   void drawOverlay(Graphics2D g2) {
      this.drawBase(g2);
      this.drawDetails(g2);
   }
}
