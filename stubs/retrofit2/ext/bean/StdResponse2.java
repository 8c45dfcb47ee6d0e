// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): the standard
// response envelope whose data (D) also comes as a view model (M), made by M's constructor that
// takes a D.
package retrofit2.ext.bean;

import retrofit2.ext.Transformable;

public class StdResponse2<D, M> extends StdResponse<D> implements Transformable<StdResponse2<D, M>> {

    private transient Class<M> modelType;
    private transient M model;

    public StdResponse2() {
    }

    public void setModelType(Class<M> modelType) {
        this.modelType = modelType;
    }

    /** The view model of the data; null when there is no data. */
    public M getModel() {
        if (model == null && getData() != null && modelType != null) {
            model = make(modelType, getData());
        }
        return model;
    }

    /** The data in its view form (M), as getModel gives it. */
    public M getDataTransformed() {
        return getModel();
    }

    @Override
    public StdResponse2<D, M> transform() {
        getModel();
        return this;
    }

    private static <M> M make(Class<M> type, Object data) {
        for (java.lang.reflect.Constructor<?> c : type.getDeclaredConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(data)) {
                try {
                    c.setAccessible(true);
                    return type.cast(c.newInstance(data));
                } catch (Exception e) {
                    throw new IllegalStateException("can't make " + type.getName() + " from its data", e);
                }
            }
        }
        throw new IllegalStateException(type.getName() + " has no constructor taking " + data.getClass().getName());
    }
}
