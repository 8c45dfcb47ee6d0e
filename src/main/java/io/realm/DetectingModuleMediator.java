/*
 * Routes each call made through the Realm mediator API to the proxy class matching one of seven
 * model classes, such as BlockModel or PositionModel. Every routing method picks its target by
 * exact Class equality in a fixed if-else chain and ends in getMissingProxyClassException when
 * nothing matches. Methods given a Class run checkClass first. Methods given an object take the
 * class from the object, stepping up to the superclass for a RealmObjectProxy, or always for
 * createDetachedCopy. The static unmodifiable class set and the object context that newInstance
 * fills and clears are the only shared state.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries Realm's module annotation; the class has package access, so only code in io.realm can
 * name it directly.
 */
@RealmModule
class DetectingModuleMediator extends RealmProxyMediator {

    /**
     * Shared by every instance and returned as is from getModelClasses; it holds exactly the seven
     * classes the dispatch chains below test for, so a class added here also needs a branch in
     * each chain.
     */
    private static final Set<Class<? extends RealmModel>> supportedModelClasses;
    static {
        // Filled as a local HashSet first and published only after wrapping, so the static field
        // never points at a set that can still be changed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class);
        modelClasses.add(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class);
        modelClasses.add(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class);
        modelClasses.add(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class);
        modelClasses.add(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class);
        modelClasses.add(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class);
        modelClasses.add(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class);
        // Wrapping makes add or remove on the returned set throw UnsupportedOperationException,
        // and no other reference to the HashSet is kept, so the contents stay fixed once the class
        // is loaded.
        supportedModelClasses = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Asks the matching proxy to build the schema entry for its class inside the given RealmSchema
     * and returns that entry.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // Runs before the chain in every Class-taking method here; a class that passes this check
        // but has no branch still ends in the final else.
        checkClass(clazz);

        // Comparison is by exact Class equality, so a subclass of BlockModel does not match this
        // branch; branch order does not matter because at most one class can be equal.
        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            return BlockModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            return DamageLevelModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            return DetectDictionaryModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            return DictionaryAreaBigModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            return DictionaryElectromechanicalModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            return DamageOptionModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            return PositionModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // Reached for any class outside the seven; the exception is built by the base class
            // and thrown here, not returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands the table check for the class to its proxy with the SharedRealm and the
     * allowExtraColumns flag unchanged, and returns the ColumnInfo the proxy gives back.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);

        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            return BlockModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            return DamageLevelModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            return DetectDictionaryModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            return DictionaryAreaBigModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            return DictionaryElectromechanicalModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            return DamageOptionModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            return PositionModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Same fallback as the schema method, so both fail alike for an unsupported class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns whatever field-name list the matching proxy supplies; nothing here copies or filters
     * it.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            return BlockModelRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            return DamageLevelModelRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            return DetectDictionaryModelRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            return DictionaryAreaBigModelRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            return DictionaryElectromechanicalModelRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            return DamageOptionModelRealmProxy.getFieldNames();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            return PositionModelRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its proxy's table name through the same chain used by validateTable
     * and createRealmObjectSchema.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            return BlockModelRealmProxy.getTableName();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            return DamageLevelModelRealmProxy.getTableName();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            return DetectDictionaryModelRealmProxy.getTableName();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            return DictionaryAreaBigModelRealmProxy.getTableName();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            return DictionaryElectromechanicalModelRealmProxy.getTableName();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            return DamageOptionModelRealmProxy.getTableName();
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            return PositionModelRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy for the class bound to the given row; the proxy constructors take no
     * arguments, so the row, column info, default-value flag and excluded fields reach them only
     * through the object context set first.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched from BaseRealm.objectContext rather than created here, so
        // whatever is set on it stays visible to later code until it is cleared.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass and before any constructor runs; baseRealm arrives typed as
            // Object and is cast here, so a value of another type fails with ClassCastException
            // and the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try, so a rejected class still reaches the finally block and the
            // context does not keep this call's row.
            checkClass(clazz);

