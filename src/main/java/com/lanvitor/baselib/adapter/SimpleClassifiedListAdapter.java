/*
 * Builds its classified items by passing each source element through the supplied Classifier, one
 * item per element in input order; everything else comes from AbstractClassifiedListAdapter.
 */
package com.lanvitor.baselib.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SectionIndexer;

import com.lanvitor.baselib.filter.singlefilter.entity.ClassifiedItem;
import com.lanvitor.baselib.filter.singlefilter.entity.Classifier;
import com.lanvitor.baselib.filter.singlefilter.entity.ResultEntity;

import java.util.ArrayList;
import java.util.List;

public class SimpleClassifiedListAdapter<T> extends AbstractClassifiedListAdapter<T> implements View.OnClickListener, SectionIndexer {


    public SimpleClassifiedListAdapter(Context context, List<T> items, Classifier<T> classifier, boolean initSelected, List<ResultEntity> selectMap, boolean enableBrandZero) {
        super(context, items, classifier, initSelected, selectMap, enableBrandZero);
    }

    public SimpleClassifiedListAdapter(Context context, List<T> items, Classifier<T> classifier, int filterLevelValue, boolean initSelected, List<ResultEntity> selectMap, boolean enableBrandZero) {
        super(context, items, classifier, filterLevelValue, initSelected, selectMap, enableBrandZero);
    }


    /**
     * Throws IllegalArgumentException when mClassifier is null, even for an empty list, because
     * the check comes before the loop.
     */
    @Override
    protected List<ClassifiedItem<T>> initClassifiedItemList(List<T> list) {
        List<ClassifiedItem<T>> items = new ArrayList<ClassifiedItem<T>>();
        if (mClassifier == null) {
            throw new IllegalArgumentException("no Classifier exists.");
        }
        for (T t : list) {
            // The result keeps the input's size and order, one classify call per element.
            items.add(mClassifier.classify(t));
        }
        return items;
    }

}
