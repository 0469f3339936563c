/*
 * Steps through a node cursor that the session's graph supplies for a start node, queuing checks
 * on the session's shared task list. Nodes are handled only while the session's pending collection
 * is empty: each gets a BendCheck, then a RouteCheck from the start node, and a check is taken
 * back off the list once its check() succeeds.
 */
package app.canvas;

import app.reflect.Node;
import app.reflect.NodeCursor;

final class PendingRouteIterator implements RouteQueue {
   private final Node sourceNode;
   private final NodeCursor nodeIterator;
   private final PathSearchSession session;

   PendingRouteIterator(PathSearchSession session, Node startNode) {
      this.session = session;
      this.sourceNode = startNode;
      this.nodeIterator = session.graph.nodeCursorFor(startNode);
      this.nodeIterator.reset();
   }

   public boolean hasMoreRoutes() {
      boolean foundPending = false;
      boolean state;

      while (true) {
         if (this.nodeIterator.hasNext()) {
            state = this.session.pending.isEmpty();
            if (NodeRealizer.enabled) {
               break;
            }

            // Once pending is non-empty the loop exits without advancing, so the current node is
            // handled again on a later call.
            if (state) {
               Node currentNode = this.nodeIterator.current();
               BendCheck bendCheck = new BendCheck(this.session, currentNode);
               this.session.tasks.add(bendCheck);
               foundPending = true;
               RouteCheck routeCheck = new RouteCheck(this.session, this.sourceNode, currentNode);
               // The RouteCheck's index is saved so exactly that entry can be removed; the
               // BendCheck then sits last and is removed by size - 1 if its check also passes
               // while pending is still empty.
               int savedPosition = this.session.tasks.size();
               this.session.tasks.add(routeCheck);
               if (routeCheck.check()) {
                  this.session.tasks.remove(savedPosition);
                  if (this.session.pending.isEmpty() && bendCheck.check()) {
                     this.session.tasks.remove(this.session.tasks.size() - 1);
                     foundPending = false;
                  }
               }

               this.nodeIterator.next();
               if (!NodeRealizer.enabled) {
                  continue;
               }
            }
         }

         state = this.nodeIterator.hasNext();
         break;
      }

      // foundPending reflects only the last node handled. With NodeRealizer.enabled clear, the result is
      // true only when the cursor is exhausted and that node left no BendCheck queued.
      return !state && !foundPending;
   }
}
