/*
 * Holds a named router configuration as one field per component slot. Only the name is fixed at
 * construction; the fields are package-private, so code in app.canvas assigns them directly, and
 * Router swaps whole configurations through setConfig.
 */
package app.canvas;

import T.y.AL;
import T.y.Ag;
import T.y.FG;
import T.y.FZ;
import T.y.Fb;
import T.y.J;
import T.y.T2;
import T.y.T7;
import T.y.T9;
import T.y.Wv;
import T.y.kJ;
import T.y.kh;
import T.y.q6;
import T.y.qb;
import T.y.wK;
import T.y.zA;

/**
 * A named router configuration: one component of each type.
 */
public class RouterConfig {
    /**
     * The name is final; every component field below starts null until package code assigns it.
     */
    final String name;
    AL graph;
    Ag observer;
    wK collector;
    T2 style;
    Fb layout;
    kh pathCalculator;
    zA obstacles;
    FG shapeBuilder;
    Wv nodeFactory;
    J hook;
    kJ bendHandler;
    T9 edgeRenderer;
    q6 scheduler;
    T7 eventHandler;
    qb costModel;
    FZ search;

    RouterConfig(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
