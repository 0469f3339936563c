/*
 * Rearranges an already laid-out graph by cutting its x-range into columns and stacking them one
 * below another, then rerouting the edges that cross a cut. This happens only in compact mode or
 * when the graph is wider than the target ratio. doLayout sweeps the node extents. Only when they
 * fall into more than one disjoint span does it add one Segment per edge start, bend and end,
 * assign items to columns through buildColumns, and run a fixed chain of steps that share the
 * routes array and the Column objects. Column width comes from targetWidth or from a bisection
 * over widths in fitToAspect. In horizontal mode odd-indexed columns are mirrored, so their nodes,
 * ports and bend points are reflected and detours alternate sides.
 */
package app.layout.ports;

import app.geom.GeometryUtil;
import app.geom.GridCell;
import app.reflect.EdgeCursor;
import app.reflect.ListNode;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.Edge;
import app.reflect.NodeList;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * LayeredLayout arranges the nodes of a graph in columns. The columns are
 * wrapped either at a target width or so that the result approaches a
 * given aspect ratio. Edges that cross column boundaries are rerouted
 * around the columns.
 */
public class LayeredLayout extends BaseLayout
{
  /**
   * Gap kept between stacked columns and between a column and the edge lanes routed around it;
   * read by positionColumns, computeBounds and addBendPoints.
   */
  private double nodeSpacing = 10;
  /**
   * When true, odd-indexed columns are reflected in translateColumns and routeEdges, and detours
   * alternate sides. When false, no column is reflected and each detour goes right, below and back
   * left.
   */
  private boolean horizontal = true;
  /**
   * Makes doLayout use buildColumns with targetWidth instead of fitToAspect, and also forces
   * wrapping when the graph is already narrower than the ratio.
   */
  private boolean compact = false;
  /**
   * Width-to-height ratio sought by fitToAspect; setAspectRatio keeps it positive, and doLayout
   * inverts it while flipped is set.
   */
  private double aspectRatio = 1;
  /**
   * Stored unchecked; buildColumns still never lets the usable width of one column drop below 100.
   */
  private double targetWidth = 500;
  /**
   * When set, doLayout applies two GraphTransforms before the work and undoes them afterwards.
   */
  private boolean flipped = false;

  public double getEdgeSpacing()
  {
    return edgeSpacing;
  }

  public void setEdgeSpacing(double spacing)
  {

    // Zero is accepted and puts parallel edge lanes on top of each other; a negative value is
    // rejected before the field changes.
    if (spacing < 0) {
      throw new IllegalArgumentException("Negative edge spacing: " + spacing);
    }

    edgeSpacing = spacing;
  }

  public boolean isFlipped()
  {
    return flipped;
  }

  public void setFlipped(boolean flip)
  {
    flipped = flip;
  }

  /**
   * Package-private, unlike the other settings. Each extra member or segment of a column widens
   * its edge channel by this amount, so n lanes take (n - 1) * edgeSpacing.
   */
  double edgeSpacing = 5;

  public LayeredLayout()
  {
  }

  /**
   * Returns the spacing around nodes.
   *
   * @return the spacing around nodes
   */
  public double getNodeSpacing()
  {
    return nodeSpacing;
  }

  /**
   * Sets the spacing around nodes.
   *
   * @param spacing the new spacing around nodes
   *
   * @exception IllegalArgumentException if this condition is not
   * satisfied: {@code spacing >= 0}.
   */
  public void setNodeSpacing(double spacing)
  {
    if (spacing < 0) {
      throw new IllegalArgumentException();
    }
    nodeSpacing = spacing;
  }

  /**
   * Returns {@code true} if this layout is rotated and
   * therefore lays out in a row like fashion.
   *
   * @return true if this layout is horizontal
   */
  public boolean isHorizontal()
  {
    return horizontal;
  }

  /**
   * Returns {@code true} if this layout wraps the columns at the
   * target width instead of approximating the aspect ratio.
   *
   * @return true if this layout wraps at the target width
   */
  public boolean isCompact()
  {
    return compact;
  }

  /**
   * Sets whether this layout wraps the columns at the target width
   * instead of approximating the aspect ratio.
   *
   * @param b the flag to set
   */
  public void setCompact(boolean b)
  {
    compact = b;
  }

  /**
   * Returns the aspect ratio that the layout tries
   * to approximate.
   *
   * @return the aspect ratio
   */
  public double getAspectRatio()
  {
    return aspectRatio;
  }

  /**
   * Sets the aspect ratio which the layout tries to achieve.
   *
   * @param ratio the aspect ratio
   * @exception IllegalArgumentException if this condition is not
   * satisfied: {@code ratio > 0}.
   */
  public void setAspectRatio(double ratio)
  {
    if (ratio <= 0) {
      throw new IllegalArgumentException();
    }

    aspectRatio = ratio;
  }

  /**
   * Returns the width for layouting if an aspect ratio is not used.
   *
   * @return the width of the layout
   */
  public double getTargetWidth()
  {
    return targetWidth;
  }

  /**
   * Sets the target width.
   *
   * @param width the new width
   */
  public void setTargetWidth(double width)
  {
    // Zero or negative widths are kept as given; buildColumns then falls back to its minimum of
    // 100 per column.
    this.targetWidth = width;
  }

