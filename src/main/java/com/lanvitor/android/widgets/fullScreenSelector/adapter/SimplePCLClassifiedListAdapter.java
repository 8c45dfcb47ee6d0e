/*
 * Turns raw items into ClassifiedItem entries by passing each one, in order, to the Classifier
 * handed to AbstractPCLClassifiedListAdapter through either constructor.
 */
package com.lanvitor.android.widgets.fullScreenSelector.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SectionIndexer;

import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;
import com.lanvitor.android.widgets.fullScreenSelector.model.Classifier;

import java.util.ArrayList;
import java.util.List;

public class SimplePCLClassifiedListAdapter<T> extends AbstractPCLClassifiedListAdapter<T> implements View.OnClickListener, SectionIndexer {

    public SimplePCLClassifiedListAdapter(Context context, List<T> items, Classifier<T> classifier) {
        super(context, items, classifier);
    }

    public SimplePCLClassifiedListAdapter(Context context, List<T> items, Classifier<T> classifier, int columnCount) {
        super(context, items, classifier, columnCount);
    }

    @Override
    protected List<ClassifiedItem<T>> initClassifiedItemList(List<T> items) {
        List<ClassifiedItem<T>> itemList = new ArrayList<ClassifiedItem<T>>();
        if (this.mClassifier != null) {
            for (T t : items) {
                itemList.add(this.mClassifier.classify(t));
            }
        } else {
            // Without a Classifier there is no way to build entries, so this fails with
            // IllegalArgumentException.
            throw new IllegalArgumentException("no Classifier exists.");
        }
        return itemList;
    }
}
