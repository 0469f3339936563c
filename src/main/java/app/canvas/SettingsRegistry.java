/*
 * Keeps named router configurations, each a RouterConfig filled from a map that keys component
 * instances by their class, plus one default config holding only a bend handler and a path
 * calculator. buildTypeMap yields a map that already passes addSettings' checks, and callers may
 * add entries before storing it under a name. getSetting reads one component back by name and
 * class, and attachSettings switches a Router to a stored config. Each component class is loaded
 * once by name through Router.loadClass and cached in a static Router field that all these methods
 * share, so whichever runs first fills it.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SettingsRegistry {
   /**
    * Never placed in settingsByName, so getSetting and attachSettings cannot reach it by its
    * "DEFAULT" label; a config later added under that name is a separate object.
    */
   private final RouterConfig defaultSettings = new RouterConfig("DEFAULT");
   /**
    * Maps a name to its RouterConfig; adding the same name again replaces the earlier entry.
    */
   Map settingsByName;
   Set settingNames;

   private SettingsRegistry() {
      // The default gets the two components addSettings insists on.
      this.defaultSettings.bendHandler = new DefaultBendHandler();
      this.defaultSettings.pathCalculator = new DefaultPathCalculator();
      this.settingsByName = new HashMap();
      // A read-only live view of the map's keys: it follows later adds and removals, but callers
      // cannot change it.
      this.settingNames = Collections.unmodifiableSet(this.settingsByName.keySet());
   }

   /**
    * Returns a new map with two entries, bend handler class to a new DefaultBendHandler and path
    * calculator class to a new DefaultPathCalculator, which meets both checks in addSettings; each
    * call creates fresh instances.
    */
   public Map buildTypeMap() {
      Map registry = new HashMap();

      try {
         // Loading on first use and storing the result in Router's static field lets later calls
         // and the other methods reuse the same Class object.
         if (Router.bendHandlerClass == null) {
            registry.put(Router.bendHandlerClass = Router.loadClass("T.y.kJ"), new DefaultBendHandler());
         } else {
            registry.put(Router.bendHandlerClass, new DefaultBendHandler());
         }

         if (Router.pathCalculatorClass == null) {
            registry.put(Router.pathCalculatorClass = Router.loadClass("T.y.kh"), new DefaultPathCalculator());
         } else {
            registry.put(Router.pathCalculatorClass, new DefaultPathCalculator());
         }

         return registry;
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * Each component is looked up by its exact Class key, so an instance stored under a subclass or
    * interface key is not found and its field stays null. Only the path calculator and bend
    * handler are required; other missing entries stay null. A value of the wrong type fails its
    * cast with ClassCastException.
    */
   public void addSettings(String settingName, Map registry) {
      RouterConfig settings = new RouterConfig(settingName);

      try {
         if (Router.routeGraphClass == null) {
            settings.graph = (AL)registry.get(Router.routeGraphClass = Router.loadClass("T.y.AL"));
         } else {
            settings.graph = (AL)registry.get(Router.routeGraphClass);
         }

         if (Router.routeObserverClass == null) {
            settings.observer = (Ag)registry.get(Router.routeObserverClass = Router.loadClass("T.y.Ag"));
         } else {
            settings.observer = (Ag)registry.get(Router.routeObserverClass);
         }

         if (Router.routeCollectorClass == null) {
            settings.collector = (wK)registry.get(Router.routeCollectorClass = Router.loadClass("T.y.wK"));
         } else {
            settings.collector = (wK)registry.get(Router.routeCollectorClass);
         }

         if (Router.routeStyleClass == null) {
            settings.style = (T2)registry.get(Router.routeStyleClass = Router.loadClass("T.y.T2"));
         } else {
            settings.style = (T2)registry.get(Router.routeStyleClass);
         }

         if (Router.layoutStrategyClass == null) {
            settings.layout = (Fb)registry.get(Router.layoutStrategyClass = Router.loadClass("T.y.Fb"));
         } else {
            settings.layout = (Fb)registry.get(Router.layoutStrategyClass);
         }

         if (Router.pathCalculatorClass == null) {
            settings.pathCalculator = (kh)registry.get(Router.pathCalculatorClass = Router.loadClass("T.y.kh"));
         } else {
            settings.pathCalculator = (kh)registry.get(Router.pathCalculatorClass);
         }

         if (Router.obstacleSetClass == null) {
            settings.obstacles = (zA)registry.get(Router.obstacleSetClass = Router.loadClass("T.y.zA"));
         } else {
            settings.obstacles = (zA)registry.get(Router.obstacleSetClass);
         }

         if (Router.shapeBuilderClass == null) {
            settings.shapeBuilder = (FG)registry.get(Router.shapeBuilderClass = Router.loadClass("T.y.FG"));
         } else {
            settings.shapeBuilder = (FG)registry.get(Router.shapeBuilderClass);
         }

         if (Router.nodeFactoryClass == null) {
            settings.nodeFactory = (Wv)registry.get(Router.nodeFactoryClass = Router.loadClass("T.y.Wv"));
         } else {
            settings.nodeFactory = (Wv)registry.get(Router.nodeFactoryClass);
         }

         if (Router.routeHookClass == null) {
            settings.hook = (J)registry.get(Router.routeHookClass = Router.loadClass("T.y.J"));
         } else {
            settings.hook = (J)registry.get(Router.routeHookClass);
         }

         if (Router.bendHandlerClass == null) {
            settings.bendHandler = (kJ)registry.get(Router.bendHandlerClass = Router.loadClass("T.y.kJ"));
         } else {
            settings.bendHandler = (kJ)registry.get(Router.bendHandlerClass);
         }

         if (Router.edgeRendererClass == null) {
            settings.edgeRenderer = (T9)registry.get(Router.edgeRendererClass = Router.loadClass("T.y.T9"));
         } else {
            settings.edgeRenderer = (T9)registry.get(Router.edgeRendererClass);
         }

         if (Router.schedulerClass == null) {
            settings.scheduler = (q6)registry.get(Router.schedulerClass = Router.loadClass("T.y.q6"));
         } else {
            settings.scheduler = (q6)registry.get(Router.schedulerClass);
         }

         if (Router.eventHandlerClass == null) {
            settings.eventHandler = (T7)registry.get(Router.eventHandlerClass = Router.loadClass("T.y.T7"));
         } else {
            settings.eventHandler = (T7)registry.get(Router.eventHandlerClass);
         }

         if (Router.costModelClass == null) {
            settings.costModel = (qb)registry.get(Router.costModelClass = Router.loadClass("T.y.qb"));
         } else {
            settings.costModel = (qb)registry.get(Router.costModelClass);
         }

         if (Router.routeSearchClass == null) {
            settings.search = (FZ)registry.get(Router.routeSearchClass = Router.loadClass("T.y.FZ"));
         } else {
            settings.search = (FZ)registry.get(Router.routeSearchClass);
         }

         // Validation runs after all lookups but before the put, so a rejected map leaves any
         // config already stored under this name in place.
         try {
            if (settings.pathCalculator == null) {
               throw new IllegalArgumentException("Need PathCalculator instance!");
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (settings.bendHandler == null) {
               throw new IllegalArgumentException("Need BendHandler instance!");
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         this.settingsByName.put(settingName, settings);
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * Returns null when no config has this name, when settingClass is none of the sixteen component
    * classes, and when the matched component was absent from the map at add time. Matching uses
    * ==, so passing a subclass or an implementation class returns null instead of the component.
    */
   public Object getSetting(String settingName, Class settingClass) {
      RouterConfig settings = (RouterConfig)this.settingsByName.get(settingName);

      try {
         if (settings == null) {
            return null;
         }

         // Each component class is resolved lazily and cached before it is compared.
         if (Router.routeGraphClass == null) {
            Router.routeGraphClass = Router.loadClass("T.y.AL");
         }
         if (settingClass == Router.routeGraphClass) {
            return settings.graph;
         }

         if (Router.routeObserverClass == null) {
            Router.routeObserverClass = Router.loadClass("T.y.Ag");
         }
         if (settingClass == Router.routeObserverClass) {
            return settings.observer;
         }

         if (Router.routeCollectorClass == null) {
            Router.routeCollectorClass = Router.loadClass("T.y.wK");
         }
         if (settingClass == Router.routeCollectorClass) {
            return settings.collector;
         }

         if (Router.routeStyleClass == null) {
            Router.routeStyleClass = Router.loadClass("T.y.T2");
         }
         if (settingClass == Router.routeStyleClass) {
            return settings.style;
         }

         if (Router.layoutStrategyClass == null) {
            Router.layoutStrategyClass = Router.loadClass("T.y.Fb");
         }
         if (settingClass == Router.layoutStrategyClass) {
            return settings.layout;
         }

         if (Router.pathCalculatorClass == null) {
            Router.pathCalculatorClass = Router.loadClass("T.y.kh");
         }
         if (settingClass == Router.pathCalculatorClass) {
            return settings.pathCalculator;
         }

         if (Router.obstacleSetClass == null) {
            Router.obstacleSetClass = Router.loadClass("T.y.zA");
         }
         if (settingClass == Router.obstacleSetClass) {
            return settings.obstacles;
         }

         if (Router.shapeBuilderClass == null) {
            Router.shapeBuilderClass = Router.loadClass("T.y.FG");
         }
         if (settingClass == Router.shapeBuilderClass) {
            return settings.shapeBuilder;
         }

         if (Router.nodeFactoryClass == null) {
            Router.nodeFactoryClass = Router.loadClass("T.y.Wv");
         }
         if (settingClass == Router.nodeFactoryClass) {
            return settings.nodeFactory;
         }

         if (Router.routeHookClass == null) {
            Router.routeHookClass = Router.loadClass("T.y.J");
         }
         if (settingClass == Router.routeHookClass) {
            return settings.hook;
         }

         if (Router.bendHandlerClass == null) {
            Router.bendHandlerClass = Router.loadClass("T.y.kJ");
         }
         if (settingClass == Router.bendHandlerClass) {
            return settings.bendHandler;
         }

         if (Router.edgeRendererClass == null) {
            Router.edgeRendererClass = Router.loadClass("T.y.T9");
         }
         if (settingClass == Router.edgeRendererClass) {
            return settings.edgeRenderer;
         }

         if (Router.schedulerClass == null) {
            Router.schedulerClass = Router.loadClass("T.y.q6");
         }
         if (settingClass == Router.schedulerClass) {
            return settings.scheduler;
         }

         if (Router.eventHandlerClass == null) {
            Router.eventHandlerClass = Router.loadClass("T.y.T7");
         }
         if (settingClass == Router.eventHandlerClass) {
            return settings.eventHandler;
         }

         if (Router.costModelClass == null) {
            Router.costModelClass = Router.loadClass("T.y.qb");
         }
         if (settingClass == Router.costModelClass) {
            return settings.costModel;
         }

         if (Router.routeSearchClass == null) {
            Router.routeSearchClass = Router.loadClass("T.y.FZ");
         }
         if (settingClass == Router.routeSearchClass) {
            return settings.search;
         }

         // Reached when settingClass matched none of the sixteen, as getSetting(name,
         // String.class) would.
         return null;
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * Gives package code the default config, which getSetting cannot return.
    */
   RouterConfig getDefaultSettings() {
      return this.defaultSettings;
   }

   /**
    * Throws IllegalArgumentException for an unknown name. The switch happens only when the
    * router's current config is a different object, so attaching the config it already holds does
    * nothing: no handler attach and no reset.
    */
   public void attachSettings(Router router, String settingName) {
      RouterConfig settings = (RouterConfig)this.settingsByName.get(settingName);

      try {
         if (settings == null) {
            throw new IllegalArgumentException();
         } else {
            try {
               if (Router.getConfig(router) != settings) {
                  Router.setConfig(router, settings);
                  // The handler is attached after the new config is installed and before the
                  // reset; a config without an event handler skips this step.
                  if (Router.getConfig(router).eventHandler != null) {
                     Router.getConfig(router).eventHandler.attach(router);
                  }

                  router.reset();
                  // With NodeRealizer.enabled set, the exception comes after the config was switched and
                  // the router reset. Those changes stay.
                  if (!NodeRealizer.enabled) {
                     return;
                  }

                  throw new IllegalArgumentException();
               }

            } catch (IllegalArgumentException e) {
               throw e;
            }
         }
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * The no-argument constructor is private, so instances come only through this package-private
    * overload; the token itself is never read.
    */
   SettingsRegistry(ConstructorToken token) {
      this();
   }

   /**
    * Returns the same view object on every call, so it reflects later additions and removals.
    */
   public Set getSettingNames() {
      return this.settingNames;
   }

   /**
    * Removing an absent name does nothing; afterwards getSetting returns null and attachSettings
    * throws for this name.
    */
   public void removeSettings(String settingName) {
      this.settingsByName.remove(settingName);
   }
}