  public void setHorizontal(boolean horizontal)
  {
    this.horizontal = horizontal;
  }

  /**
   * Defers only to the delegate: without one, every graph, including null or empty ones, is
   * accepted, and doLayout returns early for those.
   */
  public boolean canLayout(LayoutGraph graph)
  {

    if (getDelegate() != null && (!getDelegate().canLayout(graph))) {
      return false;
    }

    return true;
  }

  /**
   * The delegate runs first, so the columns are cut from the coordinates it produced. The later
   * steps depend on their order: assignBoxes gives edge end segments their node's column.
   * addDummySegments needs those columns. placeBendPoints relies on the dummies so that
   * neighbouring segments differ by at most one column. assignSlots fills column bounds from what
   * placeBendPoints stored. positionColumns, routeEdges and translateColumns then read the
   * resulting offsets and orders.
   */
  public void doLayout(LayoutGraph graph)
  {

    if (getDelegate() != null) {
      getDelegate().doLayout(graph);
    }

    // Returns before any transform is applied, so skipping the undo at the end leaves nothing half
    // transformed.
    if (graph == null || graph.getNodeCount() <= 0) {
      return;
    }

    double ratio = aspectRatio;

    GraphTransform transformIn = null;
    GraphTransform transformOut = null;
    if (flipped) {
      transformIn = new GraphTransform((byte) 2);
      transformOut = new GraphTransform((byte) 1);
      transformIn.apply(graph);
      transformOut.apply(graph);

      // While flipped, the target ratio is inverted before it is compared with the transformed
      // graph's bounds; 2 becomes 0.5.
      ratio = 1 / aspectRatio;
    }

    Rectangle bounds = graph.getBounds();

    // Integer bounds are widened to double before dividing; a 1000 by 250 graph gives 4.0.
    double graphRatio = bounds.width / (double) bounds.height;

    RankOrder order = new RankOrder(null);

    // With ratio 1 a graph of ratio 4.0 is wrapped, while one of ratio 0.8 keeps the delegate's
    // placement unless compact is set.
    if (compact ||
        ratio < graphRatio) {
      // One route per edge, indexed by edge index; createSegments fills it and addDummySegments
      // replaces arrays with longer ones.
      Segment[][] routes = new Segment[graph.getEdgeCount()][];

      NodeList endpoints = collectEndpoints(graph, routes);

      // At this point the list holds only the node left and right edges, sorted for the span
      // sweep.
      endpoints.sort(order);

      List spans = new ArrayList();

      // Counts nodes whose x-extent is open at the current sweep point; a span ends when it
      // returns to zero.
      int depth = 0;
      double spanStart = ((SpanEndpoint) endpoints.first()).position;

      OpenSpan openSpan = null;

      for (ListNode iter = endpoints.head(); iter != null; iter = iter.getNext()) {
        SpanEndpoint item = (SpanEndpoint) iter.getValue();

        if (item.opening) {
          if (depth == 0) {
            // open new span
            openSpan = new OpenSpan(item.position, true);
            // An opening marker is placed just before the node that starts the span; its end is
            // filled in when the span closes.
            endpoints.insertBefore(openSpan, iter);

            spanStart = item.position;
          }

          depth = depth + 1;
        } else {
          // see if the current span must be closed
          depth = depth - 1;

          // Taking the endpoints in ascending position, nodes over 0-50 and 30-80 followed by one
          // over 120-150 give spans [0, 80] and [120, 150]. The iterator moves onto the inserted
          // closing marker, so the sweep does not visit it.
          if (depth == 0) {
            openSpan.end = item.position;
            openSpan = null;

            // continue after the inserted closing marker
            iter = endpoints.insertAfter(
                new OpenSpan(item.position, false), iter);

            // record the closed span
            spans.add(new double[] {
              spanStart, item.position
                });
          }
        }
      }
      // With a single span the node extents leave no gap along x, and the graph keeps the
      // delegate's placement.
      if (spans.size() > 1) {

        // Edge segments join the same list and it is sorted again, so buildColumns sweeps nodes,
        // span markers and segments together.
        createSegments(graph, routes, endpoints);

        endpoints.sort(order);

        // column of each node, filled while the columns are built
        Column[] nodeColumns = new Column[graph.getNodeCount()];
        Column[] columns;

        if (compact) {
          columns = buildColumns(endpoints, routes, nodeColumns, targetWidth);
        } else {
          columns = fitToAspect(endpoints, routes, nodeColumns, ratio);
        }

        assignBoxes(graph, nodeColumns, routes);

        addDummySegments(graph, routes, columns);

        placeBendPoints(graph, routes);

        assignSlots(columns);

        positionColumns(columns);

        routeEdges(graph, routes, columns, nodeColumns);

        translateColumns(columns, graph);

        new FinalLayout().doLayout(graph);
      }
    }

    // Undone in reverse order of application.
    if (flipped) {
      transformOut.undo(graph);
      transformIn.undo(graph);
    }
  }

