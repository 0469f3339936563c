/*
 * Holds the parts a GenericNodeRealizer works with, under one name. Realizers share an instance by
 * reference, since take copies the field. write stores only the name, and read looks the
 * configuration up again by that name in the TemplateRegistry.
 */
package app.canvas;

import app.tree.NodeLayoutProvider;

/**
 * A realizer configuration: the parts a configurable realizer (GenericNodeRealizer) works with,
 * under one name.
 */
public class RealizerConfiguration {
    final String name;
    BaseConfig baseConfig;
    HandleFactory handleFactory;
    NodeConfig nodeConfig;
    EdgeConfig edgeConfig;
    PortConfig portConfig;
    GroupConfig groupConfig;
    ArrowConfig arrowConfig;
    BendConfig bendConfig;
    LineConfig lineConfig;
    ContentConfig contentConfig;
    FillConfig fillConfig;
    NodeLayoutProvider layoutProvider;
    StyleConfig styleConfig;
    public RealizerUpdater updater;
    ShapeConfig shapeConfig;
    ColorConfig colorConfig;
    FontConfig fontConfig;

    RealizerConfiguration(String name) {
        this.name = name;
    }
}
