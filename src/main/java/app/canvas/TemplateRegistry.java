/*
 * Stores named realizer configurations, each built from a map keyed by configuration Class
 * objects, and applies them to GenericNodeRealizer objects. registerConfig copies the recognised
 * entries of a map into a RealizerConfiguration, and getConfigForType reads one back by class.
 * applyConfig and applyNewConfig set a realizer's configuration and then call refreshRealizer,
 * which runs the optional updater, then updateShape, then repaint.
 */
package app.canvas;

import app.tree.NodeLayoutProvider;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TemplateRegistry {
	/**
	 * The DEFAULT configuration is kept apart from configs, so it is absent from getConfigNames
	 * and from every lookup by name.
	 */
	private final RealizerConfiguration defaultConfig = new RealizerConfiguration(
			"DEFAULT");
	Map configs = new HashMap();
	/**
	 * A read-only live view of the map's keys, so it reflects later registrations and removals,
	 * but callers cannot change the map through it.
	 */
	Set configNames = Collections.unmodifiableSet(configs.keySet());

	private TemplateRegistry() {
	}

	public Map createEmptyMap() {
		return new HashMap();
	}

	/**
	 * Registering an existing name replaces its entry. Realizers that already hold the old
	 * configuration object keep it.
	 */
	public void registerConfig(String name, Map configs) {
		RealizerConfiguration config = createConfig(name, configs);
		this.configs.put(name, config);
	}

	/**
	 * Returns null for an unknown name, for a class that is not one of the recognised keys, and
	 * for a key that the registered map did not contain.
	 */
	public Object getConfigForType(String configName, Class configClass) {
		RealizerConfiguration config = (RealizerConfiguration) configs.get(configName);
		if (config == null) {
			return null;
		} else if (configClass == BaseConfig.class) {
			return config.baseConfig;
		} else if (configClass == HandleFactory.class) {
			return config.handleFactory;
		} else if (configClass == NodeConfig.class) {
			return config.nodeConfig;
		} else if (configClass == EdgeConfig.class) {
			return config.edgeConfig;
		} else if (configClass == PortConfig.class) {
			return config.portConfig;
		} else if (configClass == GroupConfig.class) {
			return config.groupConfig;
		} else if (configClass == ArrowConfig.class) {
			return config.arrowConfig;
		} else if (configClass == BendConfig.class) {
			return config.bendConfig;
		} else if (configClass == LineConfig.class) {
			return config.lineConfig;
		} else if (configClass == ContentConfig.class) {
			return config.contentConfig;
		} else if (configClass == FillConfig.class) {
			return config.fillConfig;
		} else if (configClass == NodeLayoutProvider.class) {
			return config.layoutProvider;
		} else if (configClass == StyleConfig.class) {
			return config.styleConfig;
		} else if (configClass == RealizerUpdater.class) {
			return config.updater;
		} else if (configClass == ShapeConfig.class) {
			return config.shapeConfig;
		} else if (configClass == ColorConfig.class) {
			return config.colorConfig;
		} else if (configClass == FontConfig.class) {
			return config.fontConfig;
		} else {
			return null;
		}
	}

	RealizerConfiguration getDefaultConfig() {
		return defaultConfig;
	}

	/**
	 * Unlike getConfigForType, an unknown name here throws IllegalArgumentException instead of
	 * returning null.
	 */
	RealizerConfiguration requireConfig(String configName) {
		RealizerConfiguration config = (RealizerConfiguration) configs.get(configName);
		if (config == null) {
			throw new IllegalArgumentException(
					"Given configuration for GenericNodeRealizer does not exist: \""
							+ configName + "\"");
		}
		return config;
	}

	public void applyConfig(GenericNodeRealizer realizer, String configName) {
		RealizerConfiguration config = requireConfig(configName);
		// The identity check skips the refresh when the realizer already holds this exact object.
		// Re-registering a name makes a new object, so applying that name again does refresh.
		if (realizer.configuration != config) {
			realizer.configuration = config;
			refreshRealizer(realizer);
		}
	}

	public Set getConfigNames() {
		return configNames;
	}

	/**
	 * Removal only affects lookups by name. Realizers already using the configuration keep it.
	 */
	public void unregisterConfig(String configName) {
		configs.remove(configName);
	}

	static void refreshRealizer(GenericNodeRealizer realizer) {
		// The updater is optional. updateShape and repaint run in either case, and in that order,
		// so the repaint comes after the shape update.
		RealizerUpdater updater = realizer.configuration.updater;
		if (updater != null) {
			updater.update(realizer);
		}
		realizer.updateShape();
		realizer.repaint();
	}

	static void applyNewConfig(GenericNodeRealizer realizer, String configName,
			Map configMap) {
		// The configuration is built fresh and never put into configs, so it cannot be found by
		// name afterwards.
		realizer.configuration = createConfig(configName, configMap);
		refreshRealizer(realizer);
	}

	/**
	 * Only the seventeen recognised classes are read from the map. Other keys are ignored, and
	 * missing ones leave the matching field null. A value whose type does not match its key fails
	 * here with a ClassCastException.
	 */
	private static RealizerConfiguration createConfig(String name,
			Map configMap) {
		RealizerConfiguration config = new RealizerConfiguration(name);
		config.baseConfig = (BaseConfig) configMap
				.get(BaseConfig.class);
		config.handleFactory = (HandleFactory) configMap
				.get(HandleFactory.class);
		config.nodeConfig = (NodeConfig) configMap
				.get(NodeConfig.class);
		config.edgeConfig = (EdgeConfig) configMap
				.get(EdgeConfig.class);
		config.portConfig = (PortConfig) configMap
				.get(PortConfig.class);
		config.groupConfig = (GroupConfig) configMap
				.get(GroupConfig.class);
		config.arrowConfig = (ArrowConfig) configMap
				.get(ArrowConfig.class);
		config.bendConfig = (BendConfig) configMap
				.get(BendConfig.class);
		config.lineConfig = (LineConfig) configMap
				.get(LineConfig.class);
		config.contentConfig = (ContentConfig) configMap
				.get(ContentConfig.class);
		config.fillConfig = (FillConfig) configMap
				.get(FillConfig.class);
		config.layoutProvider = (NodeLayoutProvider) configMap
				.get(NodeLayoutProvider.class);
		config.styleConfig = (StyleConfig) configMap
				.get(StyleConfig.class);
		config.updater = (RealizerUpdater) configMap
				.get(RealizerUpdater.class);
		config.shapeConfig = (ShapeConfig) configMap
				.get(ShapeConfig.class);
		config.colorConfig = (ColorConfig) configMap
				.get(ColorConfig.class);
		config.fontConfig = (FontConfig) configMap
				.get(FontConfig.class);
		return config;
	}

	/**
	 * This package-private constructor, which needs a ConstructorToken, is the only constructor
	 * besides the private one it delegates to.
	 */
	TemplateRegistry(ConstructorToken token) {
		this();
	}

}