  /**
   * Picks the wrapping width whose stacked result is closest to ratio. The narrowest probe is 50
   * and the widest is the sweep's x-range plus 1000; if the target lies outside their ratios, that
   * extreme is returned. Otherwise it bisects between them, keeping the best width seen, until the
   * interval is under 10 or 20 probes were made. For an x-range of 50, it starts from 1050 and 50;
   * the interval halves from 1000 and drops below 10 after seven probes.
   */
  private Column[] fitToAspect(NodeList endpoints,
                               Segment[][] routes,
                               Column[] columns, double ratio)
  {

    double width = 50;

    Column[] layout = buildColumns(endpoints, routes, columns, width);

    Rectangle2D.Double bounds = computeBounds(layout);
    double es = bounds.width / bounds.height;

    // Even the narrowest columns give a ratio above the target, so wrapping tighter cannot help.
    if (ratio < es) {
      // just return the minimum layout
      return layout;
    }

    width = ((SweepItem) endpoints.tail().getValue()).position -
            ((SweepItem) endpoints.head().getValue()).position + 1000;

    layout = buildColumns(endpoints, routes, columns, width);
    bounds = computeBounds(layout);
    double er = bounds.width / bounds.height;

    // Even the widest pass gives a ratio below the target.
    if (ratio > er) {
      // return the maximum layout
      return layout;
    }

    double best = width;
    double m = er;

    // best starts at whichever extreme has the smaller relative error |r / ratio - 1|; for ratio
    // 2, a result of 1.5 (error 0.25) beats 3 (error 0.5).
    if (Math.abs(es / ratio - 1) < Math.abs(m / ratio - 1)) {
      best = 50;
      m = es;
    }

    int count = 0;

    double b0 = width;
    double b1 = 50;

    // bisect the width until the ratio is close enough
    do {
      double b = (b0 + b1) * 0.5;

      layout = buildColumns(endpoints, routes, columns, b);
      bounds = computeBounds(layout);
      double r = bounds.width / bounds.height;

      if (Math.abs(r / ratio - 1) < Math.abs(m / ratio - 1)) {
        best = b;
        m = r;
      }

      // A too-wide result lowers the upper bound, any other raises the lower bound; the step
      // treats the stacked ratio as growing with the width.
      if (r > ratio) {
        b0 = b;
      } else {
        b1 = b;
      }
      if (b0 - b1 < 10) {
        break;
      }
    } while (++count < 20);

    // The last probe need not be the best, so the layout for best is built once more and returned.
    return buildColumns(endpoints, routes, columns, best);
  }

  /**
   * Measures a candidate layout. It positions the columns, then unites each column box moved by
   * its offsets and widened by its edge channel (edgeSpacing per member plus nodeSpacing). Finally
   * it zeroes every offset. The reset matters: positionColumns adds channel widths onto existing
   * offsets and skips columns with negative width, so stale values would otherwise carry over
   * between probes.
   */
  private Rectangle2D.Double computeBounds(Column[] columns)
  {

    positionColumns(columns);

    // now compute the coordinates
    Rectangle2D.Double bounds = new Rectangle2D.Double(0, 0, -1, -1);

    for (int i = 0, n = columns.length; i < n; i++) {
      Column c = columns[i];

      Rectangle2D.Double cb = (Rectangle2D.Double) c.bounds.clone();

      cb.x = cb.x + c.offsetX;
      cb.y = cb.y + c.offsetY;

      if (c.members != null) {
        if ((c.members.size() > 0)) {
          if (!horizontal) {
            cb.width += edgeSpacing * c.members.size() + nodeSpacing;
          } else {
            // Reflected columns get their channel on the left by moving x back; 3 members with
            // edgeSpacing 5 and nodeSpacing 10 add 25 on that side.
            if ((i & 1) == 1) {
              cb.x = cb.x - (edgeSpacing * c.members.size() + nodeSpacing);
              cb.width += (edgeSpacing * c.members.size() + nodeSpacing);
            } else {
              cb.width += (edgeSpacing * c.members.size() + nodeSpacing);
            }
          }
        }
      }

      // In vertical mode the previous column's channel is added as well, on the left for even
      // indices and on the right for odd ones.
      if ((i > 0) && !horizontal) {
        Column k = columns[i - 1];

        if ((k.members != null) && (k.members.size() > 0)) {
          // now augment the width
          if ((i & 1) == 0) {
            cb.x = cb.x - (edgeSpacing * k.members.size() + nodeSpacing);
            cb.width += (edgeSpacing * k.members.size() + nodeSpacing);
          } else {
            cb.width += (edgeSpacing * k.members.size() + nodeSpacing);
          }
        }
      }

      GeometryUtil.union(bounds, cb, bounds);
    }

    // reset the offsets
    for (int i = 0, n = columns.length; i < n; i++) {
      Column c = columns[i];

      c.offsetY = 0;
      c.offsetX = 0;
    }

    return bounds;
  }

