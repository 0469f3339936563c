package app.canvas;

/**
 * What a button of an ActionToolbar does, with its title.
 */
public enum ToolbarActionType {
    ZOOM_IN("Zoom In"),
    ZOOM_OUT("Zoom Out"),
    FIT_CONTENT("Fit Content");

    /**
     * The button's title. It is package-private, so only app.canvas reads it.
     */
    final String title;

    ToolbarActionType(String title) {
        this.title = title;
    }
}
