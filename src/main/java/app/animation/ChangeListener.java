/*
 * Receives the start and end events of an animation.
 */
package app.animation;

public interface ChangeListener {
    void handleEvent(ChangeEvent e);
}
