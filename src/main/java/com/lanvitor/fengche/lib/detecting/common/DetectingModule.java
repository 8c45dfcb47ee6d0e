/*
 * Realm module covering every Realm class in this library; an app must list it explicitly in its
 * configuration.
 */
package com.lanvitor.fengche.lib.detecting.common;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class DetectingModule {}