  /**
   * Gives each node an opening item at its left x and a closing item at its right x; a node at x
   * 40 of width 20 yields 40 and 60.
   */
  private NodeList collectEndpoints(LayoutGraph graph, Segment[][] routes)
  {
    NodeList endpoints = new NodeList();

    for (NodeCursor nodes = graph.nodeCursor(); nodes.hasNext(); nodes.next()) {
      Node n = nodes.current();
      NodeBounds b = graph.getNodeBounds(n);

      endpoints.add(new SpanEndpoint(n, b.getX(), true));
      endpoints.add(new SpanEndpoint(n, b.getX() + b.getWidth(), false));
    }

    return endpoints;
  }

  /**
   * Builds each edge's route as a start segment (kind 0), one segment per bend (kind 1, numbered
   * from 0) and an end segment (kind 2), and adds them all to the sweep list. An edge with two
   * bends gets an array of four whose end segment carries 2, the bend count. Route slot i thus
   * matches point i - 1, which addDummySegments and routeEdges rely on.
   */
  private void createSegments(LayoutGraph graph,
                              Segment[][] routes,
                              NodeList segments)
  {

    for (EdgeCursor edges = graph.edgeCursor(); edges.hasNext(); edges.next()) {
      Edge data = edges.current();

      Segment[] path =
          new Segment[graph.getPoints(data).size() + 2];

      routes[data.getIndex()] = path;

      // add first segment start
      path[0] = new Segment(data, graph.getStart(data), 0, (byte) 0);
      segments.add(path[0]);

      NodeList bendPts = graph.getPoints(data);
      int k = 0;

      for (ListNode iter = bendPts.head(); iter != null; iter = iter.getNext(), k++) {
        GridCell p = (GridCell) iter.getValue();

        Segment s = new Segment(data, p, k, (byte) 1);
        path[k + 1] = s;
        segments.add(s);
      }

      // add end segment
      path[k + 1] = new Segment(data, graph.getEnd(data), k, (byte) 2);
      segments.add(path[k + 1]);
    }
  }

  /**
   * Moves the nodes of every column but the first by that column's offsets. In horizontal mode odd
   * columns are reflected: each node is flipped in both axes inside the column box, so in a box
   * from x 0 to 100 a node at x 10 of width 20 lands at 70 before the offset. The port offsets of
   * its edges are negated to match.
   */
  private void translateColumns(Column[] columns, LayoutGraph graph)
  {

    for (int i = 1, n = columns.length; i < n; i++) {
      Column c = columns[i];

      if (!(((i & 1) == 1) && horizontal)) {
        // regular column
        double dx = c.offsetX;
        double dy = c.offsetY;

        for (ListNode iter = c.nodes.head(); iter != null;
             iter = iter.getNext()) {
          NodeBounds b = graph.getNodeBounds((Node) iter.getValue());
          b.setLocation(b.getX() + dx, b.getY() + dy);
        }
      } else { // mirrored column
        for (ListNode iter = c.nodes.head(); iter != null;
             iter = iter.getNext()) {
          Node item = (Node) iter.getValue();

          NodeBounds bnd = graph.getNodeBounds(item);

          bnd.setLocation(c.bounds.x +
                          c.offsetX + (c.bounds.getMaxX() - (bnd.getX() + bnd.getWidth())),
                          c.offsetY +
                          c.bounds.y + (c.bounds.y + c.bounds.height) - (bnd.getY() + bnd.getHeight()));

          for (Edge data = item.getFirstOutEdge(); data != null;
               data = data.nextOut()) {
            GridCell P = graph.getOutPoint(data);
            graph.setOutPoint(data, new GridCell(-P.x, -P.y));
          }
          for (Edge data = item.getFirstInEdge(); data != null;
               data = data.nextIn()) {
            GridCell P = graph.getInPoint(data);
            graph.setInPoint(data, new GridCell(-P.x, -P.y));
          }

        }
      }
    }
  }

  /**
   * Replaces each edge's points with a route in stacked coordinates. It walks the bends with their
   * segments, rt[i] belonging to point i - 1 since rt[0] is the start. When the column changes it
   * inserts a detour through addBendPoints, then adds the bend shifted by its column's offsets,
   * reflected inside the column when mirrored. A last detour leads to the end point if its column
   * differs from the last one visited.
   */
  private void routeEdges(LayoutGraph graph,
                          Segment[][] routes,
                          Column[] columns,
                          Column[] orgColumns)
  {
    for (EdgeCursor edges = graph.edgeCursor(); edges.hasNext(); edges.next()) {
      Edge data = edges.current();

      int i = 1;
      NodeList path = new NodeList();
      Segment[] rt = routes[data.getIndex()];
      GridCell p0 = graph.getStart(data);

      Column column = rt[0].column;

      for (ListNode iter = graph.getPoints(data).head(); iter != null;
           iter = iter.getNext(), i++) {
        GridCell bp = (GridCell) iter.getValue();

        Segment seg = rt[i];
        Column nc = seg.column;

        addBendPoints(nc, column, columns, p0, bp, path, seg.order);

        column = nc;
        p0 = bp;

        if (horizontal) {
          if ((nc.index & 1) == 0) {
            path.add(new GridCell(bp.x + nc.offsetX, bp.y + nc.offsetY));
          } else {
            // mirror the point within the column
            double dy = nc.offsetY + nc.bounds.y +
                        ((nc.bounds.y + nc.bounds.height - bp.y));
            double dx = nc.offsetX + nc.bounds.x +
                        ((nc.bounds.getMaxX() - bp.x));
            path.add(new GridCell(dx, dy));
          }
        } else {
          path.add(new GridCell(bp.x + nc.offsetX, bp.y + nc.offsetY));
        }
      }

      GridCell p1 = graph.getEnd(data);
      Segment seg = rt[rt.length - 1];

      Column tc = seg.column;

      if (rt[rt.length - 1].column != column) {
        addBendPoints(tc, column, columns, p0, p1, path, seg.order);
      }

      graph.setPoints(data, path);
    }

  }

