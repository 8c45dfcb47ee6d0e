/*
 * Concrete classified adapter whose only added logic turns raw items into ClassifiedItem rows by
 * passing each one through the Classifier held by the superclass. Both constructors forward their
 * arguments unchanged to AbstractClassifiedListAdapter.
 */
package com.lanvitor.areaselectlibray.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SectionIndexer;

import com.lanvitor.areaselectlibray.biz.ClassifiedItem;
import com.lanvitor.areaselectlibray.biz.Classifier;
import com.lanvitor.areaselectlibray.biz.OutComeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple list adapter for display a list of classified items.
 */
public class SimpleClassifiedListAdapter<T> extends AbstractClassifiedListAdapter<T> implements
        View.OnClickListener, SectionIndexer {


    public SimpleClassifiedListAdapter(Context context, List<T> items, Classifier<T> classifier, boolean multiSelect,
            List<OutComeModel> selectedModels, boolean showAll) {
        super(context, items, classifier, multiSelect, selectedModels, showAll);
    }
    /**
     * Same as the first constructor but also forwards a grid column count.
     */
    public SimpleClassifiedListAdapter(Context context, List<T> items, Classifier<T> classifier, int gridviewColumn,
            boolean multiSelect, List<OutComeModel> selectedModels, boolean showAll) {
        super(context, items, classifier, gridviewColumn, multiSelect, selectedModels, showAll);
    }

    @Override
    protected List<ClassifiedItem<T>> initClassifiedItemList(List<T> items) {
        // The output keeps input order and length, one ClassifiedItem per item; a null classifier
        // throws IllegalArgumentException instead of returning an empty list, and a null items
        // list fails when iterated.
        List<ClassifiedItem<T>> results = new ArrayList<>();
        if (mClassifier != null) {
            for (T item : items) {
                results.add(mClassifier.classify(item));
            }
        } else {
            throw new IllegalArgumentException("no Classifier exists.");
        }

        return results;
    }

}
