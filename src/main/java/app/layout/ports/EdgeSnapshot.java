/*
 * Captures a port entry's graph and port index at construction as a PortEntry; state starts equal
 * to that index but stays writable within the package, unlike the two final fields.
 */
package app.layout.ports;

import app.canvas.ConstructorToken;

final class EdgeSnapshot implements PortEntry {
   private final GraphView graph;
   int state;
   private final int portIndex;

   public int getPortIndex() {
      return this.portIndex;
   }

   private EdgeSnapshot(PortEntry entry) {
      this.graph = entry.getGraph();
      this.state = entry.getPortIndex();
      this.portIndex = entry.getPortIndex();
   }

   public GraphView getGraph() {
      return this.graph;
   }

   EdgeSnapshot(PortEntry entry, ConstructorToken token) {
      this(entry);
   }

   static GraphView graphOf(EdgeSnapshot snapshot) {
      return snapshot.graph;
   }
}