  /**
   * Stacks the columns: each from index 1 gets its left edge aligned with the previous column's
   * moved left edge and its top nodeSpacing below the previous column's moved bottom. Columns with
   * negative width keep their offsets. Channel widths are added afterwards to offsetX. In vertical
   * mode the vertical gap after a column with p members grows to (p - 1) * edgeSpacing + 2 *
   * nodeSpacing, 30 for p = 3, edgeSpacing 5, nodeSpacing 10.
   */
  private void positionColumns(Column[] columns)
  {
    for (int i = 1, n = columns.length; i < n; i++) {
      Column k = columns[i - 1];

      Column l = columns[i];

      l.index = i;

      if (l.bounds.width < 0) {
        continue;
      }

      double dx = k.bounds.x + k.offsetX - l.bounds.x;
      double dy;

      if (horizontal) {
        dy = k.bounds.getMaxY() + k.offsetY - l.bounds.y + nodeSpacing;
      } else {
        int p = k.members.size();

        if (p > 0) {
          // add some more spacing here
          dy = k.offsetY + k.bounds.getMaxY() - l.bounds.y +
               p * edgeSpacing - edgeSpacing + nodeSpacing * 2;
        } else {
          dy = k.offsetY +
               k.bounds.getMaxY() - l.bounds.y + (nodeSpacing);
        }
      }

      l.offsetX = dx;
      l.offsetY = dy;
    }

    if (!horizontal) {
      // adjust offsets
      for (int i = 1, n = columns.length; i < n; i++) {
        Column k = columns[i - 1];

        Column l = columns[i];
        int p = k.members.size();

        if (p > 0) {
          l.offsetX = l.offsetX + (((p * edgeSpacing) - edgeSpacing) +
                                   nodeSpacing);
        }
      }
      return;
    }

    for (int i = 1, n = columns.length; i < n; i++) {
      // Odd columns use their own members, even ones the previous column's, so columns 1 and 2 are
      // both shifted by column 1's channel.
      Column k = columns[(i & 1) == 1 ? i : i - 1];

      Column l = columns[i];

      if (k.members != null) {
        int p = k.members.size();

        if (p > 0) {
          l.offsetX = l.offsetX + (((p * edgeSpacing) - edgeSpacing) +
                                   nodeSpacing);
        }
      }
    }
  }

  /**
   * Sorts each column's crossing segments with SegmentOrder and numbers their lanes. Consecutive
   * segments with equal coord share an order and each new coord takes the next one, so coords 3,
   * 3, 7 get 0, 0, 1. The y-range of the crossings is added as a zero-width strip to this column's
   * bounds at its own and the previous column's position, and to the next column's bounds, so both
   * sides of the cut cover the passing edges.
   */
  private void assignSlots(Column[] columns)
  {

    for (int i = 0, n = columns.length; i < n; i++) {
      Column c = columns[i];

      c.segments.sort(new SegmentOrder(this));

      int order = -1;
      double max = -Double.MAX_VALUE;
      double min = Double.MAX_VALUE;
      double ly = Double.MAX_VALUE;

      for (ListNode iter = c.segments.head(); iter != null;
           iter = iter.getNext()) {
        Segment segment = (Segment) iter.getValue();

        if (ly != segment.coord) {
          ++order;
          ly = segment.coord;
        }

        segment.order = order;

        max = Math.max(max, segment.coord);
        min = Math.min(min, segment.coord);
      }

      if (c.segments.size() > 0) {
        // compute bounds here
        if (i > 0) {
          GeometryUtil.union(c.bounds,
                             new Rectangle2D.Double(columns[i - 1].position,
                                                    min, 0, max - min), c.bounds);

          GeometryUtil.union(c.bounds,
                             new Rectangle2D.Double(c.position,
                                                    min, 0, max - min), c.bounds);
        } else {
          GeometryUtil.union(c.bounds,
                             new Rectangle2D.Double(c.position, min, 0,
                                                    max - min), c.bounds);
        }

        if (i < (columns.length - 1)) {
          GeometryUtil.union(columns[i + 1].bounds,
                             new Rectangle2D.Double(c.position, min, 0,
                                                    max - min), columns[i + 1].bounds);
        }
      }
    }
  }

