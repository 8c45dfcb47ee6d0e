/*
 * Applies a property map to a view through the cached setters of its manager. It walks the
 * incoming keys and calls the setter registered for each one. Keys without a setter are ignored.
 * Each setter reads its own value back out of the full map.
 */
package com.lanvitor.lib.tangram.base;

import android.view.View;

import java.util.Map;

public class ElementManagersPropsUpdater {

  public static <T extends ElementManager, V extends View> void updateProps(T elementManager, V view, Map<String, Object> props) {
    Map<String, ElementManagersPropertyCache.PropSetter> propSetters = ElementManagersPropertyCache.findProps(elementManager);
    for (String key : props.keySet()) {
      ElementManagersPropertyCache.PropSetter propSetter = propSetters.get(key);
      if (propSetter != null) {
        propSetter.updateElementProp(elementManager, view, props);
      }
    }
  }

}
