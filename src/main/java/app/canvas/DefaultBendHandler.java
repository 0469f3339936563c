package app.canvas;

import T.y.kJ;

/**
 * The bend handler every router configuration must have.
 */
public class DefaultBendHandler implements kJ {
}