  /**
   * Records where each edge crosses a cut. For consecutive segments in different columns, the
   * crossing is taken at the position of the lower-indexed column. The line's height there becomes
   * the later segment's coord, and that segment joins the column's segment list.
   */
  private void placeBendPoints(LayoutGraph graph, Segment[][] routes)
  {

    for (EdgeCursor edges = graph.edgeCursor(); edges.hasNext(); edges.next()) {
      Edge data = edges.current();

      Segment[] path = routes[data.getIndex()];

      Segment p0 = path[0];

      // The update runs after i++, so p0 always holds the segment just before next.
      for (int i = 1, rl = path.length; i < rl; i++, p0 = path[i - 1]) {
        Segment next = path[i];

        Column site = next.column;
        int delta = site.index - p0.column.index;

        if (delta != 0) {
          GridCell P0 = Segment.point(p0);
          GridCell P1 = Segment.point(next);
          Column slot = null;

          if (delta > 0) {
            slot = p0.column;
          } else {
            slot = next.column;
          }

          double yp = interpolateY(P1, P0, slot);

          next.coord = yp;
          slot.segments.add(next);
        }

      }
    }
  }

  /**
   * Splits route steps that skip columns. A forward step over c columns gets c - 1 dummies, each
   * placed at the current column's position and assigned to the following column. A backward step
   * places each at the preceding column's position and assigns it to that column. From column 0 to
   * 3, dummies sit at the positions of columns 0 and 1 and belong to columns 1 and 2. Each dummy
   * point also enters the edge's point list one slot before its route slot, keeping the two
   * aligned.
   */
  private void addDummySegments(LayoutGraph graph, Segment[][] routes,
                                Column[] columns)
  {

    for (EdgeCursor edges = graph.edgeCursor(); edges.hasNext(); edges.next()) {
      Edge data = edges.current();
      Segment[] path = routes[data.getIndex()];

      Segment p0 = path[0];

      for (int i = 1; i < path.length; i++) {
        Segment next = path[i];

        int c = next.column.index - p0.column.index;

        for (; c > 1; --c) {
          List temp = new ArrayList(Arrays.asList(path));

          Column slot = columns[p0.column.index + 1];
          GridCell org = Segment.point(p0);
          GridCell nx = Segment.point(next);

          double yp = interpolateY(nx, org, p0.column);

          // insert dummy segment
          GridCell position = new GridCell(p0.column.position, yp);

          Segment s = new Segment(data, position, i, (byte) 1);
          p0 = s;
          s.column = slot;
          temp.add(i, s);

          NodeList pts = graph.getPoints(data);
          pts.add(i - 1, position);
          graph.setPoints(data, pts);

          for (int j = i + 1; j < temp.size(); j++) {
            Segment.setOrder((Segment) temp.get(j), j); // adjust order
          }

          path = (Segment[]) temp.toArray(new Segment[temp.size()]);
          routes[data.getIndex()] = path;

          // Skips the inserted dummy so i again points at next, which moved one slot right.
          i += 1;
        }

        for (; c < -1; ++c) {
          List temp = new ArrayList(Arrays.asList(path));

          Column slot = columns[p0.column.index - 1];

          GridCell org = Segment.point(p0);
          GridCell nx = Segment.point(next);

          double yp = interpolateY(nx, org, slot);

          GridCell position = new GridCell(slot.position, yp);

          Segment s = new Segment(data, position, i, (byte) 1);
          p0 = s;
          s.column = slot;
          temp.add(i, s);

          NodeList pts = graph.getPoints(data);
          pts.add(i - 1, position);
          graph.setPoints(data, pts);

          for (int j = i + 1; j < temp.size(); j++) {
            Segment.setOrder((Segment) temp.get(j), j); // adjust order
          }

          path = (Segment[]) temp.toArray(new Segment[temp.size()]);
          routes[data.getIndex()] = path;

          ++i;
        }

        p0 = next;
      }
    }
  }

  /**
   * Gives the first segment of each outgoing edge and the last segment of each incoming edge the
   * column stored for their node.
   */
  private void assignBoxes(LayoutGraph graph, Column[] columns,
                           Segment[][] routes)
  {
    for (NodeCursor iter = graph.nodeCursor(); iter.hasNext(); iter.next()) {
      Node item = iter.current();
      Column col = columns[item.index()];
      Edge data;

      for (data = item.getFirstOutEdge(); data != null; data = data.nextOut()) {
        Segment[] path = routes[data.getIndex()];
        Segment segment = path[0];

        segment.column = col;
      }

      for (data = item.getFirstInEdge(); data != null; data = data.nextIn()) {
        Segment[] path = routes[data.getIndex()];
        Segment segment = path[path.length - 1];

        segment.column = col;
      }
    }
  }

