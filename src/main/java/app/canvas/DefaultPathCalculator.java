package app.canvas;

import T.y.kh;

/**
 * The path calculator every router configuration must have.
 */
public class DefaultPathCalculator implements kh {
}