            // The cast succeeds only because BlockModelRealmProxy is a BlockModel; this proxy
            // subclass is what copyOrUpdate and createDetachedCopy later step back from with
            // getSuperclass.
            if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
                return clazz.cast(new BlockModelRealmProxy());
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
                return clazz.cast(new DamageLevelModelRealmProxy());
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
                return clazz.cast(new DetectDictionaryModelRealmProxy());
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
                return clazz.cast(new DictionaryAreaBigModelRealmProxy());
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
                return clazz.cast(new DictionaryElectromechanicalModelRealmProxy());
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
                return clazz.cast(new DamageOptionModelRealmProxy());
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
                return clazz.cast(new PositionModelRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clears the context on every exit, normal or thrown, so row and columnInfo from this
            // call are not left behind for the next construction.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every caller sees the same seven
     * classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return supportedModelClasses;
    }

    /**
     * Hands obj with its update flag and cache map to the matching proxy's copyOrUpdate and
     * returns that result typed as E.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Example: a BlockModelRealmProxy instance gives BlockModel via getSuperclass, and a plain
        // BlockModel gives BlockModel directly, so both reach the same branch. A null obj fails
        // instanceof and then throws NullPointerException at getClass. No checkClass runs here, so
        // an unknown class goes straight to the final else.
        Class<E> clazz = (Class<E>) (obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            return clazz.cast(BlockModelRealmProxy.copyOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.BlockModel) obj, update, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            return clazz.cast(DamageLevelModelRealmProxy.copyOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel) obj, update, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            return clazz.cast(DetectDictionaryModelRealmProxy.copyOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel) obj, update, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            return clazz.cast(DictionaryAreaBigModelRealmProxy.copyOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel) obj, update, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            return clazz.cast(DictionaryElectromechanicalModelRealmProxy.copyOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel) obj, update, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            return clazz.cast(DamageOptionModelRealmProxy.copyOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel) obj, update, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            return clazz.cast(PositionModelRealmProxy.copyOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.PositionModel) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Single-object insert; the caller's cache map goes to the proxy unchanged, so calls sharing
     * one map share its entries.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class derivation as copyOrUpdate: a proxy instance steps up to its model
        // superclass, a plain object keeps its own class.
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            BlockModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.BlockModel) object, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            DamageLevelModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel) object, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            DetectDictionaryModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel) object, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            DictionaryAreaBigModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel) object, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            DictionaryElectromechanicalModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel) object, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            DamageOptionModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel) object, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            PositionModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.PositionModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert: the first element picks the proxy for the whole collection, and the rest is
     * handed over as the live iterator rather than one element at a time.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache map, with objects.size() as its initial capacity, is shared by the first
        // insert and the remaining ones, so entries recorded for the first element are visible
        // while the rest are inserted.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted and no exception is thrown,
        // even though no class can be determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Only this first element's class is examined; later elements of another model class
            // are still routed to the same proxy.
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
                BlockModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.BlockModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
                DamageLevelModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
                DetectDictionaryModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
                DictionaryAreaBigModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
                DictionaryElectromechanicalModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
                DamageOptionModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
                PositionModelRealmProxy.insert(realm, (com.lanvitor.fengche.lib.detecting.model.dict.PositionModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the proxy receives only
            // the remaining ones; for three BlockModels, one goes through the single-object insert
            // and two through the iterator overload.
            if (iterator.hasNext()) {
                if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
                    BlockModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
                    DamageLevelModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
                    DetectDictionaryModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
                    DictionaryAreaBigModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
                    DictionaryElectromechanicalModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
                    DamageOptionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
                    PositionModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    // The first chain has already thrown for any class not listed, and both chains
                    // test the same seven classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object insert-or-update, routed by the same class derivation as insert, with the
     * caller's cache map passed through.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            BlockModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.BlockModel) obj, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            DamageLevelModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel) obj, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            DetectDictionaryModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel) obj, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            DictionaryAreaBigModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel) obj, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            DictionaryElectromechanicalModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel) obj, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            DamageOptionModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel) obj, cache);
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            PositionModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.PositionModel) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate with the same shape as the bulk insert: the first element
     * chooses the proxy and is handled alone, and the iterator carries the rest.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Shared by the first element and the rest; an empty collection leaves it unused and the
        // method returns without doing anything.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Routing depends on this first element only; a later element of another model class
            // still goes to the same proxy.
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
                BlockModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.BlockModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
                DamageLevelModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
                DetectDictionaryModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
                DictionaryAreaBigModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
                DictionaryElectromechanicalModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
                DamageOptionModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel) object, cache);
            } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
                PositionModelRealmProxy.insertOrUpdate(realm, (com.lanvitor.fengche.lib.detecting.model.dict.PositionModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Entered only when more than one element exists; a one-element collection is fully
            // handled by the call above.
            if (iterator.hasNext()) {
                if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
                    BlockModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
                    DamageLevelModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
                    DetectDictionaryModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
                    DictionaryAreaBigModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
                    DictionaryElectromechanicalModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
                    DamageOptionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
                    PositionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Passes the JSONObject and update flag to the matching proxy and returns its object typed as
     * E; a JSONException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            // clazz.cast checks the proxy's result against the requested class, so a result of any
            // other type fails here with ClassCastException.
            return clazz.cast(BlockModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            return clazz.cast(DamageLevelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            return clazz.cast(DetectDictionaryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            return clazz.cast(DictionaryAreaBigModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            return clazz.cast(DictionaryElectromechanicalModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            return clazz.cast(DamageOptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            return clazz.cast(PositionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown before the JSONObject is handed to any proxy, so an unsupported class leaves
            // the JSON untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands the JsonReader to the matching proxy, which does all the reading; an IOException from
     * it propagates unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            return clazz.cast(BlockModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            return clazz.cast(DamageLevelModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            return clazz.cast(DetectDictionaryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            return clazz.cast(DictionaryAreaBigModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            return clazz.cast(DictionaryElectromechanicalModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            return clazz.cast(DamageOptionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            return clazz.cast(PositionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before any proxy touches the reader, so an unsupported class consumes no
            // input from the stream.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a detached copy through the matching proxy, passing maxDepth and the caller's cache
     * map through unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other object-taking methods this always steps to the superclass, so it
        // expects a proxy instance: a BlockModelRealmProxy maps to BlockModel. For an object that
        // is not a proxy its own superclass is tested instead, and unless that is one of the seven
        // classes the final else throws.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.BlockModel.class)) {
            // Every branch passes the literal 0 ahead of maxDepth, the same value for any input
            // object.
            return clazz.cast(BlockModelRealmProxy.createDetachedCopy((com.lanvitor.fengche.lib.detecting.model.dict.BlockModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel.class)) {
            return clazz.cast(DamageLevelModelRealmProxy.createDetachedCopy((com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel.class)) {
            return clazz.cast(DetectDictionaryModelRealmProxy.createDetachedCopy((com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel.class)) {
            return clazz.cast(DictionaryAreaBigModelRealmProxy.createDetachedCopy((com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel.class)) {
            return clazz.cast(DictionaryElectromechanicalModelRealmProxy.createDetachedCopy((com.lanvitor.fengche.lib.detecting.model.dict.DictionaryElectromechanicalModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel.class)) {
            return clazz.cast(DamageOptionModelRealmProxy.createDetachedCopy((com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lanvitor.fengche.lib.detecting.model.dict.PositionModel.class)) {
            return clazz.cast(PositionModelRealmProxy.createDetachedCopy((com.lanvitor.fengche.lib.detecting.model.dict.PositionModel) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached for a non-proxy object whose superclass is not one of the seven model
            // classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true; no field or argument affects it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
