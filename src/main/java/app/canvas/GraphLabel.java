package app.canvas;

/**
 * A text label of a view graph element. A change of its text is told to the graph's property
 * listeners as property "text".
 */
public abstract class GraphLabel {
    private String text = "";

    /**
     * The view graph of the labelled element, or null.
     */
    public abstract GraphModel getGraph();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // The event fires even when the text is unchanged. A label whose graph is null changes
        // without telling anyone.
        String old = this.text;
        this.text = text;
        GraphModel graph = getGraph();
        if (graph != null) {
            graph.fireGraphPropertyEvent(this, "text", old, text);
        }
    }
}
