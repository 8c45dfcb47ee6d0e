/*
 * Declares a Realm library module covering every Realm model class of this library.
 */
package com.lanvitor.fengche.lib.article.common;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class ArticleRealmModule {
}