  /**
   * Appends a detour for an edge passing from column slot to column, one lap per cut, to path.
   * Nothing is added for equal columns. m is a channel width, (n - 1) * edgeSpacing for the n
   * segments of the column it is read from. f = order * edgeSpacing pulls each lane back so
   * parallel edges stay apart; with 4 segments, edgeSpacing 5 and order 1 the lane sits 15 - 5 =
   * 10 beyond nodeSpacing.
   */
  private void addBendPoints(Column column,
                             Column slot,
                             Column[] columns,
                             GridCell P0, GridCell P1, NodeList path, int order)
  {

    int c = column.index - slot.index;

    if (c == 0) {
      return;
    }

    double f = order * edgeSpacing;

    // Forward laps leave column i at its position and enter column i + 1.
    if (c > 0) {
      for (int i = slot.index; i < column.index; i++) {
        Column nc = columns[i];
        double m = (nc.segments.size() * edgeSpacing - edgeSpacing);
        double yp = interpolateY(P0, P1, nc);
        Column na = columns[i + 1];
        Rectangle2D.Double nb = nc.bounds;

        // When the final column index is odd, the lap passes right of both boxes and re-enters at
        // the reflected height; otherwise it passes left of them.
        if (horizontal) {
          if ((column.index & 1) == 1) {
            path.add(new GridCell(nc.position + nc.offsetX,
                                  yp + nc.offsetY));

            double xx = Math.max(nc.bounds.getMaxX() +
                                 nc.offsetX + nodeSpacing, na.bounds.getMaxX() +
                                 na.offsetX + nodeSpacing);
            path.add(new GridCell(xx + m - f, yp + nc.offsetY));

            double yy = na.offsetY + na.bounds.y +
                        ((na.bounds.y + na.bounds.height - yp));

            path.add(new GridCell(xx + m - f, yy));

            path.add(new GridCell(na.offsetX + na.bounds.x +
                                  ((na.bounds.getMaxX() - nc.position)),
                                  yy));

          } else {
            double yy = nb.y + nc.offsetY +
                        ((nb.y + nb.height - yp));

            path.add(new GridCell(nc.bounds.x + nc.offsetX +
                                  ((nb.getMaxX() - nc.position)), yy));

            // compute x pos that is out of both boxes
            double xx = Math.min(nc.bounds.x + nc.offsetX - nodeSpacing,
                                 na.bounds.x + na.offsetX - nodeSpacing);
            path.add(new GridCell(xx - f, yy));

            // now a vertical offset
            yy = yp + na.offsetY;
            path.add(new GridCell(xx - f, yy));
            path.add(new GridCell(nc.position + na.offsetX, yy));

          }
        } else {

          // Leaves right of the column, drops below its bottom by nodeSpacing plus the lane shift,
          // runs left past the next column's left edge, then moves to the crossing height in that
          // column's frame.
          path.add(new GridCell(nc.position + nc.offsetX, yp + nc.offsetY));

          double xx =
              nb.getMaxX() +
              nc.offsetX + nodeSpacing;

          path.add(new GridCell(xx + m - f, yp + nc.offsetY));

          double yy = (nc.offsetY + nb.getMaxY() + nodeSpacing + m) - f;
          path.add(new GridCell(xx + m - f, yy));

          path.add(new GridCell(na.bounds.x + na.offsetX - nodeSpacing - f,
                                yy));

          // now offset
          path.add(new GridCell(na.bounds.x + na.offsetX - nodeSpacing - f,
                                yp + na.offsetY));

          path.add(new GridCell(nc.position + na.offsetX, yp + na.offsetY));

        }
      }
    } else {
      // Backward laps go from column i to i - 1, with m and the crossing height taken from the
      // earlier column pv.
      for (int i = slot.index; i > column.index; i--) {
        Column nc = columns[i];
        Column pv = columns[i - 1];

        double m = (pv.segments.size() * edgeSpacing - edgeSpacing);

        double yp = interpolateY(P1, P0, pv);

        if (horizontal) {

          Rectangle2D.Double nb = pv.bounds;

          if ((column.index & 1) == 1) {
            double yy = nb.y + pv.offsetY +
                        ((nb.y + nb.height - yp));

            path.add(new GridCell(pv.position + nc.offsetX,
                                  yp + nc.offsetY));

            double xx = Math.min(pv.bounds.x +
                                 pv.offsetX, nc.bounds.x + nc.offsetX);

            path.add(new GridCell(xx - nodeSpacing - f,
                                  yp + nc.offsetY));

            path.add(new GridCell(xx - nodeSpacing - f, yy));

            path.add(new GridCell(pv.offsetX + pv.bounds.x +
                                  ((pv.bounds.getMaxX() - pv.position)),
                                  yy));

          } else {

            double yy = yp + pv.offsetY;
            double yo = nc.offsetY + nc.bounds.y +
                        ((nc.bounds.y + nc.bounds.height - yp));

            double xx =
                Math.max(nc.bounds.getMaxX() +
                         nc.offsetX, pv.bounds.getMaxX() + pv.offsetX);

            path.add(new GridCell(nc.offsetX +
                                  nc.position + nc.bounds.getMaxX() -
                                  nc.position, yo));

            path.add(new GridCell(xx + nodeSpacing + m - f, yo));

            path.add(new GridCell(xx + nodeSpacing + m - f, yy));

            path.add(new GridCell(pv.position + pv.offsetX, yy));
          }
        } else {

          path.add(new GridCell(pv.position + nc.offsetX, yp + nc.offsetY));

          double xx = nc.bounds.x + nc.offsetX - nodeSpacing - f;
          path.add(new GridCell(xx, yp + nc.offsetY));

          double yy = pv.offsetY + pv.bounds.getMaxY() + nodeSpacing + m - f;
          path.add(new GridCell(xx, yy));

          xx = pv.bounds.getMaxX() + pv.offsetX + nodeSpacing + m - f;
          path.add(new GridCell(xx, yy));

          yy = yp + pv.offsetY;
          path.add(new GridCell(xx, yy));

          path.add(new GridCell(pv.position + pv.offsetX, yy));

        }
      }
    }

    return;
  }

  /**
   * Sweeps the sorted items and cuts them into columns of about width. A cut is considered only at
   * an item that starts after the previous item's start and after every earlier end. The usable
   * width is width minus the channels of the previous and current columns, never under 100. With
   * width 500, no open items and offset 0, an item at 1200 first closes columns at 500 and 1000,
   * and if it ends past 1500 another column starts at 1200.
   */
  private Column[] buildColumns(NodeList endpoints, Segment[][] routes,
                                Column[] columns, double width)
  {
    ArrayList result = new ArrayList();
    NodeList remaining = new NodeList();

    NodeList level = new NodeList();

    double endOffset = -Double.MAX_VALUE;

    double offset = ((SweepItem) endpoints.first()).position;

    // spacing reserved by the previous column
    double prevSpacing = 0;

    // Starts at position Double.MAX_VALUE; each closed column gets the x where it was cut, and the
    // last one the start of the final item.
    Column column = new Column(Double.MAX_VALUE);

    result.add(column);

    double pos = offset;

    for (ListNode cursor = endpoints.head(); cursor != null;
         cursor = cursor.getNext()) {
      SweepItem segment = (SweepItem) cursor.getValue();

      if (endOffset < segment.position && segment.position > pos) {
        int p = level.size();

        double spacing = p > 0 ? p * edgeSpacing - edgeSpacing + nodeSpacing : 0;

        // The floor of 100 makes each pass of the while loop advance offset by at least 100, so it
        // ends even for the width 50 used by fitToAspect.
        double avail = Math.max(width - prevSpacing - spacing, 100);

        while (segment.position >= offset + avail) {
          NodeList nodes = level;

          level = new NodeList(level);
          endOffset = Math.max(endOffset, offset + avail);
          prevSpacing = spacing;

          offset = endOffset;

          avail = Math.max(Math.max(width - prevSpacing - spacing, 100),
                           offset - segment.getEnd() + 1);

          column.members = nodes;
          column.position = endOffset;
          column = newColumn(column, result, level, endOffset);
        }

        if ((segment.position > offset) && (segment.getEnd() > offset + avail)) {
          NodeList nodes = level;

          level = new NodeList(level);
          double start = segment.position;
          prevSpacing = spacing;
          offset = start;

          // The cut at the item's start is made only when the current column already has a
          // non-negative height.
          if (column.bounds.height >= 0) {
            column.members = nodes;
            column.position = start;
            column = newColumn(column, result, level, start);
          }
        }

      }
      // pos keeps the farthest end seen so far and endOffset the last start.
      pos = Math.max(pos, segment.getEnd());
      endOffset = segment.position;
      segment.assign(remaining, level, column, routes, columns);
    }

    column.position = endOffset;

    return (Column[]) result.toArray(new Column[result.size()]);
  }

  /**
   * Appends a column after current with the next index. For each open segment it computes the
   * height where its line crosses current's position, using the path point after the start for a
   * start segment (kind 0) and the point at its port index otherwise. current's bounds take a
   * 1-wide strip over that y-range, and the new column's bounds start as the same strip at
   * position.
   */
  private Column newColumn(Column current, ArrayList columns,
                           NodeList segments, double position)
  {
    Column column = current;
    Column c = new Column(Double.MAX_VALUE);

    c.index = columns.size();
    columns.add(c);

    if (segments.size() > 0) {
      double min = Double.MAX_VALUE;
      double max = -Double.MAX_VALUE;

      for (ListNode i = segments.head(); i != null; i = i.getNext()) {
        Segment key = (Segment) i.getValue();

        Edge data = Segment.getEdge(key);
        NodeList path = ((LayoutGraph) data.getGraph()).getPathPoints(data);

        GridCell c1 = Segment.point(key);
        GridCell c2 =
            (Segment.getKind(key) == 0) ? (GridCell) path.get(1) :
            (GridCell) path.get(Segment.getPortIndex(key));

        double ty = interpolateY(c1, c2, column);

        min = Math.min(min, ty);
        max = Math.max(max, ty);
      }

      Rectangle2D.Double b = column.bounds;

      GeometryUtil.union(b, new Rectangle2D.Double(column.position, min, 1,
                                                   (max - min)), b);

      c.bounds.setFrame(position, min, 1,
                        max - min);
    }
    return c;
  }

  /**
   * Returns the height at which the line through P0 and P1 reaches nc.position; through (0, 0) and
   * (100, 50) at 40 that is 20. When both points share x, the mean of their heights is used
   * instead of dividing by zero.
   */
  private double interpolateY(GridCell P0, GridCell P1,
                              Column nc)
  {
    double yp;

    if (P0.x == P1.x) {
      yp = (P1.y + P0.y) * 0.5;
    } else {
      yp = P1.y +
           (P0.y - P1.y) * (nc.position - P1.x) / (P0.x - P1.x);
    }
    return yp;
  }
}
